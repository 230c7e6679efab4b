package app.download;

import app.http.HttpResponse;
import app.stream.SongSource;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    /**
     * Streaming passes the body through unbuffered, so large files are read incrementally.
     */
    @Streaming
    @GET
    SongSource<HttpResponse> downloadFile(@Url String url);
}
