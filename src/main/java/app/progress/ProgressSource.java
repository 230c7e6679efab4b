/*
 * Forwarding source that adds each read's byte count to a running total and reports that total,
 * the body's declared length and an end flag to the body's listener.
 */
package app.progress;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
        public long totalBytesRead = 0;

        public ProgressSource(ProgressResponseBody responseBody, Source source) {
            super(source);
            this.body = responseBody;
        }

        @Override public final long read(@NonNull Buffer sink, long byteCount)
                throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            totalBytesRead += bytesRead != -1 ? bytesRead : 0;
            // This is called on every read, including the final -1 read, which sets finished. For
            // example, reads of 8192, 100 and then -1 report totals of 8192, 8292 and 8292. The
            // length is -1 when unknown.
            body.listener.onProgress(body.url, totalBytesRead, body.responseBody.contentLength(), bytesRead == -1);
            return bytesRead;
        }

        public final ProgressResponseBody body;
    }
