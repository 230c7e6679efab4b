/*
 * Decodes a media file's audio to raw PCM on its own thread and saves the bytes to outputPath. run
 * finds the audio track through MediaExtractor, feeds its samples into a MediaCodec decoder, and
 * collects every output buffer in pcmBuffer in memory. When the codec signals end of stream, the
 * collected bytes go to a temporary file that then replaces outputPath. The track's duration in
 * milliseconds is then appended to the caller's trackDurations list, and the list's new size
 * decides which callback, if any, fires.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.rensavo.loop.maker.tap.utils.download.ConvertAction;
import com.common.statistics.utils.action.Action0;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class AudioDecoder extends Thread {
    public final String sourcePath;
    /**
     * Set from each track's format in turn, so after the track loop it holds the last track's
     * value, in microseconds.
     */
    public long durationUs;
    public final String outputPath;
    /**
     * List owned by the caller and appended to once per finished run; its size after that append
     * selects the callback.
     */
    public final List<Integer> trackDurations;

    /**
     * Holds the whole decoded PCM in memory until end of stream, when it is written to disk and
     * closed.
     */
    public final ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();
    public final Action0 onFullCallback;
    public final Action0 onDoneCallback;
    /**
     * Size of trackDurations at which onDoneCallback fires, unless that size is 48, which takes
     * onFullCallback instead.
     */
    public final int targetCount;

    public AudioDecoder(String sourcePath, String outputPath, List<Integer> trackDurations, Action0 onFullCallback, ConvertAction onDoneCallback, int targetCount) {
        this.sourcePath = sourcePath;
        this.trackDurations = trackDurations;
        this.outputPath = outputPath;
        this.onFullCallback = onFullCallback;
        this.onDoneCallback = onDoneCallback;
        this.targetCount = targetCount;
    }

    @Override
    public final void run() {
        MediaExtractor mediaExtractor;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(this.sourcePath);
            // Codec-specific data for .opus sources: OpusHead, pre-skip and seek pre-roll
            byte[] opusHeader = {79, 112, 117, 115, 72, 101, 97, 100, 1, 2, 0, 0, -128, -69, 0, 0, 0, 0, 0};
            byte[] bytes1 = {0, 0, 0, 0, 0, 0, 0, 0};
            byte[] bytes2 = {0, 0, 0, 0, 0, 0, 0, 0};
            MediaCodec mediaCodec = null;
            // Every track is visited; each audio track is selected and gets its own decoder, so
            // mediaCodec ends up as the last audio track's decoder.
            for (int i = 0; i < mediaExtractor.getTrackCount(); ++i) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                // The check is a substring match on the path, so any path containing .opus gets
                // the fixed codec data in place of the container's.
                if (this.sourcePath.contains(".opus")) {
                    format.setByteBuffer("csd-0", ByteBuffer.wrap(opusHeader));
                    format.setByteBuffer("csd-1", ByteBuffer.wrap(bytes1));
                    format.setByteBuffer("csd-2", ByteBuffer.wrap(bytes2));
                }
                String mime = format.getString("mime");
                this.durationUs = format.getLong("durationUs");
                if (mime.startsWith("audio")) {
                    mediaExtractor.selectTrack(i);
                    mediaCodec = MediaCodec.createDecoderByType(mime);
                    mediaCodec.configure(format, null, null, 0);
                }
            }
            // With no audio track the method returns without decoding, writing a file or firing a
            // callback.
            if (mediaCodec == null) {
                return;
            }
            mediaCodec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();


            while (true) {
                // A timeout of -1 waits until an input buffer is free.
                int index = mediaCodec.dequeueInputBuffer(-1L);
                // A negative index skips feeding and draining and goes straight to teardown.
                if (index >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
                    if (inputBuffer == null) {
                        continue;
                    }
                    ((Buffer) inputBuffer).clear();
                    // At end of stream readSampleData returns a negative value, so an end-of-stream
                    // flag is queued, output is drained until the codec reports end of stream, and
                    // the loop falls through to teardown.
                    int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                    if (sampleSize > 0) {
                        mediaCodec.queueInputBuffer(index, 0, sampleSize, 0, 0);
                        mediaExtractor.advance();
                    } else {
                        mediaCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    }
                    // Output is drained after every input with a 10000 µs (10 ms) timeout. Before
                    // end of stream, any negative status code ends the drain.
                    for (int outIndex = mediaCodec.dequeueOutputBuffer(info, 10000); outIndex >= 0 || sampleSize <= 0; outIndex = mediaCodec.dequeueOutputBuffer(info, 10000)) {
                        // After end of stream a negative status just polls again, so the loop
                        // keeps waiting until the flagged buffer arrives.
                        if (outIndex < 0) {
                            continue;
                        }
                        ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outIndex);
                        // If getOutputBuffer returns null, info.size zero bytes are still written,
                        // so the byte count matches what the codec reported.
                        byte[] pcm = new byte[info.size];
                        if (outputBuffer != null) {
                            outputBuffer.get(pcm);
                            ((Buffer) outputBuffer).clear();
                        }
                        this.pcmBuffer.write(pcm, 0, info.size);
                        mediaCodec.releaseOutputBuffer(outIndex, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            break;
                        }
                    }
                    // Only after end of stream does control fall through to stop the codec and
                    // save the file.
                    if (sampleSize > 0) {
                        continue;
                    }
                }
                mediaCodec.stop();
                try {
                    mediaCodec.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Writing to outputPath plus "temp" first means song.pcm is built as song.pcmtemp
                // and the old file is only deleted once all bytes are written.
                File tempFile = new File(this.outputPath + "temp");
                FileOutputStream fos = new FileOutputStream(tempFile);
                this.pcmBuffer.writeTo(fos);
                fos.close();
                this.pcmBuffer.close();

                File outputFile = new File(this.outputPath);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                tempFile.renameTo(outputFile);

                // Microseconds to milliseconds: 3,500,000 µs is stored as 3500.
                this.trackDurations.add((int) (this.durationUs / 1000));
                // A size of 48 takes the full callback even if it also equals targetCount;
                // otherwise onDoneCallback fires only on an exact match, so with targetCount 3 the
                // third finished decoder calls it.
                if (this.trackDurations != null && this.trackDurations.size() == 48) {
                    if (this.onFullCallback != null) {
                        this.onFullCallback.call();
                    }
                } else if (this.trackDurations != null && this.trackDurations.size() == this.targetCount && this.onDoneCallback != null) {
                    this.onDoneCallback.call();
                }
                mediaExtractor.release();
                break;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
