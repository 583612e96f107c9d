/*
 * Captures 16-bit mono PCM from the microphone on a dedicated worker thread and hands each chunk
 * to a listener. The constructor opens an AudioRecord and attaches echo cancellation and noise
 * suppression to its session where the device supports them. startRecord spawns the thread, whose
 * run loop reads bufferSize bytes at a time, optionally passes them through AudioProcessor and
 * calls OnPcmDataListener. The caller and the worker share the recording flag and the workerThread
 * reference. stopThread clears both to end the loop, stopRecord also stops the recorder, and
 * release additionally frees the effects and the recorder.
 */
package com.brivotec;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

/**
 * 麦克风音频采集
 */
public class AudioRecordHandler implements  Runnable{
    public AudioRecord audioRecord;

    /**
     * Volatile so that a false written by stopThread on the caller's thread is seen by the
     * worker's loop condition.
     */
    public volatile boolean recording=false;
    public OnPcmDataListener pcmListener=null;
    public AcousticEchoCanceler echoCanceler=null;
    public NoiseSuppressor noiseSuppressor=null;
    public short[] shortBuffer=null;
    public int sampleRate=0;


    /**
     * After construction this is 0 (voice-communication source, processing allowed) or 1 (plain
     * mic source); any nonzero argument is normalized to 1.
     */
    public int  speakMode=0;

    public  AudioProcessor ap=new AudioProcessor();
    /**
     * Fixed regardless of sample rate: 320 bytes of 16-bit mono is 160 samples, which is 20 ms at
     * 8000 Hz but only 10 ms at 16000 Hz.
     */
    public int bufferSize=320; // 每次读取的字节数
    public boolean processingEnabled=false;


    public AudioRecordHandler(int speakMode,int sr)
    {
        // 8K采样时每个包为160个sample，即320个字节，1/50s
        Log.i("AudioRecordManager", "AudioRecordHandler");

        // A rate of 0 falls back to 8000 Hz, the rate the 320-byte chunk size is sized for.
        if(sr==0){
            sr=8000;
        }

        this.speakMode=speakMode;
        this.sampleRate=sr;


        if(this.speakMode==0){
            Log.e("AudioRecordManager", "AudioRecordHandler init double speak");
            this.speakMode=0;
            //双喇叭
            this.audioRecord=new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,this.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT, AudioConstants.RECORD_BUFFER_SIZE);


        }else {
            Log.e("AudioRecordManager", "AudioRecordHandler init single speak");
            this.speakMode=1;
            //单喇叭
            this.audioRecord=new AudioRecord(MediaRecorder.AudioSource.MIC,this.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT, AudioConstants.RECORD_BUFFER_SIZE);

        }




        // The effect is bound to this recorder's session id; create returns null on devices
        // without support, and later calls check for null.
        echoCanceler=AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
        if (echoCanceler == null) {
            Log.e("AudioRecordManager", "echoCanceler create failed!!! Device not support");
        } else {
            Log.e("AudioRecordManager", "echoCanceler create success,audioseesionid="+audioRecord.getAudioSessionId());
        }



        // Safe to call with a null echoCanceler; it catches any Throwable the effect raises.
        setAecEnabled(true);



        // 开启噪音抑制
        if (NoiseSuppressor.isAvailable() && noiseSuppressor == null) {
            // The null check keeps a second suppressor from being created on the same instance.
            noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(true);
            }
        }



    }
    public volatile Thread workerThread;

    /**
     * Effects are released first, then the worker is stopped, and only then is the recorder
     * stopped and released.
     */
    public void release() {
        // 释放回声消除
        releaseEchoCanceler();
        // 释放噪声抑制
        releaseNoiseSuppressor();

        try {
            stopThread();

            if (audioRecord != null) {
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                if (audioRecord != null) {
                    audioRecord.release();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void releaseNoiseSuppressor() {
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    public final void setAecEnabled(boolean enable) {

        Log.i("AudioRecordManager", "setAECEnabled,enable=" + enable);
        try {
            if (echoCanceler != null) {
                echoCanceler.setEnabled(enable);
                Log.i("AudioRecordManager", "setAECEnabled,isEnable=" + echoCanceler.getEnabled());
            }


        } catch (Throwable e) {
            // 设备不支持时忽略
        }

    }

    /**
     * Does nothing while a worker thread exists; recording is set before start so the loop
     * condition already holds on the first iteration.
     */
    public void startRecord()
    {
        Log.i("AudioRecordManager", "start record handler");
        if(workerThread==null){
            recording=true;
            workerThread=new Thread(this);
            workerThread.setName("AudioRecordHandler");
            workerThread.start();
        }
    }
    /**
     * Clearing recording ends the loop at its next check. A thread still RUNNABLE gets 100 ms
     * before being interrupted, which breaks its Thread.sleep(1) into the catch in run. The
     * finally block nulls workerThread in every case, which also fails the loop's identity check
     * and lets startRecord spawn a new thread.
     */
    public final void stopThread() {
        try {
            recording = false;
            if (workerThread != null && Thread.State.RUNNABLE == workerThread.getState()) {
                try {
                    Thread.sleep(100);
                    workerThread.interrupt();
                } catch (Exception e) {
                    workerThread = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            workerThread = null;
        }
    }
    public void setShortBuffer(short[] bb)
    {
        shortBuffer=bb;
    }

    public final boolean releaseEchoCanceler() {
        if (echoCanceler == null) {
            return false;
        } else {
            echoCanceler.release();
            echoCanceler = null;
            return true;
        }
    }
    public AudioRecord getAudioRecord()
    {
        return audioRecord;
    }

    /**
     * Each run calls startRecording again, so a stopRecord then startRecord sequence resumes
     * capture on the same AudioRecord.
     */
    @Override
    public void run() {

        try {
            Log.i("AudioRecordManager", "run");

            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

            byte[] data=new byte[bufferSize];
            // An uninitialized recorder, for example after a failed constructor, releases
            // everything and ends the thread at once.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED)
            {
                release();
                return;
            }
            ap.setLevel(3);
            ap.setEnabled(true);

            audioRecord.startRecording();
            int bytesRead=0;

            // Comparing against the current thread ends this loop if stopThread nulled the field
            // or a newer worker replaced it.
            while(recording && workerThread==Thread.currentThread())
            {

                if(audioRecord!=null){
                    bytesRead=audioRecord.read(data, 0, bufferSize);

                    // Invalid-operation and bad-value results are retried on the next pass rather
                    // than ending capture.
                    if(bytesRead==AudioRecord.ERROR_INVALID_OPERATION||bytesRead==AudioRecord.ERROR_BAD_VALUE){
                        continue;
                    }
                    // Zero bytes or a generic error ends the thread without calling stopThread.
                    if(bytesRead==0||bytesRead==AudioRecord.ERROR){
                        return;
                    }
                    // Processing runs only when enabled and only in mode 0; the result replaces
                    // data for this and every later read.
                    if(processingEnabled&&(speakMode==0)){
                        // 单喇叭不开启回音抑制 只在双喇叭手机开启

                        data=ap.process(data,bytesRead);
                    }
                    // The listener gets the data array itself on the worker thread, and that array
                    // is refilled by the next read unless ap.process returned a new one, so a
                    // listener that keeps it must copy it.
                    if(pcmListener!=null){
                        pcmListener.onGetPcmData(data);
                    }
                }
                Thread.sleep(1);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }
    public void setPcmListener(OnPcmDataListener listener)
    {
        pcmListener=listener;
    }
    public void setProcessingEnabled(boolean b)
    {
        processingEnabled=b;
    }

    // 停止录音
    public void stopRecord() {
        // Stops capture but keeps the recorder and effects, so startRecord can resume; use release
        // to free them.
        try {
            Log.i("AudioRecordManager", "stopRecord handler");

            stopThread();

            if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Called once per successful read, on the worker thread.
     */
    public   interface OnPcmDataListener{
        void onGetPcmData(byte[] buffer);
    }
}
