package com.brivotec;

import java.io.ByteArrayOutputStream;

/**
 * Splits an H.264 Annex-B byte stream, fed in chunks, into NAL units. Each unit, with its 4-byte
 * start code, goes to the listener once the next start code shows where it ends; flush hands on
 * the last one.
 */
public class PacketSender {
    public NalOutputListener listener;
    public final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    public boolean stopped = false;

    public PacketSender(NalOutputListener listener) {
        this.listener = listener;
    }

    public synchronized void send(DataChunk chunk) {
        if (stopped || chunk == null || chunk.getData() == null) {
            return;
        }
        int length = Math.min(chunk.getLength(), chunk.getData().length);
        pending.write(chunk.getData(), 0, length);
        byte[] buffer = pending.toByteArray();
        int start = nextStartCode(buffer, 0);
        if (start < 0) {
            return;
        }
        int next = nextStartCode(buffer, start + 4);
        while (next >= 0) {
            emit(buffer, start, next);
            start = next;
            next = nextStartCode(buffer, start + 4);
        }
        pending.reset();
        pending.write(buffer, start, buffer.length - start);
    }

    public synchronized void flush() {
        byte[] buffer = pending.toByteArray();
        pending.reset();
        int start = nextStartCode(buffer, 0);
        if (!stopped && start >= 0 && buffer.length - start > 4) {
            emit(buffer, start, buffer.length);
        }
    }

    public synchronized void stop() {
        stopped = true;
        pending.reset();
        listener = null;
    }

    public final void emit(byte[] buffer, int from, int to) {
        if (listener == null || to - from <= 4) {
            return;
        }
        byte[] nal = new byte[to - from];
        System.arraycopy(buffer, from, nal, 0, nal.length);
        listener.onNalUnit(nal);
    }

    public static int nextStartCode(byte[] buffer, int from) {
        for (int i = from; i + 3 < buffer.length; i++) {
            if (buffer[i] == 0 && buffer[i + 1] == 0 && buffer[i + 2] == 0 && buffer[i + 3] == 1) {
                return i;
            }
        }
        return -1;
    }
}
