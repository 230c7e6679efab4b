/*
 * Sends the payload as JSON to the endpoint on whichever thread runs it, then passes the instance
 * list and a success flag to the callback. Only a 200 or 204 response counts as success.
 */
package com.ironsource.b;

import android.util.Pair;

import java.util.ArrayList;

public final class b implements Runnable {
    public final c OooO0Oo;
    public final String OooO0o0;
    public final String OooO0o;
    private final ArrayList<com.ironsource.mediationsdk.a.c> OooO0O0;

    public b(c callback, String endpoint, String payload, ArrayList<com.ironsource.mediationsdk.a.c> mediationInstances) {
        this.OooO0Oo = callback;
        this.OooO0o0 = endpoint;
        this.OooO0o = payload;
        this.OooO0O0 = mediationInstances;
    }

    @Override
    public final void run() {
        com.ironsource.d.c response;
        boolean success = false;
        try {
            ArrayList<Pair<String, String>> headers = new ArrayList<>();
            headers.add(new Pair<>("Content-Type", "application/json"));
            // The payload is passed before the endpoint.
            response = com.ironsource.d.b.a(this.OooO0o, OooO0o0, headers);
            if (response != null) {
                int responseCode = response.a;
                if (responseCode == 200 || responseCode == 204) {
                    success = true;
                }
            }
        } catch (Exception ignored) {
        }
        // With no callback the result is dropped.
        if (OooO0Oo != null) {
            OooO0Oo.a(OooO0O0, success);
        }
    }

}
