/*
 * Receives RTP audio payloads, keeps packets whose payload type matches the configured codec, and
 * either queues them with a buffer handler or decodes them at once. The constructor picks one
 * decoder from codeType: 97 selects AAC, which gets a 7-byte ADTS header before decoding, a
 * negative value selects native G.726, and any other value selects G.711. Decoded 16-bit PCM goes
 * to the listener, and decodeFrame first hands the raw payload to the MP4 muxer or record
 * listeners. Once stop sets stopped, recombinePacket and putRecordBuffer ignore further data.
 */
package com.brivotec;

import android.util.Log;

import syroMex.Interface.Mp4RecordListener;
import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;
import syroMex.Jni.G711Code;
import syroMex.Jni.G726Codec;

public class G726Stream extends RtpStream{
    /**
     * Allocated only for G.726 and holds up to bufMaxLen decoded samples per frame.
     */
    public short[] pcmBuffer;

    public int  bufMaxLen = AudioConstants.BUFFER_SIZE / 2;
    public int codecType;
    /**
     * Null unless codeType is 97 and configure succeeded; while it is null, AAC frames are dropped
     * without decoding.
     */
    public AacDecoder aacDecoder;
    public byte[] aacBuffer;

    // 音频数据回调监听
    public AbstractStreamPlayer.AudioDataListener listener = null;

    public int pakeSize = 0;
    public int bitRate = 0;
    public G711Code g711Codec;
    /**
     * Output for G.711 decoding, allocated only when codeType is zero or positive and not 97.
     */
    public byte[] g711Buffer;

    public boolean stopped = false;

    public G726Stream(int kBitRate,int codeSave,int codeType,int sampleRate,int channel){

        this.codecType = codeType;

        this.interferType = 1;

        if (codeType == 97) {
            // 配置AAC硬解码
            this.aacDecoder = new AacDecoder();
            // Uses the constructor's sampleRate, whereas the ADTS header is built from the
            // sampleRate field, which stays 8000 until setSampleRate is called.
            if (this.aacDecoder.configure(sampleRate, channel)) {
                Log.d("G726Stream","配置AAC硬解码成功!!");
            } else {
                this.aacDecoder.release();
                this.aacDecoder = null;
            }
            this.aacBuffer = new byte[4096];
            return;
        }

        if (codeType < 0) {
            //音频数据
            this.pcmBuffer = new short[bufMaxLen];
            // kBitRate is scaled by 1000, so 32 becomes 32000 for the native decoder.
            this.bitRate = kBitRate * 1000;
            Log.i("G726Stream","g726stream rate="+kBitRate+",channel="+channel);
            int ret = G726Codec.initDec(this.bitRate);
            Log.d("G726Stream","init g726 codec: " + ret);
        } else {
            this.g711Codec = new G711Code();
            this.g711Buffer = new byte[1024];
        }
    }

    /**
     * Fills bytes 0..6 of packet with an ADTS header without CRC: AAC LC, one channel (the 0x40 in
     * byte 3), and a 13-bit frame length equal to packetLen, header included. The sampling index
     * is 11 for 8000, 8 for 16000 and 0 otherwise. Example: packetLen 300 gives byte 3 = 0x40,
     * byte 4 = 300 >> 3 = 37 and byte 5 = (4 << 5) + 0x1F = 0x9F.
     */
    public static void writeAdtsHeader(int sampleRate, byte[] packet, int packetLen) {
        int profile = 2; //AAC LC
        int freqIdx = 0;
        if (sampleRate == 8000) {
            freqIdx = 11;
        } else if (sampleRate == 16000) {
            freqIdx = 8;
        }

        // fill in ADTS data
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2));
        packet[3] = (byte) (0x40 + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        // The low five bits here and 0xFC below set buffer fullness to all ones and mark a single
        // raw data block.
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Copies exactly len bytes first because bytesToShorts converts a whole array; the listener
     * then gets len / 2 samples of two bytes each.
     */
    public final void deliverPcm(byte[] src, int len) {
        if (len <= 0 || listener == null) {
            return;
        }

        byte[] dst = new byte[len];
        System.arraycopy(src, 0, dst, 0, len);

        short sPointPcmbuf[] = PcmConverter.getInstance().bytesToShorts(dst);
        listener.onGetPcmData(sPointPcmbuf, len/2);
    }

    public void setListener(AbstractStreamPlayer.AudioDataListener listener){
        this.listener=listener;
    }

    /**
     * Drives the ADTS sampling index and is passed to newBufferHandler.addFrame.
     */
    public int sampleRate = 8000;

    public void setSampleRate(int sampleRate){
        this.sampleRate = sampleRate;
    }

    /**
     * Records the payload before decoding, passing ssrc as the timestamp argument of recordMp4.
     */
    public final void decodeFrame(byte[] data, long ssrc) {
        recordMp4(data, data.length, ssrc);
        if (codecType == 97) {
            // 为数据添加ADTS的头部
            byte[] arrayOfByte = new byte[data.length + 3];
            System.arraycopy(data, 4, arrayOfByte, 7, data.length - 4);
            writeAdtsHeader(sampleRate, arrayOfByte, arrayOfByte.length);
            if (this.aacDecoder != null){
                this.aacDecoder.decode(arrayOfByte, arrayOfByte.length, (pcmData, length) -> deliverPcm(pcmData, length));
            }
        } else if (codecType < 0) {
            int length = G726Codec.decode(pcmBuffer, data, data.length);
            // A result of zero or more than bufMaxLen samples drops the frame without notifying
            // the listener.
            if (length > bufMaxLen || length == 0) {
                Log.i("G726Stream","decode1 length large bufmaxlen,length="+length+",bufMaxLen="+bufMaxLen);
                return;
            }

            if(null!=listener)
                listener.onGetPcmData(pcmBuffer, length);
        }else{
            int length = 0;
            if(codecType == 0){
                //G.711U
                length = g711Codec.g711UUDecode(data, data.length,
                        g711Buffer);
            }else{
                //G.711A
                length = g711Codec.g711AADecode(data, data.length,
                        g711Buffer);
            }
            if(length <= 0){
                Log.i("G726Stream","decode2 length large bufmaxlen,length="+length+",bufMaxLen="+bufMaxLen);
                return;
            }

            if(null!=listener){
                // The whole 1024-byte buffer is converted, but only the first length / 2 samples
                // are reported as valid.
                short sPointPcmbuf[] = PcmConverter.getInstance().bytesToShorts(g711Buffer);
                listener.onGetPcmData(sPointPcmbuf, length / 2);

            }
        }
    }


    /**
     * Decodes a payload of pakgeSize bytes only while no I-frame wait is pending and the stream is
     * not stopped; unlike decodeFrame it skips MP4 recording, and AAC output goes through
     * deliverSamples. Any exception is caught and logged.
     */
    @Override
    public void putRecordBuffer(byte[] pcmData, int pakgeSize) {
        try{

            if(!needWaitIFrame && !stopped) {
                if(pakgeSize<=0){
                    Log.i("G726Stream", "g726 pakesize is error");
                    return;
                }
                if (codecType == 97) {
                    // 为数据添加ADTS的头部
                    byte[] arrayOfByte = new byte[pakgeSize + 3];
                    System.arraycopy(pcmData, 4, arrayOfByte, 7, pakgeSize - 4);
                    writeAdtsHeader(sampleRate, arrayOfByte, arrayOfByte.length);
                    if (this.aacDecoder != null){
                        this.aacDecoder.decode(arrayOfByte, arrayOfByte.length, (pcm2, length) -> deliverSamples(pcm2, length));
                    }
                    return;
                } else if (codecType < 0) {
                    int length = G726Codec.decode(pcmBuffer, pcmData,
                            pakgeSize);
                    if (length > bufMaxLen || length == 0) {
                        Log.i("G726Stream","decode3 length large bufmaxlen,length="+length+",bufMaxLen="+bufMaxLen);
                        return ;
                    }


                    if(null!=listener){
                        listener.onGetPcmData(pcmBuffer, length);
                    }
                }else{
                    int length = 0;
                    if(codecType == 0){
                        //G.711U
                        length = g711Codec.g711UUDecode(pcmData, pakgeSize,
                                g711Buffer);
                    }else{
                        //G.711A
                        length = g711Codec.g711AADecode(pcmData, pakgeSize,
                                g711Buffer);
                    }
                    if(length <= 0){
                        Log.i("G726Stream","decode4 length large bufmaxlen,length="+pakgeSize+",bufMaxLen="+bufMaxLen);
                        return ;
                    }

                    if(null!=listener){
                        short sPointPcmbuf[] = PcmConverter.getInstance().bytesToShorts(g711Buffer);
                        listener.onGetPcmData(sPointPcmbuf, length / 2);

                    }
                }
            }

        }catch(Exception e){
            e.printStackTrace();
            Log.e("G726Stream","The buffer queue is full , wait for the place..");
        }

    }

    /**
     * Payload-type filtering applies only to codecType 2, 97, 0 and 8, so other values, including
     * negative G.726 types, pass every packet. bufferHandler takes priority over newBufferHandler,
     * and direct decoding happens only when neither is set.
     */
    @Override
    public void recombinePacket(RtpStream.RtpPacket packet) {
        try {
            if (this.codecType == 2) {
                if (packet.payloadType != 2) {
                    Log.e("G726Stream", "this is not audio packet,payload=" + packet.payloadType + ",data length=" + packet.payload.length);
                    return;
                }
            }else if(this.codecType == 97){
                if (packet.payloadType != 97) {
                    Log.e("G726Stream", "this is not audio packet,payload=" + packet.payloadType + ",data length=" + packet.payload.length);
                    return;
                }
            }
            else if(this.codecType == 0){
                if (packet.payloadType != 0) {
                    Log.e("G726Stream", "this is not audio packet,payload=" + packet.payloadType + ",data length=" + packet.payload.length);
                    return;
                }
            }
            else if(this.codecType == 8){
                if (packet.payloadType != 8) {
                    Log.e("G726Stream", "this is not audio packet,payload=" + packet.payloadType + ",data length=" + packet.payload.length);
                    return;
                }
            }

            if (!stopped) {
                if (null != bufferHandler && packet.payload.length > 0) {
                    // Both the cache strategy for this index and the inherited isStoped flag must
                    // allow it before the payload is queued.
                    if (!VideoCacheStrategy.getInstance().isStopped(index) && !isStoped) {
                        //完全原生的队列方式
                        this.bufferHandler.realavBufferAdd(index, 1, packet.payload, packet.payload.length, (int) packet.ssrc);
                    }
                } else if (null != newBufferHandler && packet.payload.length > 0) {
                    if (!NewVideoCacheStrategy.getInstance().isStopped(index)  && !isStoped) {
                        int ret = this.newBufferHandler.addFrame(packet.payload, packet.payload.length, (int) packet.ssrc, (int) packet.ssrc, index, 1, sampleRate);
                        Log.d("G726Stream", index + ", buffer handler add audio data ret = " + ret);
                    }
                } else {
                    if (packet.payload.length > 0) {
                        // 处理音频解码
                        decodeFrame(packet.payload, packet.ssrc);
                    } else {
                        Log.i("G726Stream", "g726 pakesize is error,pakgeSize=" + pakeSize + ",streamPacks.data.length=" + packet.payload.length);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Override
    public void stop() {
        Log.i("G726Stream","g726 is stop");
        super.stop();
        this.stopped = true;
        if(this.aacDecoder != null){
            this.aacDecoder.release();
        }
    }

    @Override
    public void takeOverBufferData(byte[] data, int seq, int packetTime) {
        decodeFrame(data, seq);
    }

    public int getBitRate() {
        return bitRate;
    }



    /**
     * Same conversion as deliverPcm, used for AAC output coming from putRecordBuffer.
     */
    public final void deliverSamples(byte[] src, int len) {
        if (len <= 0 || listener == null) {
            return;
        }

        byte[] dst = new byte[len];
        System.arraycopy(src, 0, dst, 0, len);

        short sPointPcmbuf[] = PcmConverter.getInstance().bytesToShorts(dst);
        listener.onGetPcmData(sPointPcmbuf, len/2);
    }

    /**
     * Writes to track 1 of the muxer; a released muxer is dropped and this sample skipped, and
     * with no muxer each record listener gets the data. Exceptions are swallowed, so recording
     * failures never stop decoding.
     */
    public final void recordMp4(byte[] data, int len, long pts) {
        try{
            if (null != this.mp4Muxer) {
                boolean re =  this.mp4Muxer.isReleased();
                if (re){
                    this.mp4Muxer = null;
                    return;
                }
                this.mp4Muxer.writeSampleData(1, data, len, pts);
            }else{
                //使用监听器交给mp4录制器利用
                if(null!=this.mp4RecordListeners){
                    for(Mp4RecordListener listener:this.mp4RecordListeners){
                        listener.record(data, len, pts);
                    }
                }
            }
        }catch(Exception e){

        }
    }


}
