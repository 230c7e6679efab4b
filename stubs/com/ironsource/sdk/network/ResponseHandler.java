// Stand-in for ironSource's download-result handler: hands each result (the cache file and a
// status, 1016 for success) to its listener while one is set.
package com.ironsource.sdk.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ironsource.sdk.metadata.CacheFile;

public class ResponseHandler extends Handler {
    public interface Listener {
        void onResult(CacheFile file, int status);
    }

    public Listener listener;

    public ResponseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        Listener l = listener;
        if (l != null && message.obj instanceof CacheFile) {
            l.onResult((CacheFile) message.obj, message.what);
        }
    }
}
