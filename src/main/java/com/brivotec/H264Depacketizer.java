/*
 * Rebuilds video NAL units from RTP packets with payload type 96 and hands each finished unit,
 * prefixed with a 00 00 00 01 start code, to a frame cache or to the abstract decodeH264Stream.
 * recombinePacket filters by payload type, and depacketize handles single-unit packets and
 * H.264/H.265 fragmentation units, keeping fragments in buffer with packetNum and bufferLength as
 * running state. deliverNalUnit then picks bufferHandler or newBufferHandler. When a cache is
 * used, units go straight to the decoder until the first key frame arrives. stop and waitIFrame
 * drop or recreate the fragment buffer.
 */
package com.brivotec;

import android.util.Log;

import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;
import syroMex.Jni.BufferHandler;
import syroMex.Jni.CacheHandler;

public abstract class H264Depacketizer extends RtpStream {
    /**
     * Stays true until a key frame has been cached; while it is set, units that are not key frames
     * bypass the cache.
     */
    private boolean isFirst;
    protected SdpInfo mSDPinfo;
    /**
     * Set once NALUnit holds a complete unit; the delivery step in depacketize clears it.
     */
    private boolean NALEndFlag;
    /**
     * Fragment payloads live in slots 1..packetNum, and slot 0 is never filled by a fragment, so
     * the 1024-slot array holds at most 1023 fragments per unit.
     */
    private byte[][] buffer;
    /**
     * Total bytes held in buffer[1..packetNum], used to size the assembled unit.
     */
    private int bufferLength;
    private int packetNum;
    private static final int NAL_UNIT_TYPE_FU_A = 28;
    private static final int NAL_UNIT_TYPE_FU_B = 29;
    private static final int NAL_UNIT_TYPE_STAP_A = 24;
    private static final int NAL_UNIT_TYPE_STAP_B = 25;
    private static final int NAL_UNIT_TYPE_MTAP16 = 26;
    private static final int NAL_UNIT_TYPE_MTAP24 = 27;
    private static final int H265_NAL_UNIT_TYPE_FU_A = 49;
    protected int frameRate;
    /**
     * Most recently assembled unit with its 4-byte start code, shared by depacketize and the
     * delivery methods; each new unit replaces the field with a fresh array.
     */
    protected byte[] NALUnit;

    public H264Depacketizer() {
        this.bufferLength = 0;
        this.packetNum = 0;
        this.frameRate = 15;
        this.isFirst = true;
        this.NALEndFlag = false;
        this.buffer = new byte[1024][];
        // Slot 0 gets a one-byte placeholder because fragments are stored from index 1.
        this.buffer[0] = new byte[1];

    }

    /**
     * 当nal收集完成后，推送到缓存；首帧不是关键帧时直接交给解码器
     *
     * @param rtpPacket 当前rtp包
     * @param isUseBlockingCache true用newBufferHandler，false用bufferHandler
     */
    public final void deliverNalUnit(RtpStream.RtpPacket rtpPacket, boolean isUseBlockingCache) {
        //判断nal的第一帧是否是关键帧，不是的话交给解码器
        if (this.isFirst) {
            int temp;
            // Byte 4 is the NAL header just after the start code. For example, H.265 header 0x26
            // gives (0x26 & 0x7E) >> 1 = 19, and H.264 header 0x65 gives 0x65 & 0x1F = 5.
            if (getVideoCodecId() == 2) {
                //H265
                temp = (this.NALUnit[4] & 0x7E) >> 1;//nal_unit_type取6位，19=关键帧
            } else {
                //H264
                temp = this.NALUnit[4] & 0x1F;
            }
            // A key frame is cached and clears isFirst; any other unit is decoded directly and
            // isFirst stays set, so the check repeats on the next unit.
            if ((temp == 5 && getVideoCodecId() == 1) || (temp == 19 && getVideoCodecId() == 2)) {
                if (isUseBlockingCache) {
                    // The packet's ssrc, narrowed to int, fills two arguments, so values above
                    // Integer.MAX_VALUE wrap negative.
                    this.newBufferHandler.addFrame(this.NALUnit, this.NALUnit.length, (int) rtpPacket.ssrc, (int) rtpPacket.ssrc,index,0,90000);
                } else {
                    this.bufferHandler.realavBufferAdd(index, 0, this.NALUnit, this.NALUnit.length, (int) rtpPacket.ssrc);
                }
                this.isFirst = false;
                return;
            } else {
                this.forwardToDecoder(rtpPacket);
                return;
            }
        }
        // After the first key frame, every completed unit goes to the selected cache.
        if (isUseBlockingCache) {
            this.newBufferHandler.addFrame(this.NALUnit, this.NALUnit.length, (int) rtpPacket.ssrc, (int) rtpPacket.ssrc,index,0,90000);
        } else {
            this.bufferHandler.realavBufferAdd(index, 0, this.NALUnit, this.NALUnit.length, (int) rtpPacket.ssrc);
        }
    }

    /**
     * 分片封包数据
     */
    public final void depacketize(RtpStream.RtpPacket packet) {

        //重组nal单元
        if (packet.payload == null || packet.payload.length == 0) {
            return;
        }
        int type = 0;
        int headPos=0;
        int headLength=0;
        // headerLength 1 selects H.264 parsing, and anything else selects H.265; headLength counts
        // the payload bytes before the fragment data (2 for H.264, 3 for H.265).
        if(packet.headerLength==1) {
            //H264
            type = packet.payload[0] & 0x1F;
            // headPos keeps only the start and end bits of the FU header; for example, FU header
            // 0x85 gives 0x80.
            headPos = packet.payload.length > 1 ? packet.payload[1] & 0xC0 : 0;
            headLength=2;
        }else {
            //H265
            type=(packet.payload[0] & 0x7E) >> 1;
            headPos = packet.payload.length > 2 ? packet.payload[2] & 0xC0 : 0;
            headLength=3;
        }

        switch (type) {// 0x80 开始分片, 0x00 中间分片, 0x40 结束分片
            case H265_NAL_UNIT_TYPE_FU_A:
            case NAL_UNIT_TYPE_FU_A:
                // A payload shorter than the fragment header cannot carry fragment data and is
                // skipped.
                if (packet.payload.length < headLength) {
                    break;
                }
                //其他分片数据,等待数据完整后添加到nal中
                if (this.packetNum != 0 && type == NAL_UNIT_TYPE_FU_A && getVideoCodecId() == 1 || this.packetNum != 0 && type == H265_NAL_UNIT_TYPE_FU_A && getVideoCodecId() == 2) {
                    if (headPos == 0x40) {//the end fragment
                        this.NALEndFlag = true;

                        // The size is the stored bytes plus this fragment's data plus 4 for the
                        // start code; stored 1200 bytes and a 503-byte end packet with headLength
                        // 2 give 1200 + 501 + 4 = 1705.
                        this.NALUnit = new byte[this.bufferLength + packet.payload.length - headLength + 4];

                        this.NALUnit[0] = 0;
                        this.NALUnit[1] = 0;
                        this.NALUnit[2] = 0;
                        this.NALUnit[3] = 1;

                        int off = 4;
                        // Fragments are joined in the order they arrived, followed by the end
                        // fragment's data.
                        for (int i = 1; i <= this.packetNum; i++) {
                            System.arraycopy(this.buffer[i], 0, this.NALUnit, off, this.buffer[i].length);
                            off += this.buffer[i].length;
                        }
                        System.arraycopy(packet.payload, headLength, this.NALUnit, off, packet.payload.length - headLength);
                        break;
                    }
                    if (headPos == 0x00) {//the middle fragment数据
                        this.NALEndFlag = false;
                        // If one more fragment would run past the 1024-slot array, the partial
                        // unit is discarded by resetting the counters.
                        if (this.packetNum + 1 >= this.buffer.length) {
                            this.packetNum = 0;
                            this.bufferLength = 0;
                            break;
                        }
                        this.packetNum = this.packetNum + 1;

                        this.bufferLength = this.bufferLength + (packet.payload.length - headLength);
                        this.buffer[this.packetNum] = new byte[packet.payload.length - headLength];
                        System.arraycopy(packet.payload, headLength, this.buffer[this.packetNum], 0, packet.payload.length - headLength);
                        break;
                    }
                }
                //第一个分片数据，后续的数据等待push进buffer[]
                if ((type == NAL_UNIT_TYPE_FU_A && getVideoCodecId() == 1) || (type == H265_NAL_UNIT_TYPE_FU_A && getVideoCodecId() == 2)) {
                    if (headPos == 0x80) {//开始分片的，需要把type改成原始的type
                        this.NALEndFlag = false;
                        this.packetNum = 1;
                        // The length is payload length minus 1 because the fragment headers are
                        // replaced by a rebuilt NAL header: for H.264 two bytes become one, and
                        // for H.265 three become two.
                        this.bufferLength = packet.payload.length - 1;
                        this.buffer[this.packetNum] = new byte[packet.payload.length - 1];
                        if (packet.headerLength == 1) {
                            //H264
                            this.buffer[this.packetNum][0] = (byte) (packet.payload[0] & 0xE0 | packet.payload[1] & 0x1F);
                            System.arraycopy(packet.payload, 2, this.buffer[this.packetNum], 1, packet.payload.length - 2);
                        } else {
                            //H265
                            this.buffer[this.packetNum][0] = (byte) ((packet.payload[2] & 0x3F) << 1);
                            this.buffer[this.packetNum][1] = packet.payload[1];
                            System.arraycopy(packet.payload, 3, this.buffer[this.packetNum], 2, packet.payload.length - 3);
                        }
                    }
                }


                break;
            // FU-B and aggregation types produce no unit here, so nothing is delivered for them.
            case NAL_UNIT_TYPE_FU_B:

                break;
            case NAL_UNIT_TYPE_STAP_A:

                break;
            case NAL_UNIT_TYPE_STAP_B:

                break;
            case NAL_UNIT_TYPE_MTAP16:

                break;
            case NAL_UNIT_TYPE_MTAP24:

                break;
            // Any other type is taken as one complete unit carried whole in the payload.
            default:

                //单个nal单元的包
                this.NALUnit = new byte[packet.payload.length + 4];
                //添加起始码 00 00 00 01
                this.NALUnit[0] = 0x00;
                this.NALUnit[1] = 0x00;
                this.NALUnit[2] = 0x00;
                this.NALUnit[3] = 0x01;

                System.arraycopy(packet.payload, 0, this.NALUnit, 4, packet.payload.length);
                this.NALEndFlag = true;
                break;
        }

        //数据收集完整以后
        if (this.NALEndFlag && !this.isStoped) {
            this.NALEndFlag = false;     //收集标记复位
            this.packetNum = 0; //分片计数复位
            // bufferHandler takes precedence over newBufferHandler; with neither set, units go
            // straight to the decoder.
            if (this.bufferHandler != null) {
                if (VideoCacheStrategy.getInstance().isStopped(index)) {
                    return;
                }
                if (this.isStoped) {
                    return;
                }
                deliverNalUnit(packet, false);
            } else if (this.newBufferHandler != null) {
                if (NewVideoCacheStrategy.getInstance().isStopped(index)) {
                    return;
                }
                if (this.isStoped) {
                    return;
                }
                deliverNalUnit(packet, true);
            } else {
                forwardToDecoder(packet);
            }

        }
    }

    public final void forwardToDecoder(RtpPacket rtpPacket) {
        FrameData frameData = new FrameData();
        // FrameData references the NALUnit array itself; the next unit gets a new array, so the
        // one handed over is not overwritten.
        frameData.data = this.NALUnit;
        frameData.type = rtpPacket.paddingSize;
        frameData.timestamp = rtpPacket.ssrc;
        this.decodeH264Stream(frameData);
    }

    @Override
    public void recombinePacket(RtpStream.RtpPacket packet) {
        // Only payload type 96 is parsed; the null-payload log runs afterwards, while depacketize
        // already returns early on null.
        if (packet.payloadType == 96) {
            depacketize(packet);
        } else {
            Log.i("h264stream", "this is not video packet,payload=" + packet.payloadType);
        }
        if (packet.payload == null) {
            Log.i("h264stream", "the packet is error");
        }
    }

    public void stop() {
        this.NALUnit = null;
        this.buffer = null;
        super.stop();
    }

    /**
     * 继承组件，直接把裸数据转成解码对象，不需要depacketize封包了
     *
     * @param data 裸码流
     * @param type 码流类型
     */
    public void takeOverBufferData(byte[] data, int type, int frameRate) {
        FrameData frameData = new FrameData();
        frameData.data = data;
        // The low two bits become the frame type while the full value goes into timestamp; for
        // example, type 6 gives frame type 2 and timestamp 6.
        frameData.type = type & 0x00000003;
        frameData.timestamp = type;
        this.frameRate = frameRate;
        decodeH264Stream(frameData);
    }

    public void waitIFrame(boolean newVal) {
        super.waitIFrame(newVal);
        // true discards the fragment array, and false recreates it with the slot-0 placeholder;
        // both paths clear pending assembly so no half-built unit is emitted.
        if (newVal) {
            buffer = null;
        } else {
            buffer = new byte[1024][];
            buffer[0] = new byte[1];
        }
        this.NALEndFlag = false;
        this.packetNum = 0;
    }

    /**
     * Value passed to decodeH264Stream; type defaults to 1 and timestamp to 0.
     */
    public class FrameData {
        public byte[] data;
        public int type = 1;
        public long timestamp = 0;
    }

    /**
     * Receives every unit not sent to a cache and every takeOverBufferData frame.
     */
    public abstract void decodeH264Stream(FrameData frameData);
}
