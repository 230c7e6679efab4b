package com.common.core.utils;

/**
 * Stands for the decryption of the app's encrypted config strings. It does not decrypt: the
 * opaque token for an encrypted string is that string unchanged.
 */
public final class DesUtils {
    private DesUtils() {
    }

    public static String decrypt(String encrypted) {
        return encrypted;
    }
}
