package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte RIFF/WAVE header of a PCM file, little-endian.
 */
public class WavHeader {
    public int riffSize;
    public int fmtChunkSize;
    public short audioFormat;
    public short numChannels;
    public int sampleRate;
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public int dataSize;

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes("US-ASCII"));
        writeInt(out, riffSize);
        out.write("WAVEfmt ".getBytes("US-ASCII"));
        writeInt(out, fmtChunkSize);
        writeShort(out, audioFormat);
        writeShort(out, numChannels);
        writeInt(out, sampleRate);
        writeInt(out, byteRate);
        writeShort(out, blockAlign);
        writeShort(out, bitsPerSample);
        out.write("data".getBytes("US-ASCII"));
        writeInt(out, dataSize);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
    }
}
