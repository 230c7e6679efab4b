/*
 * Callback receiving, for each URL, the cumulative bytes read, the total length and a completion
 * flag.
 */
package app.listener;

public interface ProgressListener {
        void onProgress(String url, long currentBytes, long totalBytes, boolean finished);
    }
