/*
 * Captures mono 16-bit PCM on a background thread, optionally applies automatic gain control in
 * 160-sample frames, and passes each buffer as bytes to the callback. init or initDefault must run
 * first to create the AudioRecord and the gain-control handle; start5 then starts the device and
 * the loop thread. pause and resume stop and restart the device while the loop waits on pauseLock,
 * and release ends the thread before freeing gain control and the device.
 */
package com.brivotec;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import vip.inode.demo.webrtc.AutomaticGainControlUtils;

public class AudioRecorder {

    public static String TAG = "RecordAudio";
    public AudioRecord audioRecord;
    /**
     * Set by start5 and cleared only by release; pause leaves it true, so start5 cannot restart a
     * paused recorder.
     */
    public boolean isRecording ;
    /**
     * Read by the loop thread; while true the loop blocks on pauseLock until resume clears it.
     */
    public boolean paused ;
    public final Object pauseLock = new Object();
    public int bufferSize ;
    public Thread recordThread;
    public AutomaticGainControlUtils agcUtils;
    public long agcHandle;
    public final Callback2 callback;

    public boolean isPaused() {
        return paused;
    }

    public AudioRecorder( Callback2 callback) {
        this.callback = callback;
    }


    public void init(Context context, int sampleRate, int bufferMaxSize) {
        // Without the permission nothing is created, audioRecord stays null and start5 does
        // nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int sampleSize = AudioFormat.ENCODING_PCM_16BIT;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, sampleSize);
            // Caps the per-read sample count; e.g. initDefault at 16000 Hz passes 320, so reads
            // are 320 samples (20 ms) unless the device minimum is smaller.
            bufferSize = Math.min(minBufferSize, bufferMaxSize);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, channelConfig, sampleSize, Math.max(minBufferSize, bufferSize));
            // Runs after the AudioRecord exists so gain control gets its sample rate instead of
            // the 16000 fallback.
            initAgc();
        }
    }



    public void initDefault(Context context, int sampleRate) {
        int bufferSize = sampleRate / 50;
        init(context, sampleRate, bufferSize);
    }

    public AudioRecord getAudioRecord() {
        return audioRecord;
    }



    public void start5() {
        if (!isRecording && audioRecord != null) {
            isRecording = true;

            audioRecord.startRecording();
            startThread();
            Log.d(TAG,"start record");
        }
    }


    public boolean isRecording(){
        return isRecording;
    }


    public void pause() {
        if (audioRecord != null) {
            if (!paused) {
                // The device is stopped before the flag is set, so a read in flight may still
                // return data, which the loop's paused check then drops.
                audioRecord.stop();
                paused = true;
            }
        }
    }

    public void resume() {
        if (audioRecord != null) {
            if (paused) {
                synchronized (pauseLock) {

                    // Restarting before clearing the flag and notifying means the woken loop reads
                    // from a running device.
                    audioRecord.startRecording();
                    paused = false;
                    pauseLock.notify();
                    Log.d(TAG,"resume record");
                }
            }
        }
    }




    /**
     * The thread is interrupted and waited for before gain control is freed. The thread ends at
     * its next interrupt check, including while waiting in pause.
     */
    public void release() {
        if (recordThread != null) {
            recordThread.interrupt();
            // Joining from the record thread itself, e.g. when release is called inside the
            // callback, would wait forever, so that case only interrupts.
            if (recordThread != Thread.currentThread()) {
                try {
                    recordThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            recordThread = null;
        }
         // Freed only after the thread has ended, so processAgc cannot use a freed handle.
         releaseAgc();
        isRecording = false;

        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;

        }
    }

    public final void initAgc() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            agcUtils = new AutomaticGainControlUtils();
            agcHandle = agcUtils.agcCreate();
            int initResult = agcUtils.agcInit(agcHandle, 0, 255, 3, audioRecord != null ? audioRecord.getSampleRate() : 16000);
            int configResult = agcUtils.agcSetConfig(agcHandle, (short) 3, (short) 5, true);
            // On any nonzero result gain control is disabled and the loop passes audio through
            // unchanged.
            if (initResult != 0 || configResult != 0) {
                agcUtils = null;
                agcHandle = 0;
            }
        }
    }
    public final void releaseAgc() {
        if (agcUtils != null) {
            agcUtils.agcFree(agcHandle);
            agcUtils = null;
        }
    }

    public final void recordLoop() {
        short[] buffer = new short[bufferSize];
        while (!Thread.interrupted()) {
            if (paused) {

                synchronized (pauseLock) {
                    try {
                        Log.d(TAG,"pause record");
                        while (paused) {
                            pauseLock.wait();
                        }
                    } catch (InterruptedException e) {
                        // keep the interrupt so the check below ends the loop
                        Thread.currentThread().interrupt();
                    }
                }
            }

            // Thread.interrupted clears the flag, so this second check catches an interrupt that
            // arrived during the wait or since the loop test.
            if (Thread.interrupted()) {
                break;
            }

            // A missing device is treated like an invalid read and the pass is skipped.
            int r = audioRecord != null ? audioRecord.read(buffer, 0, bufferSize) : AudioRecord.ERROR_INVALID_OPERATION;
            if (r == AudioRecord.ERROR_INVALID_OPERATION || r == AudioRecord.ERROR_BAD_VALUE) {
                continue;
            }

            // Drops a buffer read while pause was taking effect.
            if (!paused) {
                if (agcUtils != null) {
                    short[] agcBuffer = new short[AGC_FRAME_SIZE];
                    short[] outBuffer = new short[AGC_FRAME_SIZE];
                    // Only whole 160-sample frames are processed; e.g. 320 samples give 2 frames,
                    // while 400 would give 2 frames and leave the last 80 samples untouched.
                    int agcFrames = bufferSize / AGC_FRAME_SIZE;
                    for (int i = 0; i < agcFrames; i++) {
                        int start = i * AGC_FRAME_SIZE;
                        System.arraycopy(buffer, start, agcBuffer, 0, AGC_FRAME_SIZE);
                        int agcResult = processAgc(agcBuffer, outBuffer);
                        if (agcResult == 0) {
                            System.arraycopy(outBuffer, 0, buffer, start, AGC_FRAME_SIZE);
                        }
                    }

                }

                if (callback != null) {
                    byte[] data = PcmConverter.getInstance().shortsToBytes(buffer);
                    callback.call(data);
                }

            }

        }
    }

    public final void startThread() {
        // Only one loop thread exists at a time; release nulls the field so a later start can
        // create a new one.
        if (recordThread == null) {
            recordThread = new Thread(()->recordLoop());
            recordThread.start();
        }
    }


    private static final int AGC_FRAME_SIZE = 160;

    /**
     * On any exception the input frame is copied to out and success is returned, so the caller
     * writes back unchanged samples.
     */
    public final int processAgc(short[] in, short[] out) {
        try {
            return agcUtils.agcProcess(agcHandle, in, 1, AGC_FRAME_SIZE,
                    out, 0, 0, 0, false);
        } catch (Exception e) {
            System.arraycopy(in, 0, out, 0, in.length);
            return 0;
        }
    }

    public interface Callback2 {
        void call( byte[] populate);
    }


}
