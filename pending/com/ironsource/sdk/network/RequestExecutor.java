/*
 * Runs file downloads on background threads. Each request becomes a DownloadTask that works in a
 * shared "temp" directory under the cache, wrapped in a ResultDispatcher tied to a handler and run
 * by a new Thread. Timeouts come from the config in seconds, defaulting to 5, and are converted to
 * milliseconds. One shared instance is kept until clearInstance drops it.
 */
package com.ironsource.sdk.network;

import android.os.Handler;

import com.ironsource.environment.thread.LooperProvider;
import com.ironsource.sdk.metadata.CacheFile;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import app.storage3.DownloadTask;
import app.storage3.ResultDispatcher;

import org.json.JSONObject;

public final class RequestExecutor {


    public ResponseHandler handler;
    public Thread thread;
    public final String cacheName;

    public final JSONObject config;


    public static RequestExecutor instance;

    /**
     * True only while the thread from the latest startRequest exists and has not finished; threads
     * returned by createThread are not tracked here.
     */
    public final boolean isRunning() {
        return thread != null && thread.isAlive();
    }

    public RequestExecutor(final String cacheName, final JSONObject config) {
        this.cacheName = cacheName;
        this.handler = new ResponseHandler(LooperProvider.getLooper());
        this.config = config;


        // Deleting and then recreating the temp directory gives each new executor an empty one;
        // every task built below points at this path.
        IronSourceStorageUtils.deleteFolder(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheName, "temp"));
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheName, "temp"));
    }

    /**
     * Builds the executor only on the first call; later calls return the same object and ignore
     * their arguments until clearInstance sets it back to null.
     */
    public synchronized static RequestExecutor getInstance(final String cacheName, final LooperProvider  looperProvider, final JSONObject config) {
        if (instance == null) {
            instance = new RequestExecutor(cacheName, config);
        }
        return instance;
    }


    public Thread createThread(final CacheFile file, final String url, int connectTimeout, int readTimeout, final Handler handler) {
        // A non-positive timeout falls back to the config value. For example, 0 with no
        // "connectionTimeout" key gives 5 seconds, which becomes 5000 ms below.
        if(connectTimeout <= 0) {
            connectTimeout = config.optInt("connectionTimeout", 5);
        }

        if(readTimeout <= 0) {
            readTimeout = config.optInt("readTimeout", 5);
        }

        DownloadTask task = new DownloadTask(file, url, (int) TimeUnit.SECONDS.toMillis(connectTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheName, "temp"));
        ResultDispatcher dispatcher = new ResultDispatcher(task, handler);
        // The thread is returned unstarted and is not stored in the thread field.
        return new Thread(dispatcher);
    }

    public final synchronized void clearInstance() {
        instance = null;

        // Detaches the handler's listener and drops the handler, so this object no longer holds
        // either.
        if (handler != null) {
            handler.listener = null;
            handler = null;
        }
    }


    public final void startRequest(final CacheFile file, final String url) {
        final int  connectTimeout = config.optInt("connectionTimeout", 5);
        final int  readTimeout = config.optInt("readTimeout", 5);

        DownloadTask task = new DownloadTask(file, url, (int) TimeUnit.SECONDS.toMillis(connectTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheName, "temp"));
        ResultDispatcher dispatcher = new ResultDispatcher(task, handler);
        // Overwrites the thread field, so isRunning reflects only the newest request.
        thread = new Thread(dispatcher);
        thread.start();
    }


}
