/*
 * Retrofit endpoint that GETs whatever absolute URL the caller passes, streaming the body instead
 * of buffering it.
 */
package app.download;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
