/*
 * Plays 16-bit mono PCM through an AudioTrack from a background thread. start() launches run() and
 * starts the track, and enqueue then queues sample arrays. run polls those arrays, optionally
 * regroups them into 160-sample frames for noise suppression, and passes each chunk to
 * processAndWrite, which applies optional gain control and SoundTouch before writing. trackLock
 * and the volatile released flag let release() stop and free the track while that thread may be
 * writing. run frees the native suppressor and gain-control handles after its loop ends.
 */
package com.brivotec;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import me.shetj.ndk.soundtouch.SoundTouch;

import vip.inode.demo.webrtc.AutomaticGainControlUtils;
import vip.inode.demo.webrtc.NoiseSuppressorUtils;

public class AudioPlayerHandler implements Runnable {

    public AudioTrack audioTrack = null;
    public boolean playing = false;
    public int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    public int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public PlayingListener playingListener = null;
    /**
     * Filled by enqueue and drained by run with a non-blocking poll; enqueue empties it whenever
     * it passes its limit, so stale audio is dropped.
     */
    public LinkedBlockingDeque<short[]> pendingQueue = new LinkedBlockingDeque<>();

    /**
     * Reused for every SoundTouch read; only the sample count returned by that read is written
     * from it.
     */
    public final short[] frameBuffer = new short[160];

    /**
     * Volatile so the playback thread sees the write made by release() and leaves its loop. Only
     * release sets it, to true, so a released handler cannot play again.
     */
    public volatile boolean released = false;

    public NoiseSuppressorUtils noiseSuppressor;
    public long nsxHandle;

    /**
     * Held around both audioTrack.write calls and inside safeAudioStop, so the track is not
     * released in the middle of a write.
     */
    public final Object trackLock = new Object();

    public SoundTouch soundTouch;
    public boolean noiseSuppressionEnabled;

    public float playbackSpeed = 1.0F;

    public float lastPlaybackSpeed = 1.0F;
    public float pitch = 1.0F;

    /**
     * Number of valid samples at the start of leftoverSamples carried between splitFrames calls;
     * leftoverSamples.length is always at least this value.
     */
    public int leftoverCount;
    public boolean lowLatency = false;

    public int bufferSizeBytes;

    public short[] leftoverSamples;

    public final int sampleRate;

    public boolean agcEnabled;
    public long agcHandle;

    public final boolean playbackOnly;
    public AutomaticGainControlUtils agc;
    public Thread playThread;

    public AudioPlayerHandler(AudioRecord reocrder, boolean isUseVoip,int sampleRate) {
    	android.util.Log.i("AudioPlayerHandler", "AudioPlayerHandler create");
        // The minimum is doubled, so an AudioTrack.ERROR result of -1 becomes -2 here, which is
        // the value enqueue checks before dropping all input.
        bufferSizeBytes = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding) * 2;
    	this.sampleRate = sampleRate;
        playbackOnly = (reocrder == null);
        // Any exception is swallowed, which can leave audioTrack, noiseSuppressor or soundTouch
        // null; the later null checks on each let the handler still be called.
        try{
            //实例化Audiotrack
            if (reocrder != null) {
            	android.util.Log.i("AudioPlayerHandler", "AudioPlayerHandler ============ audioRecord,audiosessionId="+reocrder.getAudioSessionId());
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
				// The VoIP flag only picks the attributes: voice-communication usage, or media
				// usage with music content.
				if (isUseVoip){
				    builder.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION);
				}else {
				    builder.setUsage(AudioAttributes.USAGE_MEDIA)
				            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
				}
                audioTrack = new AudioTrack.Builder()
                        .setAudioAttributes(builder.build())
                        .setAudioFormat(new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(sampleRate)
                                .setChannelMask(channelConfig)
                                .build())
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(bufferSizeBytes)
                        .setSessionId(reocrder.getAudioSessionId())
                        .build();
            } else{
                audioTrack = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .setAudioFormat(new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(sampleRate)
                                .setChannelMask(channelConfig)
                                .build())
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(bufferSizeBytes)
                        .build();
            }
            
            // The suppressor is created only on API 26 and later. On older devices noiseSuppressor
            // stays null, and run skips suppression even when it is enabled. The init and policy
            // results are only logged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            	noiseSuppressor=new NoiseSuppressorUtils();
            	nsxHandle = noiseSuppressor.nsxCreate();
            	int nsxInit = noiseSuppressor.nsxInit(nsxHandle, 16000);
            	int nexSetPolicy =noiseSuppressor.nsxSetPolicy(nsxHandle, 3);
            	android.util.Log.i("AudioPlayerHandler", "nsxId: " + nsxHandle + ", nsxInit: " + nsxInit + ", nexSetPolicy: " + nexSetPolicy);
            }
            // SoundTouch exists only when no recorder is given, so speed changes affect only
            // playback-only handlers.
            if(playbackOnly) {
                soundTouch = new SoundTouch();
                soundTouch.neeepnepnhe(1, sampleRate, 1.0f, 0.0f, 1.0f);
            }
        }catch(Exception e){

        }
    }

    /**
     * Synchronized so that the size check, the clear and the offer happen together for concurrent
     * callers; arrays are queued by reference.
     */
    public synchronized void enqueue(short[] shorts) {
        if (-2 == bufferSizeBytes) {
            return;
        }
        if (!playing || playThread == null) {
            // 要先启动线程
            return;
        }

        // Past the limit the whole queue is emptied before the new array goes in. In default mode
        // a queue of 2 exceeds 1 and is cleared, leaving only the new array. In low-latency mode
        // the queue can hold up to 51 arrays.
        int MAX_QUEUE_SIZE = lowLatency ? 50 : 1;
        if (pendingQueue.size() > MAX_QUEUE_SIZE) {
            pendingQueue.clear();
        }

        pendingQueue.offer(shorts);
    }

    public void playTrack() {
        if (audioTrack != null) {
            audioTrack.play();
        }
    }

    /**
     * The body runs once: released is set before the track is stopped, so a write that takes
     * trackLock afterwards skips the track, and run's loop ends at its next check.
     */
    public void release() {
    	android.util.Log.i("AudioPlayerHandler", "release");
        try {
            if (!released) {
                playing = false;
                released = true;
                if (pendingQueue != null) {
                    pendingQueue.clear();
                }
                if (audioTrack != null) {
                    try { audioTrack.stop(); } catch (IllegalStateException ignored) { }
                    // safeAudioStop waits for trackLock, so a write already in progress finishes
                    // before the track is released.
                    safeAudioStop(audioTrack);
                    audioTrack = null;
                }
                if (playThread != null) {
                    playThread.interrupt();
                    playThread = null;
                }
            }
        } catch (Throwable e) {
            playThread = null;
        }
    }

    public void setLowLatency(boolean lowLatency) {
        this.lowLatency = lowLatency;
    }

    public void setNoiseSuppression(boolean suppressed) {
        this.noiseSuppressionEnabled = suppressed;
    }

    public void start() {
    	android.util.Log.i("AudioPlayerHandler", "AudioPlayerHandler start");
        pendingQueue.clear();

        // After release this reference is null, so a new thread is started, but its run finds
        // released still true and ends without playing.
        if (playThread == null) {
            playThread = new Thread(this);
            playThread.setName("AudioPlayerHandler");
            playThread.start();
        }
        if (audioTrack != null) {
            if (!playing) {
            	android.util.Log.i("AudioPlayerHandler", "start play");
                playing = true;
            }
        }
        if (playing) {
            playTrack();
        }
    }

    /**
     * Gain control writes into a fresh array and runs only for chunks of exactly 160 samples;
     * chunks of any other length reach the track unchanged.
     */
    public final void processAndWrite(short[] chunk) {
        short[] processed = chunk;

        if (agcEnabled && agc != null && chunk.length == 160) {
        	   processed = new short[160];
        	   agc.agcProcess(agcHandle, chunk, 1, 160, processed, 0, 0, 0, false);
        }

        if (audioTrack != null) {
            try {
                // The chunk is fed to SoundTouch, then output is drained into frameBuffer until a
                // read returns 0, so one input chunk can cause zero, one or several writes.
                if (soundTouch != null) {
                    soundTouch.pnhnhneeeno(processed, processed.length);
                    int readCount;
                    do {
                        readCount = soundTouch.pnhheeooph(frameBuffer);
                        if (readCount != 0) {
                            synchronized (trackLock) {
                                // Rechecked under the lock because release may have run since the
                                // outer checks, and writing after safeAudioStop would hit a
                                // released track.
                                if (!released) {
                                    audioTrack.write(frameBuffer, 0, readCount);
                                }
                            }
                        }
                    } while (readCount != 0);
                } else {
                    synchronized (trackLock) {
                        if (!released) {
                            audioTrack.write(processed, 0, processed.length);
                        }
                    }
                }
            } catch (Exception e) {
                // 忽略
            }
        }
    }


    public void setPlayingListener(PlayingListener listener) {
        playingListener = listener;
    }

    public interface PlayingListener {
        void onPlaying(short[] shorts);
    }

    /**
     * Clears the queue but leaves playing true, so enqueue keeps accepting arrays while the track
     * is paused; start or playTrack resumes it.
     */
    public void pause() {
        if (audioTrack != null) {
            audioTrack.pause();
        }
        pendingQueue.clear();
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * The outer loop only re-enters polling after a throwable. It returns once released is true
     * and the cleanup below has run.
     */
    @Override
    public void run() {
        while (true) {
            try {
                // poll returns null at once on an empty queue, so the loop keeps re-checking
                // released between arrays.
                while (!released) {
                    short[] audioData = pendingQueue.poll();
                    if (audioData != null) {
                        if (noiseSuppressionEnabled && noiseSuppressor != null) {
                            // splitFrames regroups arrays of any length into 160-sample frames and
                            // keeps the remainder for the next array, so each nsxProcess call gets
                            // one such frame.
                            List<short[]> split = splitFrames(audioData);

                            short[] out = new short[160];
                            for (int i = 0; i < split.size(); i++) {
                            	noiseSuppressor.nsxProcess(nsxHandle, split.get(i), 1, out);
                                if (!released) {
                                    processAndWrite(out);
                                }
                            }
                        } else {

                            if (!released) {
                                processAndWrite(audioData);
                            }
                        }

                        // The listener gets the original array, not the processed samples, and
                        // only after those samples have been written.
                        if (playingListener != null) {
                            playingListener.onPlaying(audioData);
                        }
                    }
                }
                if (soundTouch != null) {
                    soundTouch.wnhheeeheheo();
                }
            } catch (Throwable t) {
                // keep going after a failure in the playback loop or the final flush
                continue;
            }
            //释放降噪器
            if (noiseSuppressor != null) {
                // Freed on the playback thread after its loop, not while this thread is still
                // processing; the field is nulled so a later run skips it.
                noiseSuppressor.nsxFree(nsxHandle);
                noiseSuppressor = null;
            }

            //释放录音增强器
            if (agc != null) {
                agc.agcFree(agcHandle);
                agc = null;
            }
            return;
        }
    }

    /**
     * Under trackLock, stops and flushes the track only when it is initialized and not already
     * stopped, then releases it in finally whatever happened.
     */
    public void safeAudioStop(AudioTrack audioTrack1) {
    	android.util.Log.i("AudioPlayerHandler", "safeAudioStop");
        synchronized (trackLock) {
            try {
                if (audioTrack1 != null && audioTrack1.getState() != AudioTrack.STATE_UNINITIALIZED) {
                    if (audioTrack1.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                        audioTrack1.stop();
                        audioTrack1.flush(); // 清掉缓冲区残留数据
                    }
                }
            } catch (IllegalStateException e) {
            	android.util.Log.w("AudioTrack", "Already stopped: " + e.getMessage());
            } finally {
                if (audioTrack1 != null) {
                    audioTrack1.release();  // 一定要释放资源
                }
            }
        }
    }

    /**
     * Example: with nothing left over, a 400-sample array yields two frames and keeps 80. A
     * following 100-sample array is joined to those 80 into 180, yields one frame and keeps 20. A
     * 160-sample array with nothing left over is returned as the same array, uncopied.
     */
    public final List<short[]> splitFrames(short[] input) {
        List<short[]> frames = new ArrayList<>();

        if (leftoverCount == 0 && input.length == 160) {
            frames.add(input);
            return frames;
        }
        // 拼接上一次的 leftover 和当前数据
        if (leftoverCount > 0) {
            short[] combined = new short[leftoverCount + input.length];
            System.arraycopy(leftoverSamples, 0, combined, 0, leftoverCount);
            System.arraycopy(input, 0, combined, leftoverCount, input.length);
            input = combined;
        }

        // 切帧
        int offset = 0;
        int frameCount = input.length / 160;
        for (int i = 0; i < frameCount; i++) {
            short[] frame = new short[160];
            System.arraycopy(input, offset, frame, 0, 160);
            frames.add(frame);
            offset += 160;
        }

        // 处理剩余的尾巴
        int leftover = input.length - offset;
        // Reallocates only when the remainder exceeds the previous count; otherwise the old array,
        // already at least that long, is reused.
        if (leftoverSamples == null || leftover > leftoverCount) {
            leftoverSamples = new short[leftover];
        }
        if (leftover > 0) {
            System.arraycopy(input, offset, leftoverSamples, 0, leftover);
        }
        leftoverCount = leftover;

        return frames;
    }

    public void clearQueue() {
        if (pendingQueue != null) {
            pendingQueue.clear();
        }
    }


    /**
     * Repeated values are skipped. lastPlaybackSpeed is updated even without SoundTouch, so the
     * speed is recorded but changes nothing on those handlers.
     */
    public void setPlaybackSpeed(float speed) {
        if (speed == lastPlaybackSpeed) return;
        this.playbackSpeed = speed;
        if (soundTouch != null) {
            soundTouch.eoowehwwewo(speed);
        }
        lastPlaybackSpeed = speed;
    }

}
