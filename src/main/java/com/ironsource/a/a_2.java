/*
 * Holds one request built from the nested builder: a URL, two flags, a method string that defaults
 * to POST, a d reference and a list of header-like string pairs.
 */
package com.ironsource.a;

import android.util.Pair;

import java.util.ArrayList;

public final class a_2 {

    public boolean OooO0Oo = false;
    public final String OooO00o;
    public boolean b;
    public final String OooO0O0;
    public ArrayList<Pair<String, String>> OooO0o0;
    public final d OooO0OO;

    public a_2(a_3 builder) {
        OooO00o = builder.OooO00o;
        b = builder.b;
        OooO0O0 = builder.c;
        OooO0OO = builder.d;
        OooO0Oo = builder.e;
        // If the builder's public list was set to null, OooO0o0 stays null instead of being an
        // empty list.
        if (builder.f != null) {
            OooO0o0 = new ArrayList<>(builder.f);
        }
    }

    public static final class a_3 {
        public String OooO00o = "";
        public boolean b = false;
        public String c = "POST";
        public boolean e = false;
        public d d;
        public ArrayList<Pair<String, String>> f = new ArrayList<>();

        public a_3(String url) {
            // A null or empty URL leaves the builder's default empty string in place.
            if (url != null && !url.isEmpty()) {
                this.OooO00o = url;
            }
        }
    }
}
