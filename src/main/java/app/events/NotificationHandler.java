/*
 * Groups unrelated callbacks in one stateless class. accept casts its argument to g.a_2 and calls
 * b(). handle ignores its provider. apply unwraps ResponseResults data only on status 200. Two
 * static helpers append text to a caller's builder: either a RecyclerView description or a string
 * decoded from a long.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.l.h;
import com.github.dranorix.repository.beans.ResponseResults;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import ads.crypto.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class NotificationHandler implements h, Function, Deferred.DeferredHandler {
    @Override // com.applovin.exoplayer2.l.h
    public void accept(Object obj) {
        ((g.a_2) obj).b();
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        ResponseResults responseResults = (ResponseResults) obj;
        // Example: status 404 returns null whatever data holds, and status 200 returns data even
        // when it is null.
        if (responseResults.getStatus() == 200) {
            return responseResults.data;
        }
        return null;
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private: the same label from its public getters.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        // Returns the whole builder content, so any text already in sb before the call is
        // included.
        return sb.toString();
    }

    /**
     * sb is changed in place and nothing is returned. prefix is written before the decoded text.
     */
    public static void appendDecrypted(StringBuilder sb, String prefix, long encryptedLong) {
        sb.append(prefix);

        String decryptedString = StringDecoder.decode(encryptedLong);

        sb.append(decryptedString);
    }
}
