/*
 * Bridges two unrelated callback styles with one pair of fields. For downloads, the received
 * stream is written to the temporary file in primary and then renamed to the target in secondary,
 * so the target name only appears after the copy finishes.
 */
package app.festival;

import app.update.Callback;
import com.github.dranorix.utils.action.MiddleAction1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Serves two roles. As a consumer it passes primary, secondary and the received result to
 * LinearParser. As a MiddleAction1 or an update Callback it copies a stream to disk.
 */
public final class DownloadCallback implements NonNullConsumer, MiddleAction1, Callback {

    /**
     * Typed Object because one pair serves both roles: a Linear.Builder and List for accept, or
     * temp and target File for call; a mismatched pair fails with ClassCastException at the cast.
     */
    public final Object primary;
    public final Object secondary;

    public DownloadCallback(Object param1, Object param2) {
        primary = param1;
        secondary = param2;
    }

    @Override
    public final void accept(Object paramObject) {
        LinearParser.OooO0o((Linear.Builder)primary, (List)secondary, (ParseResult)paramObject);
    }

    @Override
    public final void call(Object paramObject) {
        File tempFile = (File) primary;
        File targetFile = (File) secondary;
        InputStream inputStream = (InputStream) paramObject;
        try {
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[2048];
            int read;

            // Loops until read returns -1 at end of stream; writing only read bytes keeps a short
            // final chunk from copying stale buffer contents.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
            outputStream.close();

            tempFile.renameTo(targetFile);
        } catch (Exception e) {
            // On any failure the partial temp file is removed and the target file is left as it
            // was.
            try {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            e.printStackTrace();
        }
    }

}
