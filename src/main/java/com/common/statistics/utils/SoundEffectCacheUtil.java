/*
 * Keeps a single text cache in one file of the app's private files directory. setCache overwrites
 * that file with the platform-default encoding of a string, and getCache reads it back whole.
 * getCache first checks that a named entry under the files directory exists, and the name it
 * checks and the file name it opens come from separately decoded constants. I/O errors are printed
 * and swallowed.
 */
package com.common.statistics.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import decoder.StringDecoder;

public class SoundEffectCacheUtil {
    public static final String SOUND_TMP = StringDecoder.decode(-2567971275232794475L);

    public static String getCache(Context context) {
        File dir = new File(context.getFilesDir(), StringDecoder.decode(-2567971185038481259L));

        // When the checked entry is missing, the file is never opened and a fixed decoded string
        // is returned instead.
        if(!dir.exists()){
            return StringDecoder.decode(-2567971227988154219L);
        }

        StringBuffer sb = new StringBuffer();
        FileInputStream input = null;

        try {
            input = context.openFileInput(StringDecoder.decode(-2567971232283121515L));
            byte[] lon = new byte[1024];
            int len = 0;
            // Appends each chunk of up to 1024 bytes, decoded with the platform default charset.
            // If an IOException occurs, the text read before it is still returned.
            while((len = input.read(lon)) != -1){
                sb.append(new String(lon,0,len));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    public static String getCachePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static void setCache(String cache, Context context) {
        FileOutputStream output = null;
        try {
            // MODE_PRIVATE replaces any previous content, so only the latest cache survives.
            output = context.openFileOutput(StringDecoder.decode(-2567971142088808299L), context.MODE_PRIVATE);
            output.write(cache.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(output != null){
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
