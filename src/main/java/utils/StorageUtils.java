/*
 * Combines a UTF-8 validator with helpers that build per-song paths under the app's private files
 * directory. findUtf8Error scans a byte range. When a multi-byte sequence is cut off by the limit,
 * it calls decodeUtf8Sequence to pack the partial bytes into an int state. A fully valid range
 * gives 0 and a malformed one gives -1. Both path helpers name files by song id, and only the song
 * directory is created if missing.
 */
package utils;

import app.callback.AdSdkUtils;

import android.content.Context;

import com.rensavo.loop.maker.tap.greendao.Song;

import java.io.File;

import app.base.Marker;

public final class StorageUtils implements Marker {
    /**
     * Returns 0 if the range holds complete UTF-8, -1 if it is malformed,
     * otherwise the state of the incomplete sequence at its end.
     */
    public static int findUtf8Error(byte[] bytes, int index, int limit) {
        // Fast path: ASCII bytes are non-negative as signed Java bytes, so they are skipped
        // without decoding.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                // Two-byte lead. Only -62 (0xC2) and up are accepted, since -64 and -63 give
                // overlong forms. The continuation byte must be at most -65 (0xBF). A lead that is
                // the last byte is returned as the state.
                if (lead < -32) {
                    if (next >= limit) {
                        return lead;
                    }
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Three-byte lead. After -32 (0xE0) the second byte must be at least -96 (0xA0) to
                // reject overlongs, and after -19 (0xED) below -96 to reject surrogates.
                if (lead < -16) {
                    // Fewer than two bytes follow the lead, so the partial sequence is packed
                    // instead of validated here.
                    if (next >= limit - 1) {
                        return decodeUtf8Sequence(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (next >= limit - 2) {
                    return decodeUtf8Sequence(bytes, next, limit);
                }
                int thirdIndex = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Packs the lead's low bits and the second byte so that a shift by 30 is nonzero
                // for every invalid four-byte start. Example: F0 80 gives -16 >> 30 = -1, and F4
                // 90 gives 0x40000000 >> 30 = 1, so both are rejected. Leads from F5 up also shift
                // to a nonzero value.
                if (((second + 112) + (lead << 28)) >> 30 != 0) {
                    return -1;
                }
                int fourthIndex = thirdIndex + 1;
                if (bytes[thirdIndex] > -65) {
                    return -1;
                }
                next = fourthIndex + 1;
                if (bytes[fourthIndex] > -65) {
                    return -1;
                }
            }
            // Advances past the handled sequence; the four-byte branch has already moved next
            // beyond the fourth byte.
            index = next;
        }
        return 0;
    }

    public static int decodeUtf8Sequence(byte[] bytes, int index, int limit) {
        // index points just past the lead byte, and limit - index is how many continuation bytes
        // exist.
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            // Leads above -12 (0xF4) can never start a valid sequence, so they give -1; any other
            // lead is itself the state.
            return lead > -12 ? -1 : lead;
        }
        if (remaining == 1) {
            byte second = bytes[index];
            if (lead > -12 || second > -65) {
                return -1;
            }
            // Packs the second byte above the lead. Example: lead 0xF0 and second 0x90 give (-112
            // << 8) ^ -16 = 0x6FF0.
            return (second << 8) ^ lead;
        }
        if (remaining != 2) {
            // Callers delegate only when zero to two bytes follow the lead, so any other count
            // cannot occur through findUtf8Error.
            throw new AssertionError();
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (lead > -12 || second > -65 || third > -65) {
            return -1;
        }
        // Places the three bytes in bits 0-7, 8-15 and 16-23, with XOR folding their sign
        // extensions together.
        return (second << 8) ^ lead ^ (third << 16);
    }

    public static String getSongDirectory(Context context, Song song) {
        // Builds filesDir/song/<songId> and creates the whole directory chain when it is absent;
        // the absolute path is returned either way.
        File file = new File(context.getFilesDir() + File.separator + "song" + File.separator + song.getSongId());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getZipPath(Context context, Song song) {
        // Resolves to filesDir, then the separator, then zips/<songId>.zip. Unlike
        // getSongDirectory, nothing is created on disk.
        return new File(AdSdkUtils.appendAll(new StringBuilder().append(context.getFilesDir()), File.separator, "zips/"), song.getSongId() + ".zip").getAbsolutePath();
    }
}
