/*
 * Defers one of three four-argument static calls until run, casting the stored Objects to that
 * call's parameter types. Kind 0 calls kd.b with an e, AdConfig, ld and d5. Kind 1 calls
 * InMobiSdk.a with a Context, SdkInitializationListener, String and JSONObject. Any other kind
 * calls InterstitialCsmAdPresenterImpl.OooO0O0 with the presenter, a Context and two Maps.
 */
package app.callback3;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.d5;
import com.inmobi.media.e;
import com.inmobi.media.kd;
import com.inmobi.media.ld;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

import java.util.Map;

import org.json.JSONObject;

/**
 * A generic {@link Runnable} wrapper that stores four arguments and invokes
 * a four-argument callback of {@code kd}, {@code InMobiSdk} or
 * {@code InterstitialCsmAdPresenterImpl} on run.
 */
public final class MultiArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Here kind is the last parameter, unlike the kind-first constructors of the other runnables.
     * The arguments are stored in call order.
     */
    public MultiArgRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {  
        switch (kind) {  
            case 0:
                kd.b((e) first, (AdConfig) second, (ld) third, (d5) fourth);
                break;
            case 1:
                InMobiSdk.a((Context) first, (SdkInitializationListener) second, (String) third, (JSONObject) fourth);
                break;
            // Case 2 shares its body with default, so every kind outside 0 and 1 takes this path.
            case 2:
            default:
                InterstitialCsmAdPresenterImpl.OooO0O0((InterstitialCsmAdPresenterImpl) first, (Context) second, (Map) third, (Map) fourth);
                break;
        }
    }
}
