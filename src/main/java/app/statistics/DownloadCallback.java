/*
 * Adapts an OkHttp callback to two app-level callbacks. A successful HTTP response passes the
 * body's byte stream to the success callback. An I/O failure or a non-2xx status passes an
 * exception to the failure callback. Either callback may be null and is then skipped.
 */
package app.statistics;

import com.applovin.exoplayer2.a.o00000OO_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import app.update.Callback;

import org.jetbrains.annotations.NotNull;

public
final class DownloadCallback implements okhttp3.Callback
{
    public final Callback onSuccessCallback;
    public final Callback onFailureCallback;

    public DownloadCallback(o00000OO_2 onFailureCallback, app.festival.DownloadCallback onSuccessCallback)
    {
        this.onFailureCallback = onFailureCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    @Override
    public
    void onFailure(@NotNull Call call, @NotNull IOException e)
    {
        if (onFailureCallback != null)
        {
            onFailureCallback.call(e);
        }
    }

    @Override
    public
    void onResponse(@NotNull Call call, @NotNull Response response) throws IOException
    {
        if (response.isSuccessful())
        {
            if (onSuccessCallback != null)
            {
                // The response is not closed on success: the body stream is handed on open, so
                // whoever receives it has to read and close it.
                onSuccessCallback.call(response.body().byteStream());
            }
        }
        else
        {
            if (onFailureCallback != null)
            {
                Exception ex = new Exception(response.message());
                onFailureCallback.call(ex);
            }
            response.close();
        }
    }
}
