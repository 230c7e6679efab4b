/*
 * Interceptor that forwards the request first, then swaps the response body for a
 * ProgressResponseBody tagged with the request URL. The listener passed to the constructor is
 * shared by every response this interceptor wraps.
 */
package app.interceptor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import app.listener.ProgressListener;
import app.progress.ProgressResponseBody;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ProgressInterceptor implements Interceptor {

    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();
        // The request itself is sent unchanged, and only the response is rewrapped.
        Response response = realInterceptorChain.proceed(request);
        Response.Builder newBuilder = response.newBuilder();

        URL url;
        HttpUrl httpUrl = request.url();
        httpUrl.getClass();
        try {
            // Unlike DomainHeaderInterceptor, nothing catches this, so a malformed URL fails the
            // whole call.
            url = new URL(httpUrl.toString());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        ProgressListener listener = this.listener;
        ResponseBody responseBody = response.body();
        // No progress is reported here, and the listener fires only as the caller reads this new
        // body.
        newBuilder.body(new ProgressResponseBody(url.toString(), responseBody, listener));
        Response build = newBuilder.build();
        return build;
    }
}
