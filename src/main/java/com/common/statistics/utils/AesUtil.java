package com.common.statistics.utils;

import android.util.Base64;

import app.crypto.SubscribeRouter;
import app.crypto2.AesDecryptor;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypting side of app.crypto2.AesDecryptor: the same cipher, key and zero IV, Base64 (NO_WRAP)
 * out. Returns "" when the text can't be encrypted.
 */
public final class AesUtil {
    public static String encrypt(String text) {
        if (text == null) return "";
        try {
            Cipher cipher = Cipher.getInstance(SubscribeRouter.decodeValue(-9489702789294L));
            cipher.init(Cipher.ENCRYPT_MODE, AesDecryptor.buildKey(), new IvParameterSpec(new byte[16]));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
