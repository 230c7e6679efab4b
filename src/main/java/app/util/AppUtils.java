/*
 * Static utilities: a table of encoded strings, a null-tolerant Date copy, a wrapper that decodes
 * a long key, and a throttle. The throttle keeps its state in public static fields shared by every
 * caller. It therefore remembers only the single most recent key, and a call with a different key
 * resets the window.
 */
package app.util;

import app.audio.ResourceReader;
import app.base.Marker;

import java.util.Date;

public final class AppUtils implements Marker {
    public static final String[] encryptedStrings = {"\ufff3\u8510\u55eb\u3af7\u6bf9\u9cb7\u8baa\u3aa5\u6bb7\u9cf9\u8be2\u3af4\u6bfb\ufff5\u8522\u55eb\u3afd\u6be5\u9cba\u8bd6\u3aff\u6bf2\u9cf9\u8be3\ufff5\u8522\u55eb\u3afd\u6be5\u9cba\u8bd6\u3aff\u6bf2\u9cf9\u8be3\uffe7\u850e\u55d7\u3ac2\u6bd4\u9cbc\u8bde\u3aff\u6bf0\u9cda\u8bd1\u3ae0\u6bf4\u9cc7\u8bd3\u3aff\u6ba5\u9ce4\u8bef\u3aaa\u6bc1\u9ca0\u8bf0\u3aa5\u6baa\uffe7\u850e\u55d7\u3ac2\u6bd4\u9cbc\u8bde\u3aff\u6bf0\u9cda\u8bd1\u3ae0\u6bf4\u9cc7\u8bd3\u3aff\u6ba5\u9ce4\u8bef\u3aaa\u6bc1\u9ca0\u8bf0\u3aa5\u6baa\uffe0\u8516\u55e8\u3ae8\u6bfb\u9cfe\u8bf4\u3af9\u6be3\u9cfe\u8bf8\u3af6\u6bb8\u9cfd\u8be4\u3af7\u6bf9\u9cac\u8bb7\u3afb\u6bff\u9cf6\u8be5\u3aeb\u6bf2\u9ce3\u8baa\u3aed\u6be3\u9cf1\u8bba\u3aa0\uffe0\u8516\u55e8\u3ae8\u6bfb\u9cfe\u8bf4\u3af9\u6be3\u9cfe\u8bf8\u3af6\u6bb8\u9cfd\u8be4\u3af7\u6bf9\u9cac\u8bb7\u3afb\u6bff\u9cf6\u8be5\u3aeb\u6bf2\u9ce3\u8baa\u3acd\u6bc3\u9cd1\u8bba\u3aa0\ufffa\u8522\u55cc\u3ade\u6bba\u9caf\uffe9\u851f\u55ec\u3aec\u6be7\u9ce4\u8bad\u3ab7\u6bb8\u9ce0\u8be0\u3aef\u6bb9\u9cf0\u8bf8\u3af7\u6bf0\u9cfb\u8bf2\u3ab6\u6bf4\u9cf8\u8bfa\uffe9\u851f\u55ec\u3aec\u6be7\u9ce4\u8bad\u3ab7\u6bb8\u9ce0\u8be0\u3aef\u6bb9\u9cf0\u8bf8\u3af7\u6bf0\u9cfb\u8bf2\u3ab6\u6bf4\u9cf8\u8bfa"};

    /* 复制日期，null 时返回 null */
    public static Date copyDate(Date time) {
        if (time == null) return null;
        // XOR with 0 leaves the millisecond value unchanged, so the new Date holds the same
        // instant as the input.
        return new Date(time.getTime() ^ 0);
    }

    /* 解密字符串 */
    public static String decryptString(long key) {
        // The string tables' mixing step is not part of this source: the one decoder gives the
        // key's opaque token (see crypto.StringDecoder).
        return crypto.StringDecoder.decode(key);
    }

    /* 记录上一次调用的时间和 Key */
    public static long lastCallTime = -1;
    public static int lastRequestId = -1;
    /**
     * Because lastCallTime starts at -1, the lastCallTime > 0 check means the first call never
     * throttles, whatever key it passes.
     */
    public static String lastKey = "";

    /* 在间隔时间内是否重复调用了同一个 Key */
    public static boolean isThrottled(long delayMillis, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = currentTimeMillis - lastCallTime;

        // Throttled only when the key matches the last recorded one and 0 < elapsed < delayMillis.
        // Example: with delayMillis 1000, the same key 300 ms later returns true. At 1200 ms it
        // returns false. An elapsed value of zero or less, such as after the clock steps back,
        // never throttles.
        if (lastKey.equals(key) && lastCallTime > 0 && elapsedRealtime < delayMillis && elapsedRealtime > 0) {
            return true;
        }

        // Only unthrottled calls update the record, so the window counts from the last call that
        // returned false. Repeated same-key calls stay throttled until a gap reaches delayMillis.
        lastCallTime = currentTimeMillis;
        lastKey = key;
        return false;
    }
}
