/*
 * Holds the capture format and builds a 44-byte PCM WAV header. The constructor replaces the 44100
 * initializer with 48000. It then sizes bufferSize with AudioRecord.getMinBufferSize for stereo
 * 16-bit input. buildWavHeader is static, and its channel, block-align and bit-depth fields are
 * fixed at stereo 16-bit.
 */
package com.rensavo.loop.maker.tap.utils.record;

import android.media.AudioFormat;
import android.media.AudioRecord;

public final class WavRecordConfig {
    public int sampleRate = 44100;
    public final int bufferSize;

    public WavRecordConfig() {
        sampleRate = 48000;
        final int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
    }

    /**
     * Each length and rate is written little-endian, low byte first, and only the low 32 bits are
     * kept. For example, byteRate 192000 (0x2EE00) becomes 0x00, 0xEE, 0x02, 0x00. The byteRate
     * passed in must match the fixed 2 channels and 16 bits, or players will misread the timing.
     */
    public static byte[] buildWavHeader(long totalAudioLen, long totalDataLen, long longSampleRate, long byteRate) {
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        header[4] = (byte) (totalDataLen & 0xff);// 数据大小
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        header[8] = 'W'; // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt ' chunk
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // 4 bytes: size of 'fmt ' chunk
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1; // format = 1
        header[21] = 0;
        header[22] = 2;// 通道数
        header[23] = 0;
        header[24] = (byte) (longSampleRate & 0xff);// 采样率
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff);// 每秒字节数
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Two channels times two bytes per sample gives 4 bytes per frame.
        header[32] = (byte) (4); // block align
        header[33] = 0;
        header[34] = 16; // bits per sample 量化位数
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff);// 数据大小
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        return header;
    }
}
