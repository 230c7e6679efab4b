/*
 * Writes a downloaded input stream into a new file in the cache directory for a FullMobfox ad,
 * then reports completion. The file path is stored under the cache key in the ad's pendingTrackers
 * map before any bytes are written. The stream is then copied in 4096-byte chunks, flushed and
 * closed, and onSuccess runs; any exception during the copy goes to onError instead.
 */
package ads.runner;

import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public final class CacheWriteAction implements Action1
{
    public final FullMobfox mobfox;
    public final File cacheDir; // cacheDir
    public final String cacheKey; // cacheKey
    public final Action0 onSuccess; // onSuccess
    public final Action1 onError; // onError

    public CacheWriteAction(FullMobfox mobfox, File cacheDir, String cacheKey, com.applovin.exoplayer2.e.b.OooO00o_2 onSuccess, ErrorCallbackAction onError) {
        this.mobfox = mobfox;
        this.cacheDir = cacheDir;
        this.cacheKey = cacheKey;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void call(Object value0) {
			InputStream inputStream = (InputStream) value0;

			HashMap cached = FullMobfox.cachedAds;
            FullMobfox mobfox = this.mobfox;

            int byteRead;
            byte[] bytes = new byte[4096];
            // Files are named by the current time in milliseconds; the cleanup that later removes
            // old ones goes by lastModified, not by the name.
            File fileEntry = new File(cacheDir, String.valueOf(System.currentTimeMillis()));
            mobfox.pendingTrackers.put(cacheKey, fileEntry.getAbsolutePath());
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(fileEntry);
                while ((byteRead = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, byteRead);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                // Both callbacks may be null; a null onSuccess simply ends the call after the
                // copy.
                if (onSuccess == null) {
                    return;
                }
                onSuccess.call();
                return;
            } catch (Exception exception) {
                if (onError != null) {
                    onError.call(exception);
                }
            }
	}

}
