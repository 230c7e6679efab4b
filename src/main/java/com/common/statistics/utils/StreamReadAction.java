/*
 * Handles a callback that receives an InputStream. It reads the stream to the end into memory,
 * decodes the bytes with a charset named by a decoded constant, closes the stream and passes the
 * String to successAction. Any exception while reading or decoding goes to errorAction instead.
 * Either action may be null, in which case that outcome is dropped.
 */
package com.common.statistics.utils;

import com.common.statistics.utils.action.Action1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import decoder.StringDecoder;

public final class StreamReadAction implements Action1 {

    public final Action1 successAction;
    public final Action1 errorAction;

    public StreamReadAction(Action1 successAction,
                            Action1 errorAction) {
        this.successAction = successAction;
        this.errorAction = errorAction;
    }

    @Override
    public void call(Object object) {
        InputStream in = (InputStream) object;
        try {
            int len;
            byte[] buf = new byte[4096];
            String successResult = null;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies up to 4096 bytes at a time until read returns -1.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

            out.flush();
            out.close();
            successResult = out.toString(StringDecoder.decode(-2567983069212989291L));
            in.close();

            // successAction runs inside the try, so an exception thrown by it is also routed to
            // errorAction.
            if (this.successAction != null) {
                this.successAction.call(successResult);
            }
        } catch (Exception errorResult) {
            if (this.errorAction != null) {
                this.errorAction.call(errorResult);
            }
        }
    }
}
