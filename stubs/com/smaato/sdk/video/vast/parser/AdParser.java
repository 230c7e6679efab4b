/* Stand-in for part of Smaato's VAST AdParser (com.smaato.sdk.video.vast.parser.AdParser): puts a
   parsed InLine or Wrapper into the Ad being built, and logs parse errors. */
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class AdParser {
    private AdParser() {
    }

    public static void OooO0Oo(Ad.Builder builder, List errors, ParseResult result) {
        Object value = result.take(errors);
        if (value instanceof InLine) {
            builder.setInLine((InLine) value);
        } else if (value instanceof Wrapper) {
            builder.setWrapper((Wrapper) value);
        }
    }

    public static void OooO0O0(ParseError error) {
        Log.w("AdParser", "Ad: " + error.input, error.cause);
    }
}
