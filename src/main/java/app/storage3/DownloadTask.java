package app.storage3;

import com.ironsource.sdk.metadata.CacheFile;

/**
 * One file to download into the cache: where it goes, where it comes from, the timeouts in
 * milliseconds and the folder the bytes land in until the download completes.
 */
public final class DownloadTask {
    public final CacheFile file;
    public final String url;
    public final int connectTimeout;
    public final int readTimeout;
    public final String tempFolder;

    public DownloadTask(CacheFile file, String url, int connectTimeout, int readTimeout, String tempFolder) {
        this.file = file;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.tempFolder = tempFolder;
    }
}
