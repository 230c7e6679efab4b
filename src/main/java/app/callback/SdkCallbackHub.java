/*
 * Implements several third-party callback interfaces with one-line bodies, each passing its
 * argument to a library helper or unpacking it, alongside three static utilities. The class has no
 * fields, so one instance can serve every interface.
 */
package app.callback;

import java.io.IOException;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.common.statistics.platform.full.FullMax;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.inmobi.media.b2;
import com.inmobi.media.o5;
import com.inmobi.media.v0;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import java.util.HashMap;

import org.json.JSONException;

public final class SdkCallbackHub implements OnSuccessListener, g_2.a_2, p.a_2,
        AppLovinSdk.SdkInitializationListener, CrashlyticsReportJsonTransform.OooO00o_2, Predicate, CheckedFunction {
    /**
     * Appends the class's fully qualified name followed by str.
     */
    public static void appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    /**
     * Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING. Any other value, including 0,
     * gives the literal string "null" rather than a null reference.
     */
    public static String describeState(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i != 4) {
            return "null";
        }
        return "RUNNING";
    }

    /**
     * Wraps the exception in a b2 and hands it to o5Var's a method.
     */
    public static void reportJsonError(JSONException e, o5 o5Var) {
        o5Var.a(new b2(e));
    }

    @Override
    public final Object OooO0O0(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.OooO0o0(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        return TrackingParser.OooO0O0((String) obj);
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return new ak(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        ((an.b) obj).b();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        HashMap hashMap = FullMax.cachedAds;
    }

    @Override
    public final void onSuccess(Object obj) {
        v0.a((AppSetIdInfo) obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxes the argument. A null or non-Boolean argument throws.
        return ((Boolean) obj).booleanValue();
    }
}
