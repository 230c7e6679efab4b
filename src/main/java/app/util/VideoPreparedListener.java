/*
 * Stateless adapter for three callback interfaces. fromBundle delegates to a_2.a_3.OooO00o. apply
 * returns a ResponseResults' data when status is 200 and null otherwise. accept prints the stack
 * trace of the Throwable it receives.
 */
package app.util;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.github.dranorix.repository.beans.ResponseResults;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;

public final class VideoPreparedListener implements g_2.a_2, Function, Consumer {
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        return a_2.a_3.OooO00o(bundle);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Example: status 500 returns null even when data is present.
        ResponseResults responseResults = (ResponseResults) obj;
        if (responseResults.getStatus() == 200) {
            return responseResults.data;
        }
        return null;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
