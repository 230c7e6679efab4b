package app.download;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    /**
     * Streaming passes the body through unbuffered, so large files are read incrementally.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
