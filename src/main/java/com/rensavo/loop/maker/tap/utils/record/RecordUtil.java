/*
 * Turns recorded raw PCM into a WAV file, then offers the result in a naming dialog.
 * finishRecording clears the recording flag and closes pcmOutput. It copies tempFile to a uniquely
 * named .pcm file in the record directory. It reads that copy once to count its bytes, then writes
 * a 44-byte header from WavRecordConfig.buildWavHeader plus the same bytes into wavFile. Finally
 * it deletes the intermediate .pcm and passes the WAV file to a callback that shows the dialog.
 * Callers must assign wavFile and recordConfig before calling finishRecording.
 */
package com.rensavo.loop.maker.tap.utils.record;

import app.storage.RecordDirectory;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog;
import com.common.statistics.utils.action.Action1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class RecordUtil {

    public final Activity activity;
    public final File tempFile;
    public FileOutputStream pcmOutput;
    public boolean recording;
    public File wavFile = null;

    public WavRecordConfig recordConfig;

    /**
     * When external storage is not mounted the parent is null, and File(null, child) resolves
     * "record.tmp" relative to the process working directory.
     */
    public RecordUtil(Activity activity) {
        this.activity = activity;
        final File tmpDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tmpDirectory = activity.getExternalCacheDir();
        } else {
            tmpDirectory = null;
        }
        tempFile = new File(tmpDirectory, "record.tmp");
    }

    /**
     * Every I/O error is printed and swallowed. A failed copy still lets the WAV step run, but an
     * error in the WAV step skips the callback, so the dialog never appears.
     */
    public final void finishRecording(final boolean showResult, final NameEditDialog dialog) {
        // Cleared first so that anything polling the flag stops before pcmOutput is closed below.
        recording = false;

        try {
            if (pcmOutput != null) {
                pcmOutput.flush();
                pcmOutput.close();
                pcmOutput = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read here because the WAV step needs the sample rate and buffer size; a null
        // recordConfig or wavFile throws before any copying starts.
        WavRecordConfig config = recordConfig;
        File rawFile = tempFile;
        String distFilePath = wavFile.getAbsolutePath();

        Action1<File> onFinished = new Action1<File>() {
            @Override
            public void call(File result) {
                // Skips showing the dialog when the activity has been destroyed in the meantime.
                if (activity.isDestroyed()) {
                    return;
                }
                // The dialog is shown only on request and only for an output file that actually
                // exists.
                if (showResult && dialog != null && result != null && result.exists() && !TextUtils.isEmpty(result.getAbsolutePath())) {
                    dialog.currentName = result.getAbsolutePath();
                    dialog.show();
                }
            }
        };

        //pcm文件
        String pcmPath = RecordDirectory.getRecordDirectory(activity) + UUID.randomUUID().toString() + ".pcm";
        // Reused later for the WAV output stream.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pcmPath);
            FileInputStream fis = new FileInputStream(rawFile);
            byte[] buf = new byte[1024 * 4];
            int size = fis.read(buf);
            while (size != -1) {
                fos.write(buf, 0, size);
                size = fis.read(buf);
            }
            fos.flush();
            fos.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //wav文件
        long longSampleRate = config.sampleRate;
        // Stereo 16-bit is fixed here. For a 48000 Hz config, byteRate = 16 * 2 * 48000 / 8 =
        // 192000 bytes per second.
        int channels = 2;
        long byteRate = 16 * channels * config.sampleRate / 8;
        byte[] data = new byte[config.bufferSize];
        long totalAudioLen = 0;
        // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
        // audio. For 1000 PCM bytes it is 1036.
        long totalDataLen = totalAudioLen + 36;
        try {
            FileInputStream in = new FileInputStream(pcmPath);
            byte buffer[] = new byte[1024 * 4];
            int len = 0;
            // The first pass only measures the length, because the header carrying it must be
            // written before any audio data.
            while ((len = in.read(buffer)) != -1) {
                //pcm音频大小
                totalAudioLen += len;
                //wave的pcm音频大小计算方法
                totalDataLen = totalAudioLen + 36;
            }
            in.close();
            //获取输入流
            in = new FileInputStream(pcmPath);
            //获取输出流
            fos = new FileOutputStream(distFilePath);
            //写入wave文件头
            fos.write(WavRecordConfig.buildWavHeader(totalAudioLen, totalDataLen, longSampleRate, byteRate));
            // Copies in chunks of the AudioRecord minimum buffer size taken from the config.
            while ((len = in.read(data)) != -1) {
                //写入pcm音频数据
                fos.write(data, 0, len);
            }
            fos.flush();
            //关闭输入输出流
            in.close();
            fos.close();

            // The intermediate .pcm copy is removed once its data is in the WAV file.
            File file1 = new File(pcmPath);
            if (file1.exists()){
                file1.delete();
            }

            // The callback runs synchronously on whatever thread called finishRecording.
            onFinished.call(new File(distFilePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
