/*
 * Mixes PCM clips from 48 numbered slots into one stream and plays it through an AudioTrack on its
 * own thread. Four parallel lists indexed by slot hold each clip's samples, its file stream, its
 * read position and its loop flag. setDirectory must fill them before loadTrack, setLoop or
 * clearTrack have any effect, since those return early on empty lists. run repeatedly builds a
 * 1024-byte block from the next sample of every active slot and writes it to the AudioTrack. While
 * recording, it also copies the block to the RecordUtil output. release stops the track, which
 * ends run.
 */
package app.audio;

import app.callback.AdSdkUtils;

import android.media.AudioTrack;


import com.rensavo.loop.maker.tap.utils.record.RecordUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class LoopPlayer extends Thread {
    /**
     * Per-slot short[] clip, or null while a slot is empty; run reads this list while the setters
     * change it from other threads.
     */
    public final ArrayList samples = new ArrayList();
    public String directory;
    /**
     * One block of 512 16-bit values, refilled and reused for every write.
     */
    public final byte[] mixBuffer;
    public final AudioTrack audioTrack;
    public final ArrayList streams = new ArrayList();
    /**
     * Next sample index per slot; run advances it once for each mixed value.
     */
    public final ArrayList positions = new ArrayList();
    public final ArrayList loopFlags = new ArrayList();
    public final RecordUtil recordUtil;

    public LoopPlayer(RecordUtil recordUtil1) {
        recordUtil = recordUtil1;
        mixBuffer = new byte[1024];
        // Music stream type, 48000 Hz, stereo output, 16-bit PCM, a 48000-byte buffer and
        // streaming mode; play starts at once so run's play-state check passes.
        audioTrack = new AudioTrack(3, 48000, 12, 2, 48000, 1);
        audioTrack.setVolume(1.0F);
        audioTrack.play();
    }

    /**
     * Percentage of a slot's clip already played, e.g. position 24000 of 48000 samples gives 50;
     * an unloaded or out-of-range slot reports 100 and an empty clip 0.
     */
    public final int getProgress(int slot) {
        if (slot >= positions.size() || slot >= samples.size() || samples.get(slot) == null) return 100;
        int pos = (int) positions.get(slot);
        int len = ((short[]) samples.get(slot)).length;
        return len != 0 ? (int) ((double) pos * 1.0 / (double) len * 100.0) : 0;
    }

    public final void setDirectory(String dir) {
        // Each call appends 48 empty slots to all four lists, keeping them the same length.
        for (int i = 0; i < 48; i++) {
            loopFlags.add(false);
            streams.add(null);
            samples.add(null);
            positions.add(0);
        }
        directory = dir;
    }

    public final void loadTrack(int index) {
        if (streams.size() <= index) return;
        // A non-null stream marks the slot as loaded, so a second call does nothing until
        // clearTrack resets it.
        if (streams.get(index) != null) return;
        // Slot files are one-based and two-digit: index 0 reads 01.pcm, index 11 reads 12.pcm.
        String name = (index + 1 < 10) ? "0" + (index + 1) : String.valueOf(index + 1);
        String path = AdSdkUtils.appendAll(new StringBuilder().append(directory).append(File.separator), name, ".pcm");
        try {
            FileInputStream fis = new FileInputStream(path);
            // The stream stays in the list after it is closed below, serving as that loaded
            // marker.
            streams.set(index, fis);
            byte[] data = ResourceReader.readAllBytes(fis);
            if (data != null) {
                // Little-endian 16-bit PCM to samples
                short[] arr = new short[data.length / 2];
                for (int j = 0; j < data.length / 2; ++j) {
                    // Example: bytes 0x34, 0x12 give 0x1234; bytes 0x00, 0xFF give 0xFF00, which
                    // the short cast turns into -256. An odd trailing byte is dropped by the
                    // halving.
                    int low = data[2 * j] & 0xFF;
                    int high = (data[2 * j + 1] & 0xFF) << 8;
                    arr[j] = (short) ((low + high) & 0xFFFF);
                }
                samples.set(index, arr);
            }
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void release() {
        audioTrack.stop();
        // Stopping first changes the play state, so run returns at its next check.
        interrupt();
        if (samples != null) samples.clear();
        if (streams != null) streams.clear();
        if (positions != null) positions.clear();
        if (loopFlags != null) loopFlags.clear();
        try {
            audioTrack.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearTrack(int index) {
        if (samples.size() <= index) return;
        samples.set(index, null);
        // Clearing the flag and position too leaves the slot as setDirectory created it.
        loopFlags.set(index, false);
        positions.set(index, 0);
        if (streams.get(index) != null) {
            try {
                ((FileInputStream) streams.get(index)).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            streams.set(index, null);
        }
    }

    public final void setLoop(int index, boolean shouldLoop) {
        if (samples.size() <= index) return;
        if (samples.get(index) == null) return;
        // Restarts the clip from its first sample; with shouldLoop false it plays once and then
        // stays silent.
        positions.set(index, 0);
        loopFlags.set(index, shouldLoop);
    }

    @Override
    public final void run() {
        do {
            // 3 is PLAYSTATE_PLAYING; once release stops the track, the thread ends.
            if (audioTrack.getPlayState() != 3) {
                return;
            }

            // Values that no slot fills stay zero, so silence is written when nothing is active.
            Arrays.fill(mixBuffer, (byte) 0);

            // Mix the current sample of every active slot into one 16-bit frame
            for (int i = 0; i < mixBuffer.length / 2; ++i) {
                int activeChannels = 0;
                int mixValue = 0;

                for (int track = 0; track < samples.size(); ++track) {
                    short[] trackSamples = null;
                    try {
                        trackSamples = (short[]) samples.get(track);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                    try {
                        int position = (int) positions.get(track);

                        // A finished looping clip wraps to its start; a finished non-looping clip
                        // keeps its end position and is skipped from then on.
                        if (trackSamples != null && position >= trackSamples.length && (boolean) loopFlags.get(track)) {
                            position = 0;
                            positions.set(track, position);
                        }

                        if (trackSamples != null && position >= 0 && position < trackSamples.length) {
                            int sample = trackSamples[position];
                            // Samples combine as a + b - (a*b >> 16): 1000 then 2000 gives 1000,
                            // then 3000 - 30 = 2970; the clamp below keeps the result in 16-bit
                            // range.
                            mixValue = mixValue + sample - (mixValue * sample >> 16);

                            positions.set(track, position + 1);
                            ++activeChannels;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (activeChannels > 0) {
                    if (mixValue > Short.MAX_VALUE) mixValue = Short.MAX_VALUE;
                    if (mixValue < Short.MIN_VALUE) mixValue = Short.MIN_VALUE;

                    // Low byte first, the same order loadTrack reads from the files.
                    mixBuffer[2 * i] = (byte) (mixValue & 0xFF);
                    mixBuffer[2 * i + 1] = (byte) ((mixValue >> 8) & 0xFF);
                }
            }

            try {
                // In streaming mode this write blocks until the track has room, which paces the
                // loop to playback speed.
                audioTrack.write(mixBuffer, 0, mixBuffer.length);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            if (recordUtil != null) {
                int len = mixBuffer.length;
                // While recording, the exact bytes just played are appended to the recorder's
                // output.
                if (recordUtil.recording) {
                    try {
                        recordUtil.pcmOutput.write(mixBuffer, 0, len);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } while (true);
    }
}
