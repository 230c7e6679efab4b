/*
 * OkHttp interceptor that checks whether the request URL contains a decrypted domain string. On a
 * match it removes one header and adds another whose value is a decrypted string followed by 609.
 * Any exception in this work is printed and swallowed, so the request still goes out with whatever
 * builder changes were made before the failure.
 */
package app.interceptor;

import com.common.core.utils.DesUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.BrowserConfigHelper;
import app.crypto2.AesDecryptor;
import app.util.AppUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class DomainHeaderInterceptor implements Interceptor {

    static {
        AppUtils.decryptString(-260486260990L);
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();

        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();

        HttpUrl httpUrl = request.url();
        try {
            // Throws if the helper's dependency is unset, and the catch below then skips all
            // header changes.
            BrowserConfigHelper.getInstance().requireDependency();
            List<String> domains = new ArrayList<>();
            // The list holds one entry, so the loop makes a single substring check.
            domains.add(DesUtils.decrypt("7BECC495A14F85FE471B655C828A5CCB"));
            boolean matchesList = false;
            for (String domain : domains) {
                httpUrl.getClass();
                URL url;
                try {
                    // A malformed URL is rethrown as a RuntimeException, which the outer catch
                    // also swallows.
                    url = new URL(httpUrl.toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                if (url.toString().contains(domain)) {
                    matchesList = true;
                    break;
                }
            }
            if (matchesList){
                // The removed and added header names come from different decrypted keys.
                builder.removeHeader(AppUtils.decryptString(-58622798078L));
                BrowserConfigHelper.getInstance().requireDependency();
                builder.addHeader(AppUtils.decryptString(-105867438334L),
                        AesDecryptor.decrypt(AppUtils.decryptString(-153112078590L)) + "609");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is built from the builder even after a failure, so it is always forwarded.
        return realInterceptorChain.proceed(builder.build());
    }
}
