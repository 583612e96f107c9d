/*
 * Downloads a framed media file over HTTP into the app cache, then either plays its records or
 * re-muxes them into an MP4 file. play() runs a download thread that appends to cache.dts and
 * advances writeLength. decodeData() runs a decode thread that reads the same file and advances
 * readLength; whenever it catches up with the writer it sleeps on lock until the downloader calls
 * notify. Video I-frames are split into parameter sets and picture data, P-frames are fed as they
 * are, and audio goes to a G726Stream set up by codec id, whose output is queued on the audio
 * player. Decoded frames return through the adapter listener to the VR library or panoramic
 * controller, and events leave through PlayerCallbackHandler; reset() ends a session so play() or
 * download() can start again.
 */
package syroMex.Interface;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.asha.vrlib.eoowehwwewo;
import com.brivotec.AbstractStreamPlayer;
import com.brivotec.AudioPlayerHandler;
import com.brivotec.BitmapKit;
import com.brivotec.ByteConverter;
import com.brivotec.G726Stream;
import com.hw.H264Stream;
import com.brivotec.ScaleConfig;
import com.brivotec.SdpInfo;
import com.brivotec.YuvFrame;
import com.draroren.hwquanjinglib.PanoramicController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import syroMex.Jni.BufferHandler;
import syroMex.Jni.MP4Recoder;
import syroMex.Jni.YuvToRgb;

/**
 *
 * 新播放器的封装层，实现了下载、解码、播放。
 *
 */
public class CloudPlayerWrapper {

    private static final String TAG = "CloudPlayerWrapper: ";
    /**
     * Pause in milliseconds after each played record, which caps playback at roughly 58 records
     * per second (1000 / 17 ≈ 58.8). An I-frame gets a second pause between its parameter sets and
     * its picture data.
     */
    private static final int ADD_DECODE_INTERVAL=17;
    /**
     * Codec values read from field 1 of each record header. H.264 and H.265 steer NAL parsing, and
     * G711A and G711U pick the audio codec id.
     */
    private static final int DECODE_TYPE_H264=0;
    private static final int DECODE_TYPE_H265=1;
    private static final int DECODE_TYPE_JPEG=2;
    private static final int DECODE_TYPE_AAC=3;
    private static final int DECODE_TYPE_G711A=4;
    private static final int DECODE_TYPE_G711U=5;
    /**
     * Values of field 2 of each record header, which choose the video or audio path.
     */
    private static final int FRAME_TYPE_I=0;
    private static final int FRAME_TYPE_P=1;
    private static final int FRAME_TYPE_AUDIO=2;
    /**
     * Size in bytes of the file header and of every record header; a record header is read as
     * eight 4-byte ints.
     */
    private static final int HEAD_LENGTH=32;
    /**
     * Field 0 of a record header must equal this value for the record to be processed. Otherwise
     * only the 32 header bytes are consumed, and the next 32 bytes are read as a new header.
     */
    private static final int HEAD_MARK=324478056;
    private final PlayerCallbackHandler callbackHandler;

    private H264Stream mVideoStream;
    private G726Stream mG726Stream;
    /**
     * Created fresh by play() for each playback session and initialised from the file header in
     * createH264Stream().
     */
    private BufferHandler mBufferHandler;
    private HttpURLConnection mConnection;
    private AudioPlayerHandler mAudioPlayerHandler;
    private MP4Recoder mp4Recoder;
    private DownloadCallback mDownloadCallback;

    private Handler mHandler;
    private Thread mDecodeThread;

    private final PlayerInfo playerInfo;
    private boolean isPrepare;
    private boolean isPlaying;
    /**
     * Set by onPause() and cleared by onResume(); while it is set, the decode thread blocks on
     * lock before its next record.
     */
    private boolean isPause;
    /**
     * Set by join(); makes play() and decodeData() wait for their threads before returning.
     */
    private boolean needJoin;
    /**
     * True while the download thread may still write. The decode thread reads it to decide whether
     * a wait on lock can be woken; reset() clears it, which also stops the download loop.
     */
    private volatile boolean isConnect;
    private boolean isDecoding;
    /**
     * Set by the decode thread when it has caught up with the downloaded bytes; the download
     * thread clears it and notifies lock once enough new data is on disk.
     */
    private volatile boolean pauseDecode;
    /**
     * Frame rates from file header bytes 10 and 11, with 0 replaced by 16.
     */
    private byte mVideoFps;
    private byte mAudioFps;
    private int mDuration;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mAudioRate;
    private int volume;

    /**
     * Byte counters over cache.dts: the HTTP Content-Length, the bytes written so far, and the
     * bytes the decoder has consumed or is about to read. reset() zeroes all three.
     */
    private int contentLength;
    private int writeLength;
    private int readLength;
    /**
     * Guards the one-time MP4 setup and SPS/PPS write of a download; cleared by download() and
     * reset().
     */
    private boolean alreadyWriteSps;
    /**
     * Set by takePic(); the next YUV frame clears it and becomes a bitmap.
     */
    private boolean needScreenHot;
    private String mSavePath;
    /**
     * Monitor for both waits in the decode thread: the pause wait, released by onResume(), and the
     * wait for more data, released by the download thread.
     */
    private final Object lock=new Object();
    /**
     * True from download() until the recording completes, fails or is cancelled. While it is set,
     * records go to the MP4 recorder instead of the player, and play() creates no BufferHandler.
     */
    private boolean mDownloadIn;
    /**
     * Set by onDestroy(); after that the audio decoder's listener drops all output.
     */
    private boolean isDestroy;

    /**
     * 全景播放器
     */
    private PanoramicController fisheyePanoPlayer;

    /**
     * VR全景播放器
     */
    private eoowehwwewo mVRLibrary;

    /**
     *VR全景播放器的帧数据
     */
    private YuvFrame yuvFrame;

    /**
     * 播放流的监听
     */
    private final AbstractStreamPlayer.EventCallback cb=new AbstractStreamPlayer.EventCallback(){

        // Forwards stream errors to the callback handler unchanged.
        @Override
        public void connectError(String message, int code) {
            if(callbackHandler!=null){
                callbackHandler.onConnectError(message,code);
            }
        }

        public void drawBg(int color) {
            if(callbackHandler!=null){
                callbackHandler.onDrawBg(color);
            }
        }

        @Override
        public void bussinessHandler(Object data, int flag) {
            // Flags 200008, 200009 and 200010 carry a Float that is stored on playerInfo as
            // panoramic x, y and r, and they are not forwarded. Every other flag goes to the
            // callback handler.
            if(flag==200008){
                playerInfo.setPanoramic_x((Float)data);
                return ;
            }else if(flag==200009){
                playerInfo.setPanoramic_y((Float)data);
                return ;
            }else if(flag==200010){
                playerInfo.setPanoramic_r((Float)data);
                return ;
            }

            if(callbackHandler!=null){
                callbackHandler.bussinessHandler(data,flag);
            }
        }
    };

    /**
     * 数据流的监听
     */
    private final AbstractStreamPlayer.VideoDataListener adapter=new AbstractStreamPlayer.VideoDataListener() {

        // Image path: the first image triggers prepare(), and images go to yuvFrame only when the
        // VR library exists. Screenshots and size reports happen only on the YUV path below.
        public void onGetImage(Image image) {
            if(isPrepare!=true){
                isPrepare=true;
                prepare();
            }
            if(mVRLibrary!=null) {
                yuvFrame.setImage(image);
            }
        }

        @Override
        public void onGetYuvData(final byte[] yuvdata, final int width, final int height, long timeStamp) {
            // The first frame of a session triggers prepare(); since reset() clears isPrepare,
            // onPrepare fires once per session.
            if(isPrepare!=true){
                isPrepare=true;
                prepare();
            }

            // Clearing the flag before capturing means one takePic() yields one screenshot.
            if(needScreenHot){
                needScreenHot=false;
                screenshot(yuvdata,width,height);
            }

            if( isFisheye()){
                fisheyePanoPlayer.onFrame(yuvdata, width, height);
            }else{
                yuvFrame.feedYuv(yuvdata, width, height);
                mVRLibrary.wooeweepww();

                // The size is reported under flag 200013 as {width, height} only when it changes.
                // For example, going from 1280x720 to 640x360 fires once, and further 640x360
                // frames fire nothing.
                if(width!=mVideoWidth||height!=mVideoHeight){
                    mVideoHeight=height;
                    mVideoWidth=width;
                    if(callbackHandler!=null){
                        int[] videosize=new int[]{width,height};
                        callbackHandler.bussinessHandler(videosize, 200013);
                    }
                }
            }
        }
    };

    /**
     * The renderer and audio player are built only when playerInfo has a GL surface view; the
     * later audio and frame handling relies on them.
     */
    public CloudPlayerWrapper(PlayerInfo info,PlayerCallbackHandler handler){
        this.callbackHandler =handler;
        this.playerInfo=info;
        if(info.getGlSurfaceView()!=null) {
            if (isFisheye()) {
                createFisheyePano();
            } else {
                createVRLibrary();
            }
            createAudioPlayer();
        }
    }

    /**
     * Creates the audio player once; it is started later, when the first audio record creates the
     * decoder.
     */
    private void createAudioPlayer() {

        if(mAudioPlayerHandler == null) {
            mAudioPlayerHandler = new AudioPlayerHandler(null, false, 8000);
            mAudioPlayerHandler.setNoiseSuppression(true);
            mAudioPlayerHandler.setLowLatency(true);
        }

    }

    /**
     * @param audioCodecType G711音频编码类型
     */
    private void createG726Steam(int audioCodecType) {
        // Built once per session, on the first audio record, with the codec id fixed then: 8 for
        // G711A, 0 for G711U, -1 for any other type. reset() clears it so the next session chooses
        // again.
        if(mG726Stream==null){
            int codecId=-1;
            if(audioCodecType==DECODE_TYPE_G711A){
                codecId= 8;
            }else  if(audioCodecType==DECODE_TYPE_G711U){
                codecId= 0;
            }
            mG726Stream = new G726Stream(24, 0, codecId, 16000, 1);
            // Each decoded block is copied into a new short array before queueing. At volume 0 the
            // queue is cleared instead, so muting drops audio rather than lowering it.
            mG726Stream.setListener((encData, encDataLen) -> {
                if(isDestroy){
                    return;
                }

                if (volume > 0) {
                    short[] data = new short[encDataLen];
                    System.arraycopy(encData, 0, data, 0, encDataLen);
                    mAudioPlayerHandler.enqueue(data);
                } else {
                    mAudioPlayerHandler.clearQueue();
                }
            });
            // Starting the player here ties audio output to the arrival of the first audio record.
            mAudioPlayerHandler.start();
        }
    }

    /**
     *
     * @param videoCodecType 视频编码类型
     * @param sps SPS头部配置信息
     * @param pps PPS头的配置信息
     */
    private void createH264Stream(int videoCodecType,byte[] sps,byte[] pps) {
        // Runs only on the first I-frame of a session. The buffer handler is initialised from the
        // header frame rates and mDuration, and this frame's SPS and PPS become the stream
        // defaults. Codec id is 1 for H.264 and 2 for any other type, in both init() and
        // setVideoCodecId().
        if(mVideoStream==null) {
            int audioCodecType=0;
            mBufferHandler.init(mVideoFps, mAudioFps, mDuration, 2,
                (videoCodecType == DECODE_TYPE_H264) ? 1: 2,
                0, 8000, audioCodecType, 2);

            SdpInfo config = new SdpInfo();
            mBufferHandler.setDebugLogEnable(0);
            mVideoStream = new H264Stream(config);
            mVideoStream.setDefaultSps(sps);
            mVideoStream.setDefaultPps(pps);
            mVideoStream.setVideoCodecId((videoCodecType == DECODE_TYPE_H264) ? 1: 2);
            // Decoded output from the stream comes back through the adapter and cb listeners.
            mVideoStream.attachSurface(playerInfo.getGlSurfaceView());
            mVideoStream.setListeners(adapter,cb);
        }
    }

    public void createFisheyePano() {
        // Builds the panoramic controller once, and only when an activity is available; its
        // picture and click events are forwarded to the handler.
        if (playerInfo.getActivity() != null && fisheyePanoPlayer == null) {
            fisheyePanoPlayer = new PanoramicController(playerInfo,callbackHandler,(width, height, bitmap) -> {
                if(callbackHandler!=null){
                    callbackHandler.ontakePic(bitmap);
                }
            });
            fisheyePanoPlayer.setClickListener(event -> {
                if(callbackHandler!=null){
                    callbackHandler.onClick(event);
                }
            });
        }
    }


    private void createVRLibrary(){
        yuvFrame = new YuvFrame();
        // Builds the VR library through its builder on the GL surface view, with a provider that
        // hands the current yuvFrame to each texture request, click and double-click forwarding,
        // and a picture callback.
        mVRLibrary = eoowehwwewo.eohenehehe(playerInfo.getActivity())
                .heoenwnhw(101)
                .penhehowwn(2)
                .eephhhenop(209)
                .whwnnpewep(textureCallback -> {
                    // Reads the field once so the null check and the call see the same frame.
                    YuvFrame frame=yuvFrame;
                    if(frame!=null){
                        textureCallback.onFrameAvailable(frame);
                    }
                })
                .hnwheoeopp(true)
                .eohenehehe(new eoowehwwewo.wepowwpenne() {
                    @Override
                    public void onClick(MotionEvent e) {
                        if(callbackHandler!=null){
                            callbackHandler.onClick(e);
                        }
                    }

                    @Override
                    public void onDbClick(MotionEvent e) {
                        if(callbackHandler!=null){
                            callbackHandler.onDbClick(e);
                        }
                    }

                    @Override
                    public void onScroll(int x, int y) {
                    }
                })
                .eewppwwwwh((width, height, bitmap) -> {
                    callbackHandler.ontakePic(bitmap);
                })
                .nehoenhhew(new ScaleConfig())
                .oenpeohoeeh(playerInfo.getGlSurfaceView());
    }

    /**
     * 开启解码线程
     */
    private void decodeData(){
        // isDecoding is set before the thread starts so the download loop, which checks it after
        // every chunk, does not start a second decoder.
        isDecoding=true;
       readLength=0;

       mDecodeThread=new Thread(){
            @Override
            public void run() {
                try{
                    // Reads the same cache file the download thread writes, so with nowPlay the
                    // reader trails the writer inside one file.
                    String filepath = getPlayerInfo().getActivity().getCacheDir()+"/cache.dts";
                    FileInputStream fis = new FileInputStream(filepath);
                    byte[] headBuf=new byte[HEAD_LENGTH];
                    // File header layout: byte 0 is the mark, bytes 1-2 width, 3-4 height, 5-8
                    // audio rate, 9 image quality, 10 video fps, 11 audio fps. The remaining bytes
                    // of the 32 are not read.
                    int n = fis.read(headBuf);
                    if(n!=-1){
                        readLength+=n;
                        int headMark=headBuf[0];
                        mVideoWidth=ByteConverter.getInstance().toInt(new byte[]{headBuf[1],headBuf[2]});
                        mVideoHeight=ByteConverter.getInstance().toInt(new byte[]{headBuf[3],headBuf[4]});
                        mAudioRate=ByteConverter.getInstance().toInt(new byte[]{headBuf[5],headBuf[6],headBuf[7],headBuf[8]});
                        int mImageQuality=ByteConverter.getInstance().toInt(new byte[]{headBuf[9]});
                        // A zero rate falls back to 16: a header byte of 0 gives 16 fps, and 25
                        // gives 25.
                        mVideoFps=headBuf[10]==0?(byte)16:headBuf[10];
                        mAudioFps=headBuf[11]==0?(byte)16:headBuf[11];

                        Log.d(TAG, headMark + ", " + mVideoWidth + ", " + mVideoHeight + ", " + mAudioRate
                                + ", " + mVideoFps
                                + ", " + mAudioFps);

                        // Reports the header size under flag 200013 before any frame is decoded.
                        if(callbackHandler!=null){
                            int[] videosize=new int[]{mVideoWidth,mVideoHeight};
                            callbackHandler.bussinessHandler(videosize, 200013);
                        }

                        int headMarktmp;
                        int payloadDatalength;
                        int frameType;
                        int timeStamp;
                        int decodeType;
                        int videoFrameIndex;
                        byte[] tmp = new byte[4];
                        int[] headers=new int[8];
                        byte[] headBuffer=new byte[HEAD_LENGTH];
                        boolean isEOF=false;
                        while(isEOF==false&&isDecoding&&!isInterrupted()) {//解码线程只要不退出，就一次次循环；
                            if(isPause){//如果解码线程要求暂停,那么先暂停这一次循环；
                                synchronized (lock){
                                    // The flag is rechecked inside the monitor, so a resume that
                                    // landed before the lock was taken does not leave the thread
                                    // waiting.
                                    if(isPause) lock.wait();
                                }
                            }

                            // readLength is advanced before the read, so the check asks whether
                            // the bytes about to be read are written yet. Example: readLength 1000
                            // and writeLength 1024 give 1032 > 1024, so the thread waits. A
                            // contentLength of 0 or -1 (unknown length) skips the wait entirely.
                            readLength+=HEAD_LENGTH;
                            if(readLength<contentLength){
                                if(readLength>writeLength){
                                    pauseDecode=true;
                                    Log.d(TAG, "等待头");
                                    if(callbackHandler!=null){
                                        callbackHandler.bussinessHandler(1,291);
                                    }
                                    synchronized (lock){
                                        // Waits only while the download is still running; once
                                        // isConnect is false, the read goes ahead.
                                        if(isConnect) lock.wait();
                                    }
                                }
                            }

                            // End of file ends the loop through isEOF rather than break, so the
                            // end-of-stream handling below still runs.
                            n=fis.read(headBuffer);
                            if(n==-1){
                                isEOF=true;
                                continue;
                            }

                            // Splits the header into eight ints, each built from 4 bytes by
                            // ByteConverter: 0 mark, 1 codec, 2 frame type, 3 video frame index, 4
                            // timestamp, 5 payload length.
                            for(int i=0;i<8;i++){
                                System.arraycopy(headBuffer,i*4,tmp,0,4);
                                headers[i]=ByteConverter.getInstance().toInt(tmp);
                            }

                            headMarktmp=headers[0];
                            if(headMarktmp==HEAD_MARK){
                                payloadDatalength=headers[5];
                                // Rejects a negative length and, when the total size is known, a
                                // length larger than the bytes left. The IOException is handled
                                // below as a decode error.
                                if(payloadDatalength<0||(contentLength>0&&payloadDatalength>contentLength-readLength)){
                                    throw new IOException("invalid payload length: "+payloadDatalength);
                                }
                                readLength+=payloadDatalength;

                                if(readLength<contentLength){
                                    if(readLength>writeLength){ //如果读区＞缓冲区,则线程先停一下，等待数据进来;
                                        pauseDecode=true;
                                        Log.d(TAG, "等待裸码流");
                                        if(callbackHandler!=null){
                                            callbackHandler.bussinessHandler(1,291);
                                        }
                                        synchronized (lock){
                                            if(isConnect) lock.wait();
                                        }
                                    }
                                }

                                byte[] data = new byte[payloadDatalength];
                                frameType=headers[2];
                                timeStamp=headers[4];
                                decodeType=headers[1];
                                videoFrameIndex=headers[3];
                                n= fis.read(data);
                                isEOF= n==-1;
                                // Sends the record to the MP4 writer while a download runs, and to
                                // the player otherwise.
                                if(mDownloadIn){
                                    handleDownload(frameType,timeStamp,decodeType,data);
                                }else{
                                    handleDecode(frameType,timeStamp,decodeType,data,videoFrameIndex);
                                }
                            }
                        }

                        // The recorder is closed and completion reported only when the loop ends
                        // normally during a download.
                        if(mDownloadIn){
                            if(mp4Recoder!=null){
                                mp4Recoder.Exit();
                                mp4Recoder=null;
                                Log.d(TAG, "录制完成");
                                downloadComplete();
                            }
                        }

                        // Flag 200103 is sent at every normal end, for playback and download
                        // alike.
                        if(callbackHandler!=null){
                            callbackHandler.bussinessHandler(0,200103);
                        }
                        isDecoding=false;
                    }
                }catch (Exception e){
                    // Every failure, a bad payload length included, is reported as error -3 and
                    // fails a running download. reset() interrupts this thread, so an
                    // InterruptedException does not call reset() again; other errors reset the
                    // session.
                    e.printStackTrace();
                    if(callbackHandler!=null){
                        callbackHandler.onConnectError("",-3);
                    }
                    if(mDownloadIn){
                        downloadFail();
                    }
                    if(!(e instanceof InterruptedException)){
                        reset();
                    }
                }
            }
        };
        mDecodeThread.start();
        // When join() was requested, the caller blocks until the decode thread finishes.
        if(needJoin) {
            try {
                mDecodeThread.join();
            } catch (InterruptedException e) {
                Log.d(TAG, "interrupt decode join");
            }
        }
    }

    /**
     * Plays one record. I-frames are split and fed, P-frames go straight to the video stream, and
     * audio creates its decoder on first use. Both video kinds report the record's timestamp under
     * flag 20105, and every record, of any type, is followed by the pacing pause.
     */
    private void handleDecode(int frameType,int timeStamp,int decodeType,byte[] data,int videoFrameIndex) throws InterruptedException {
        if(frameType==FRAME_TYPE_I){
            disassemblyIFrame(data,decodeType, timeStamp,videoFrameIndex);
            PlayerCallbackHandler callbackHandler=this.callbackHandler;
            if(callbackHandler!=null){
                callbackHandler.bussinessHandler(timeStamp,20105);
            }

        }else if(frameType==FRAME_TYPE_P){
            mVideoStream.putRecordBuffer(data, data.length);
            PlayerCallbackHandler callbackHandler=this.callbackHandler;
            if(callbackHandler!=null){
                callbackHandler.bussinessHandler(timeStamp,20105);
            }

        }else if(frameType==FRAME_TYPE_AUDIO){
            createG726Steam(decodeType);
            mG726Stream.putRecordBuffer(data, data.length);
        }
        Thread.sleep(ADD_DECODE_INTERVAL);
    }

    /**
     * Writes one record into the MP4. I-frames go through disassemblyIFrame(), P-frames are
     * written raw with their timestamp, and audio is converted to AAC in a 512-byte buffer and
     * written only when conversion produced bytes. Each record then posts progress and pauses 3
     * ms, far shorter than the playback pace.
     */
    private void handleDownload(int frameType,int timeStamp,int decodeType,byte[] data) throws InterruptedException {
        if(frameType==FRAME_TYPE_I){
            disassemblyIFrame(data,decodeType, timeStamp,0);
        }else if(frameType==FRAME_TYPE_P){
            mp4Recoder.writeVideo2FileJava(data, data.length, timeStamp);
        }else if(frameType==FRAME_TYPE_AUDIO){
            byte[] aacbuf = new byte[512];
            int aacLen = mp4Recoder.AudioStream2AAC(data, data.length, 1, aacbuf);
            if(aacLen>0){
                mp4Recoder.writeAudio2FileJava(aacbuf, aacLen, timeStamp, mAudioRate, 1, 16);
            }
        }
        downloadProgress();
        Thread.sleep(3);
    }


    /**
     * 拆分I帧：找出VPS(H265)、SPS、PPS和IDR的起始位置并分别拷贝出来。
     * 下载时写入MP4文件，否则创建视频流并送去解码。
     * 没有找到IDR时直接返回。
     */
    private void disassemblyIFrame(byte[] data,  int decodeType, int timeStamp,int videoFrameIndex) throws InterruptedException {
        int naluType;
        byte[] spsbuf=null;
        byte[] ppsbuf=null;
        byte[] vpsbuf=null;
        byte[] iframe=null;
        int spsStart=0;
        int ppsStart=0;
        int vpsStart=-1;
        int pos=0;
        int spsLen;
        int ppsLen;
        int vpsLen;
        int iFrameLen;
        while(true){
            // Stopping 4 bytes before the end keeps data[pos+4] in range. Reaching that point
            // without an IDR sets pos to 0, which the check after the loop treats as not found.
            if(pos >= data.length-4){
                pos=0;
                break;
            }
            // Only 4-byte start codes 00 00 00 01 are recognised. The NAL type is the low 5 bits
            // for H.264 and bits 1-6 for H.265. For H.264, 0x67 gives 7, 0x68 gives 8 and 0x65
            // gives 5; for H.265, 0x40 gives 32, 0x42 gives 33, 0x44 gives 34 and 0x26 gives 19.
            if(data[pos]==0&&data[pos+1]==0&&data[pos+2]==0&&data[pos+3]==1){
                if(decodeType==DECODE_TYPE_H264){
                    naluType = data[pos+4]&0x1f;
                }else{
                    naluType = (data[pos+4]&0x7e)>>1;
                }
                if(decodeType==DECODE_TYPE_H265&&naluType == 32){
                    vpsStart = pos;
                    // Adding 3 here plus the pos++ below skips the whole start code, so the search
                    // resumes at the NAL header byte.
                    pos=pos+3;
                }else if((decodeType==DECODE_TYPE_H264&& naluType == 7)||(decodeType==DECODE_TYPE_H265&& naluType == 33)){
                    spsStart = pos;
                    pos=pos+3;
                }else if((decodeType==DECODE_TYPE_H264&& naluType == 8)||(decodeType==DECODE_TYPE_H265&& naluType == 34)){
                    ppsStart = pos;
                    pos=pos+3;
                }else if((decodeType==DECODE_TYPE_H264&& naluType == 5)||(decodeType==DECODE_TYPE_H265&& naluType == 19)){
                    // The IDR start ends the scan with pos on its start code.
                    break;
                }
            }
            pos++;
        }

        if(pos == 0){
            return;
        }

        // Each piece keeps its start code and runs to the next piece's start, so the parameter
        // sets must appear as VPS, SPS, PPS before the IDR. Example: with SPS at 0, PPS at 20 and
        // IDR at 28 in a 1000-byte frame, PPS is 8 bytes, SPS 20 and the IDR piece 972.
        iFrameLen=data.length-pos;
        iframe=new byte[iFrameLen];
        System.arraycopy(data, pos, iframe,0, iFrameLen);

        ppsLen=pos-ppsStart;
        ppsbuf=new byte[ppsLen];
        System.arraycopy(data, ppsStart, ppsbuf,0, ppsLen);

        spsLen=ppsStart-spsStart;
        spsbuf=new byte[spsLen];
        System.arraycopy(data, spsStart, spsbuf,0, spsLen);

        // The VPS is cut only for H.265 and only if one was found; its length is the gap up to the
        // SPS.
        if(decodeType==DECODE_TYPE_H265&&vpsStart!=-1){
            vpsLen=spsStart-vpsStart;
            vpsbuf = new byte[vpsLen];
            System.arraycopy(data, vpsStart, vpsbuf,0, vpsLen);
        }

        if(mDownloadIn){
            // On the first I-frame of a download, the recorder is set up with codec type 0 for
            // H.264 or 1 otherwise, the header size and audio rate. SPS and PPS are written once,
            // with timestamp 1.
            if(alreadyWriteSps==false){
                int videpCodecType=(decodeType==DECODE_TYPE_H264)?(byte)0:1;
                this.mp4Recoder.Init(mSavePath,videpCodecType,mVideoWidth,mVideoHeight,16);
                this.mp4Recoder.InitAudioDecoder(16,1,mAudioRate,24000);
                this.mp4Recoder.writeVideo2FileJava(spsbuf, spsLen, 1);
                this.mp4Recoder.writeVideo2FileJava(ppsbuf, ppsLen, 1);
                alreadyWriteSps=true;
            }


            if(decodeType==DECODE_TYPE_H265&&vpsbuf!=null){
                // A zero timestamp is replaced by 1 for both the VPS and the picture data.
                this.mp4Recoder.writeVideo2FileJava(vpsbuf, vpsbuf.length, timeStamp==0?1:timeStamp);
            }
            this.mp4Recoder.writeVideo2FileJava(iframe, iFrameLen, timeStamp==0?1:timeStamp);

        }else{
            // The first I-frame creates the stream with these SPS and PPS as defaults; later
            // I-frames only feed the VPS (H.265) and picture data, with a pause between the two
            // feeds.
            createH264Stream(decodeType,spsbuf,ppsbuf);
            if(decodeType==DECODE_TYPE_H265&&vpsbuf!=null){
                mVideoStream.putRecordBuffer(vpsbuf, vpsbuf.length);
            }

            Thread.sleep(ADD_DECODE_INTERVAL);
            mVideoStream.putRecordBuffer(iframe, iFrameLen);
        }
    }

    /**
     * Marks the session as playing and notifies the handler; called from the first decoded frame.
     */
    private void prepare() {
        isPrepare=true;
        isPlaying=true;
        callbackHandler.onPrepare();
    }

    /**
     * 从缓冲处理器中循环读取解码后的音视频数据并送去播放
     */
    private void startRecordBufferReading() throws InterruptedException {
        int[] frameInfo=new int[3];
        byte[] videoBuffer=new byte[512000];
        byte[] audioBuffer=new byte[500];
        boolean isEnd=false;
        while(isEnd==false){
            if(isPause){
                Thread.sleep(10);
                continue;
            }
            int ret=mBufferHandler.getDecode(videoBuffer,512000,audioBuffer,500,frameInfo);
            Log.d(TAG,"ret = "+ret);
            if(ret<0||ret==5){
                PlayerCallbackHandler callbackHandler=this.callbackHandler;
                if(callbackHandler!=null){
                    callbackHandler.onConnectError("",-5);
                }
                break;
            }
            if(ret==1){
                isEnd=true;
            }else if(ret==2||ret==4){
                if(mVideoStream!=null){
                    mVideoStream.putRecordBuffer(videoBuffer,frameInfo[0]);
                }
                if(frameInfo[2]>=0){
                    Log.d(TAG,"cur Time = "+frameInfo[2]);
                }
            }else if(ret==3){
                if(mG726Stream!=null){
                    mG726Stream.putRecordBuffer(audioBuffer,frameInfo[1]);
                }
            }
            Thread.sleep(5);
        }
    }

    /**
     *              下载到缓存文件，并解码播放
     * @param url    url
     * @param timeout   传给缓冲处理器的时长(mDuration)，下载时不使用
     * @param nowPlay    true边下载边播放;false下载完成后再播放
     */
    public void play(String url,int timeout,boolean nowPlay){
        // A running download or decoder rejects a second start; reset() clears both flags.
        if(isConnect||isDecoding){
            return ;
        }

        // Playback only: a fresh buffer handler, mDuration taken from timeout, and onResume() to
        // clear a pause left from an earlier session. download() sets mDownloadIn first, so
        // downloads skip this.
        if(!mDownloadIn){
            this.mDuration=timeout;
            mBufferHandler = new BufferHandler();
            onResume();
        }

        // Raised before the thread starts so a quick second call is rejected and the decoder knows
        // data may still arrive.
        isConnect=true;
        Thread thread=new Thread(){
            @Override
            public void run() {
                try {
                    URL u = new URL(url);
                    mConnection = (HttpURLConnection) u.openConnection();
                    // Connect and read timeouts of 10 seconds; a timeout surfaces as an exception
                    // and error -2.
                    mConnection.setConnectTimeout(10*1000);
                    mConnection.setReadTimeout(10*1000);
                    mConnection.connect();
                    // Any status other than 200 reports error -1, writes nothing and does not
                    // reset.
                    if (mConnection.getResponseCode() == 200){
                        contentLength= mConnection.getContentLength();
                        BufferedInputStream bis = new BufferedInputStream(mConnection.getInputStream());
                        String filepath = getPlayerInfo().getActivity().getCacheDir()+"/cache.dts";
                        // FileOutputStream without append truncates, so each session starts the
                        // cache file empty.
                        OutputStream os= new FileOutputStream(filepath);
                        int n;
                        byte[] buffer=new byte[1024];
                        Log.d(TAG,isConnect+", url = "+url);
                        // Copies in 1024-byte chunks until end of stream or until reset() clears
                        // isConnect.
                        while ((n = bis.read(buffer
                        )) != -1&&isConnect) {
                            os.write(buffer, 0, n);
                            writeLength+=n;
                            // With nowPlay, decoding starts right after the first chunk is
                            // written.
                            if(!isDecoding&&nowPlay){
                                decodeData();
                            }

                            // The decoder resumes only once more than 64 bytes past its position
                            // are on disk: readLength 2000 needs writeLength 2065 or more.
                            if(pauseDecode){
                                if(writeLength>readLength+64){//缓存足够时，通知去解码缓冲;
                                    if(callbackHandler!=null){
                                        callbackHandler.bussinessHandler(0,291);
                                    }
                                    pauseDecode=false;
                                    synchronized (lock){
                                        lock.notify();
                                    }
                                }
                            }
                        }
                        os.flush();
                        os.close();
                        bis.close();
                        // With an unknown length (contentLength -1), this check never fires.
                        if(writeLength<contentLength){//连接提前断开，文件不完整
                            throw new IOException("download ended at "+writeLength+" of "+contentLength);
                        }
                        // isConnect is cleared before waking the decoder, so its later data waits
                        // are skipped now that the whole file is on disk.
                        isConnect=false;
                        Log.d(TAG,"下载完成");
                        if(pauseDecode){//下载结束，唤醒还在等数据的解码线程
                            pauseDecode=false;
                            synchronized (lock){
                                lock.notify();
                            }
                        }
                        // Without nowPlay, decoding, or MP4 writing for download(), starts only
                        // now, over the complete file.
                        if(!isDecoding&&!nowPlay){
                            decodeData();
                        }

                    } else {
                        if(callbackHandler!=null){
                            callbackHandler.onConnectError("",-1);
                        }
                        Log.d(TAG,mConnection.getResponseMessage());
                    }
                } catch (Exception e) {
                    // Any exception, a truncated download included, reports error -2, fails a
                    // running download and resets the session.
                    if(callbackHandler!=null){
                        callbackHandler.onConnectError("",-2);
                    }
                    if(mDownloadIn){
                        downloadFail();
                    }
                    reset();
                    Log.d(TAG,String.valueOf(e.getMessage()));
                }
            }
        };
        thread.start();
        if(needJoin) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Log.d(TAG, "interrupt join");
            }
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Must be called before play() or download() for them to block until their threads finish.
     */
    public void join() {
        needJoin = true;
    }

    /**
     * Stops the buffer handler, then resets; unlike onDestroy(), this keeps the audio player and
     * renderers.
     */
    public void release(){
        if(mBufferHandler !=null){
            mBufferHandler.exit();
        }
        reset();
    }


    /**
     * Ends the current session. Clearing isConnect stops the download loop, the counters return to
     * 0 and the connection is dropped. Both decoders are stopped and nulled so the next session
     * recreates them, and the decode thread is interrupted out of any wait or sleep. The audio
     * player is kept with its queue emptied; mDownloadIn and the pause state are left unchanged.
     */
    public void reset(){
        isConnect=false;
        isDecoding=false;
        isPrepare=false;
        contentLength=0;
        writeLength=0;
        readLength=0;
        alreadyWriteSps=false;

        if(mConnection!=null){
            mConnection.disconnect();
            mConnection=null;
        }
        if(mVideoStream !=null){
            mVideoStream.stop();
            mVideoStream =null;
        }
        if(mG726Stream!=null){
            mG726Stream.stop();
            mG726Stream=null;
        }
        if(mDecodeThread!=null){
            mDecodeThread.interrupt();
            mDecodeThread=null;
        }
        if(mAudioPlayerHandler!=null){
            mAudioPlayerHandler.clearQueue();
        }
    }

    /**
     * isDestroy is set before reset() so decoder output arriving during teardown is dropped; then
     * the audio player, VR library and panoramic controller are released.
     */
    public void onDestroy() {
        isDestroy=true;
        reset();
        if(mAudioPlayerHandler!=null){
            mAudioPlayerHandler.release();
            mAudioPlayerHandler=null;
        }if(mVRLibrary!=null){
            yuvFrame.release();
            mVRLibrary.hnnepwwp();
        }
        if(fisheyePanoPlayer!=null){
            fisheyePanoPlayer.release();
        }
    }

    /**
     * Acts only when playing and not already paused; the decode thread sees isPause before its
     * next record and blocks on lock.
     */
    public void onPause() {
        if(isPlaying&& isPause ==false) {
            isPlaying=false;
            isPause=true;
            if(mVRLibrary!=null){
                mVRLibrary.enoeweewp(playerInfo.getActivity());
            }
            if(fisheyePanoPlayer!=null){
                fisheyePanoPlayer.pause();
            }
        }
    }

    /**
     * The mirror of onPause(); notify wakes one waiter on lock so a paused decode thread
     * continues.
     */
    public void onResume() {
        if(isPlaying==false&& isPause ==true) {
            isPlaying=true;
            isPause =false;
            synchronized (lock){
                lock.notify();
            }

            if(mVRLibrary!=null){
                mVRLibrary.whwnnpewep(playerInfo.getActivity());
            }
            if(fisheyePanoPlayer!=null){
                fisheyePanoPlayer.resumeRender();
            }
        }
    }

    /**
     * Converts the frame on its own thread so the frame callback is not held up. It works on a
     * private copy and fills an int buffer of width*height*4 (1280x720 gives 3,686,400 ints). It
     * gives up silently if conversion returns a negative value or anything throws.
     */
    private void screenshot(final byte[] data, final int width,final int height) {
        Thread mScreenShotThread=new Thread("screenshot"){
            @Override
            public void run() {
                try {
                    PlayerCallbackHandler callbackHandler=CloudPlayerWrapper.this.callbackHandler;
                    if(callbackHandler==null){
                        return;
                    }
                    int[] destBuffer=new int[width*height*4];
                    byte[] tmp = new byte[data.length];
                    System.arraycopy(data, 0, tmp, 0, data.length);
                    int ret=new YuvToRgb().yuv420ToRgb8888(tmp,width,height,destBuffer);
                    if(ret<0){
                        return;
                    }
                    BitmapKit bitmapKit=new BitmapKit();
                    Bitmap thumbBmp=bitmapKit.toScaledBitmap(destBuffer, width, height,"",getPlayerInfo().getTargetSizeForCapture());
                    callbackHandler.ontakePic(thumbBmp);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        mScreenShotThread.start();
    }

    /**
     * Clamps to 0..100: 150 becomes 100 and -5 becomes 0. The audio listener only tests whether it
     * is above zero.
     */
    public  void setVolume(int volume) {
        if(volume<0){
            volume=0;
        }
        if(volume>100){
            volume=100;
        }
        this.volume=volume;
    }

    /**
     * Hides the panoramic view and the GL surface view, each only if it exists.
     */
    public void hidePlayWay() {
        if(fisheyePanoPlayer!=null){
            fisheyePanoPlayer.setPanoVisibility(View.GONE);
        }
        if(getPlayerInfo().getGlSurfaceView()!=null){
            getPlayerInfo().getGlSurfaceView().setVisibility(View.GONE);
        }
    }

    /**
     * Shows one renderer and hides the other: the panoramic view in fisheye mode with isMax(),
     * otherwise the GL surface and scroll views. Nothing changes if the chosen renderer was not
     * built, and the second branch expects both of those views to exist.
     */
    public void showPlayView() {
        if(isFisheye() && playerInfo.isMax()){
            //鱼眼展开方式
            if(fisheyePanoPlayer!=null){
                if(getPlayerInfo().getGlSurfaceView()!=null){
                    getPlayerInfo().getGlSurfaceView().setVisibility(View.GONE);
                }
                if(getPlayerInfo().getScrollView()!=null){
                    getPlayerInfo().getScrollView().setVisibility(View.GONE);
                }
                fisheyePanoPlayer.setPanoVisibility(View.VISIBLE);
            }
        }else{
            //VR全景播放器播放方式
            if(mVRLibrary!=null){
                if(getPlayerInfo().getGlPanSurfaceView()!=null){
                    getPlayerInfo().getGlPanSurfaceView().setVisibility(View.GONE);
                    getPlayerInfo().getPanScrollView().setVisibility(View.GONE);
                }
                getPlayerInfo().getGlSurfaceView().setVisibility(View.VISIBLE);
                getPlayerInfo().getScrollView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The next YUV frame serves the request, and the bitmap arrives through ontakePic on the
     * screenshot thread.
     */
    public void takePic() {
        needScreenHot=true;
    }

    /**
     * Returns a constant false, so the constructor, the frame callback and showPlayView take their
     * VR-library branches.
     */
    private boolean isFisheye() {
        return false;
    }

    /**
     * @return 返回播放器信息
     */
    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    /**
     * Starts a recording session. Callbacks are posted to the main looper, any previous recorder
     * is closed, and play() runs with nowPlay false, so the whole file is fetched before records
     * are written to savePath. A call while one is running is ignored.
     */
    public void download(String savePath, String url, DownloadCallback callback){
        if(mDownloadIn){
            return ;
        }

        if(mHandler==null){
            mHandler=new Handler(Looper.getMainLooper());
        }

        if(mp4Recoder!=null){
            mp4Recoder.Exit();
            mp4Recoder=null;
        }

        this.mDownloadCallback=callback;
        mDownloadIn=true;
        alreadyWriteSps=false;
        this.mp4Recoder=new MP4Recoder();
        this.mSavePath=savePath;
        Log.d(TAG,"download");
        play(url,0,false);
    }

    /**
     * Reports bytes consumed from the cache file against the HTTP length, on the main thread.
     */
    private void downloadProgress() {
        if(mDownloadCallback!=null){
            mHandler.post(()-> mDownloadCallback.progress(contentLength,readLength));
        }
    }

    private void downloadFail() {
        // mDownloadIn is cleared before posting, so it is already false when the callback runs.
        mDownloadIn=false;
        if(mDownloadCallback!=null){
            mHandler.post(()-> mDownloadCallback.fail());
        }
    }

    private void downloadComplete() {
        // As in downloadFail(), the flag is cleared before the main-thread callback is posted.
        mDownloadIn=false;
        if(mDownloadCallback!=null){
            mHandler.post(()-> mDownloadCallback.complete());
        }
    }

    /**
     * Acts only during a download. It clears the flag, resets the session to stop both threads,
     * and deletes the partial output file, ignoring deletion errors.
     */
    public void cancelDownload(){
        if(mDownloadIn){
            this.mDownloadIn=false;
            reset();

            try{
                //删除本地文件
                File fTmp = new File(mSavePath);
                if(fTmp.exists()){
                    fTmp.delete();
                }
            } catch(Exception e){
            }
        }
    }

    /**
     * Callbacks of download(); each is posted to the main thread through mHandler.
     */
    public interface DownloadCallback{
       void progress(int contentLength,int readLength);
       void fail();
       void complete();
    }

    /**
     * Passes configuration changes to the VR library when it exists.
     */
    public void onConfigurationChanged() {
        if(mVRLibrary!=null) {
            mVRLibrary.wphnooeeee(playerInfo.getActivity());
        }
    }
}
