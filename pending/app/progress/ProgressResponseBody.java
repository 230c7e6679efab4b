package app.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.HttpResponse;
import app.http.MediaType;
import app.io.BufferedDataSource;
import app.io.DataSource;
import app.io.IoUtils;
import app.listener.ProgressListener;

/**
 * Wraps a response body so that reading it reports progress tagged with url; type and length come
 * from the wrapped body.
 */
public final class ProgressResponseBody extends HttpResponse {

    public final HttpResponse responseBody;
    public final String url;
    public final ProgressListener listener;
    public BufferedDataSource bufferedSource;

    public ProgressResponseBody(String url, HttpResponse responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        listener = progressListener;
        this.url = url;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @NonNull
    @Override
    public DataSource source() {
        // Built once and cached, so repeated source() calls share one stream and one running byte
        // total.
        if (bufferedSource == null) {
            bufferedSource = IoUtils.buffer(new ProgressSource(this, responseBody.source()));
        }
        return bufferedSource;
    }
}
