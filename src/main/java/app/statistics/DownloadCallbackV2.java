/*
 * Adapts an OkHttp callback to two app-level callbacks, taking a CallbackAdapter for failures. A
 * successful response hands the open body stream to the success callback. Network errors and
 * non-2xx statuses reach the failure callback as exceptions. A null callback is skipped.
 */
package app.statistics;

import com.applovin.exoplayer2.a.CallbackAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import app.update.Callback;

import org.jetbrains.annotations.NotNull;

public
final class DownloadCallbackV2 implements okhttp3.Callback
{
    public final Callback onSuccessCallback;
    public final Callback onFailureCallback;

    public DownloadCallbackV2(CallbackAdapter onFailureCallback, app.festival.DownloadCallback onSuccessCallback)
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
                onSuccessCallback.call(response.body().byteStream());
            }
        }
        else
        {
            // The response is closed before the failure callback runs, so the callback cannot read
            // the error body and gets only the status message.
            response.close();
            if (onFailureCallback != null)
            {
                Exception ex = new Exception(response.message());
                onFailureCallback.call(ex);
            }
        }
    }
}
