/*
 * Decrypts Base64 text with AES, using a key taken from a decoded constant. decrypt checks its
 * inputs, gets the key from buildKey, runs the cipher and returns the plaintext; on any failure it
 * returns a decoded fallback string.
 */
package app.crypto2;

import app.crypto.SubscribeRouter;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Application 데이터에 대한 Decrypt 유틸
 *
 */
public final class AesDecryptor {

    public static final String key = SubscribeRouter.decodeValue(-9601371938990L);

    /**
     * A null or empty key throws NullPointerException. Empty input returns one decoded constant,
     * and any decoding or cipher error is printed and returns another.
     */
    public static String decrypt(String encryptedData) throws NullPointerException {
        if (key == null || key.length() == 0)
            throw new NullPointerException(SubscribeRouter.decodeValue(-9395213508782L));

        if (encryptedData == null || encryptedData.length() == 0)
            return SubscribeRouter.decodeValue(-9485407821998L);

        try {
            SecretKeySpec secretKeySpec = buildKey();
            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0x00);

            IvParameterSpec spec = new IvParameterSpec(iv);
            byte[] data = Base64.decode(encryptedData, Base64.NO_WRAP);

            Cipher cipher = Cipher.getInstance(SubscribeRouter.decodeValue(-9489702789294L));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);

            byte[] decipherData = cipher.doFinal(data);
            // The plaintext is built with the platform default charset, while the key bytes are
            // read as UTF-8.
            return new String(decipherData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return SubscribeRouter.decodeValue(-9579897102510L);
    }

    /**
     * The key is the UTF-8 bytes of key, zero-padded or truncated to exactly 32 bytes. For
     * example, a 40-byte key keeps only its first 32 bytes.
     */
    public static SecretKeySpec buildKey() throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0x00);
        byte b[] = key.getBytes(StandardCharsets.UTF_8);
        int len = Math.min(b.length, keyBytes.length);
        System.arraycopy(b, 0, keyBytes, 0, len);
        return new SecretKeySpec(keyBytes, SubscribeRouter.decodeValue(-9584192069806L));
    }

}
