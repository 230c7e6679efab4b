package app.interceptor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import app.http.HttpResponse;
import app.http.HttpResponse2;
import app.http.NotificationConfig;
import app.http.Request;
import app.http.RequestInterceptor;
import app.httpchain.RealCallChain;
import app.listener.ProgressListener;
import app.progress.ProgressResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ProgressInterceptor implements RequestInterceptor {

    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public HttpResponse2 intercept(@NotNull CallChain chain) throws IOException {
        RealCallChain realInterceptorChain = (RealCallChain) chain;
        Request request = realInterceptorChain.request;
        HttpResponse2 response = realInterceptorChain.proceed(request);
        HttpResponse2.ResponseBuilder newBuilder = new HttpResponse2.ResponseBuilder(response);

        URL url;
        NotificationConfig httpUrl = request.url;
        // Throws NullPointerException here if the request has no URL.
        httpUrl.getClass();
        try {
            url = new URL(httpUrl.urlString);
        } catch (MalformedURLException e) {
            // A malformed URL surfaces as an unchecked exception, not an IOException.
            throw new RuntimeException(e);
        }

        ProgressListener listener = this.listener;
        HttpResponse responseBody = response.body;
        newBuilder.body = new ProgressResponseBody(url.toString(), responseBody, listener);
        HttpResponse2 build = newBuilder.build();
        return build;
    }
}
