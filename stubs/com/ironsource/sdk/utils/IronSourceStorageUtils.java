// Stand-in for ironSource's IronSourceStorageUtils: the file work of its download cache, done
// with java.io.
package com.ironsource.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class IronSourceStorageUtils {
    private IronSourceStorageUtils() {
    }

    public static String buildAbsolutePathToDirInCache(String cacheRoot, String dir) {
        return new File(cacheRoot, dir).getAbsolutePath();
    }

    /** Returns the folder's path once it exists, or null when it can't be made. */
    public static String makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }

    public static boolean deleteFolder(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** Writes the bytes to the path and returns how many were written, 0 on failure. */
    public static int saveFile(byte[] bytes, String path) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        }
        return bytes.length;
    }

    public static String readFile(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
