/*
 * Turns a raw PCM file into a WAV file by writing a 44-byte header for mono 16-bit samples at the
 * given rate. It then copies the PCM bytes after the header in 4096-byte chunks. Each failure
 * returns false instead of throwing.
 */
package com.brivotec;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmToWav {

    public static boolean convertPcmToWav(String wavFileName, String pcmFileName, int SampleRate) {
        File PcmFile;
        int FileSize;
        WavHeader header;

        PcmFile = new File(pcmFileName);
        if (!PcmFile.exists()) {
            return false;
        }

        // The length is narrowed to int and serves as the data chunk size. Plus 36, it also serves
        // as the RIFF size, which counts everything after that field's own 8-byte id and size.
        FileSize = (int) PcmFile.length();

        header = new WavHeader();
        header.riffSize = FileSize + 36;
        header.fmtChunkSize = 16;
        header.bitsPerSample = 16;
        header.audioFormat = 1;
        header.numChannels = 1;
        header.sampleRate = SampleRate;
        // At 8000 Hz this gives blockAlign 1 * 2 = 2 bytes and byteRate 1 * 8000 * 16 / 8 = 16000
        // bytes per second.
        header.blockAlign = (short) (header.numChannels * (header.bitsPerSample / 8));
        header.byteRate = header.numChannels * header.sampleRate * header.bitsPerSample / 8;
        header.dataSize = FileSize;

        byte[] headerbuf;
        try {
            headerbuf = header.toBytes();
        }
        catch (IOException io) { Log.e("PcmToWav", io.getMessage()); return false; }
        // Any header size other than 44 bytes aborts before the output file is touched.
        if (headerbuf.length != 44) {
            return false;
        }

        File wavFile = new File(wavFileName);
        if (wavFile.exists()) {
            wavFile.delete();
        }

        try (BufferedOutputStream bfos = new BufferedOutputStream(new FileOutputStream(wavFileName));
             BufferedInputStream bfis = new BufferedInputStream(new FileInputStream(PcmFile))) {
            byte[] buf = new byte[4096];
            int len = -1;
            bfos.write(headerbuf, 0, headerbuf.length);
            len = bfis.read(buf);
            while (len != -1) {
                bfos.write(buf, 0, len);
                len = bfis.read(buf);
            }
            bfis.close();
            bfos.close();
        } catch (IOException ioe) {
            return false;
        }

        return true;
    }

    public static boolean convertPcmToWav8k(String wavFileName, String pcmFileName) {
        return convertPcmToWav(wavFileName, pcmFileName, 8000);
    }
}
