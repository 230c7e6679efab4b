/*
 * Runs one download and reports the result to a Handler. It builds a c from the task file's parent
 * path and name, makes sure that parent directory exists, then copies the task's URL, timeouts and
 * temp folder into a new DownloadTask run through MobfoxListener. The Message carries the c as obj
 * in every case, with what set to a result code.
 */
package app.storage3;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ironsource.sdk.metadata.c;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

public final class ResultDispatcher implements Runnable {
    public final DownloadTask consentManager;
    public final Handler handler;

    public ResultDispatcher(final @NonNull DownloadTask consentManager, final @NonNull Handler handler) {
        this.consentManager = consentManager;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final c cacheFile = new c(consentManager.file.getParent(), consentManager.file.getName());

        final Message message = new Message();
        message.obj = cacheFile;

        // makeDir returns the directory path, or null when the directory cannot be created; the
        // path is then passed to the listener below.
        final String folderPath = IronSourceStorageUtils.makeDir(cacheFile.getParent());
        if (folderPath == null) {
            // The target directory could not be created.
            message.what = 1020;
        } else {
            final DownloadTask request = new DownloadTask(cacheFile, consentManager.url, consentManager.connectTimeout, consentManager.readTimeout, consentManager.tempFolder);
            final MobfoxListener webRequest = new MobfoxListener(request, folderPath);
            final MobfoxAdapter webResponse = webRequest.execute();
            // A 200 response is reported as 1016 and any other status passes through unchanged, so
            // a 404 gives what 404.
            message.what = (webResponse.statusCode == 200) ? 1016 : webResponse.statusCode;
        }

        handler.sendMessage(message);
    }
}
