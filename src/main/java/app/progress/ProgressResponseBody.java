/*
 * Response body wrapper that passes content type and length through from the wrapped body but
 * reads through a ProgressSource, which reports each read to the listener.
 */
package app.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import app.listener.ProgressListener;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public final String url;
    public final ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener progressListener) {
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
    public BufferedSource source() {
        // The buffered source is created once and cached, so repeated calls share one
        // ProgressSource and its running byte total. Creating a new one each time would restart
        // the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(this, responseBody.source()));
        }
        return bufferedSource;
    }
}
