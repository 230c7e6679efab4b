/*
 * Two file helpers. unzipTo copies archive entries that sit exactly one folder deep into a single
 * output folder. decryptFile decrypts a file in place with a cipher whose key, algorithm and
 * transformation come from StringTable. It holds the whole plaintext in memory, writes it to a
 * temp file, deletes the original, and renames the temp file to the original's name.
 */
package app.callbacks3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import ads.crypto.StringTable;

import com.common.statistics.utils.AttributionTracker;

/**
 * ZIP文件工具类 - file decompression and decryption utilities
 * 实现ZIP文件解压缩、文件解密等工具功能
 */
public final class ZipFileUtils {

    /**
     * 解压ZIP文件
     * @param zipFile ZIP文件
     * @param outputFolder 输出文件夹路径
     */
    public static void unzipTo(File zipFile, String outputFolder) throws Exception {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;

        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String entryName = zipEntry.getName();
            if (!zipEntry.isDirectory()) {
                // Only the last path segment names the output file, so the folder structure is
                // dropped.
                String[] parts = entryName.split("/");
                File outputFile = new File(outputFolder + File.separator + parts[parts.length - 1]);

                // Only entries of exactly two parts, such as "a/b.txt", are written. "b.txt" (one
                // part) and "a/c/b.txt" (three parts) are skipped, and their unread bytes are
                // passed over by the next getNextEntry.
                if (parts.length == 2) { // 只处理两层路径的文件
                    // createNewFile does nothing when the file already exists, and the
                    // FileOutputStream then truncates it, so a same-named file is overwritten.
                    outputFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    int bytesRead;
                    byte[] buffer = new byte[1024];

                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this loop copies exactly one entry.
                    while ((bytesRead = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                        fileOutputStream.flush();
                    }

                    fileOutputStream.close();
                }
            }
        }
        zipInputStream.close();
    }

    /**
     * 解密文件
     * @param encryptedFile 加密文件
     */
    public static void decryptFile(File encryptedFile) throws Exception {
        // The temp path is built from the parent directory's path, so it sits beside that
        // directory rather than inside it. For example, a parent of /data/x gives
        // /data/x_temp.temp, and every file in one directory shares this temp path.
        File tempFile = new File(encryptedFile.getParent() + "_temp.temp");
        encryptedFile.getName();

        // Any leftover temp file from an earlier run is removed first.
        if (tempFile.exists()) {
            tempFile.delete();
        }

        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
        FileInputStream fileInputStream = new FileInputStream(encryptedFile);
        int state = AttributionTracker.state;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        // getBytes turns the decoded key string into bytes using the platform default charset.
        byte[] keyBytes = StringTable.decode(-52562387200933L).getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringTable.decode(-52472192887717L));
        Cipher cipher = Cipher.getInstance(StringTable.decode(-52386293541797L));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        // Data is decrypted as it is read, and the final block with its padding is processed when
        // the stream reaches its end.
        CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);

        byte[] buffer = new byte[1024];
        int bytesRead;

        try {
            while (true) {
                bytesRead = cipherInputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // A read error is logged and rethrown; the temp file is removed and the original is
            // kept.
            e.printStackTrace();
            fileOutputStream.close();
            tempFile.delete();
            throw e;
        } finally {
            // The finally block runs on both the success path and the rethrow path, so the buffer
            // and cipher stream are closed before either one continues.
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            cipherInputStream.close();
        }

        // Plaintext is written only after the whole read has succeeded, so a failed read leaves
        // the original file unchanged.
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        // Deleting and then renaming replaces the original with the decrypted content. The boolean
        // results of both calls are not checked.
        encryptedFile.delete();
        tempFile.renameTo(encryptedFile);
    }
}
