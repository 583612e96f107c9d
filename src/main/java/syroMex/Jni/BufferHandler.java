/*
 * Declares the JNI entry points of the native buffer library: per-handle audio/video cache
 * buffers, packet combining, decoding and RTP intake. VideoCacheStrategy calls realavBufferPreInit
 * once. For each slot index, used as the handle, it then calls realavBufferInit,
 * realavBufferSetCacheSec and realavBufferGet, and calls realavBufferRelease when the slot is
 * freed. realavBufferGet fills at least five entries of its int array.
 */
package syroMex.Jni;

/*** 缓存队列相关*/
public class BufferHandler{
	static {
        // Load failures are caught and ignored, so a missing library only shows up as an
        // UnsatisfiedLinkError when a native method is first called.
        try {
        	System.loadLibrary("bufferHandler");
        }catch (Throwable e){
        }
    }

	//预初始化
	public native void realavBufferPreInit();
	//初始化
	public native int realavBufferInit(int handle, int samplerate, int streamtype);
	//缓存设置
	public native int realavBufferSetCacheSec(int handle, float value);
	//释放
	public native void realavBufferRelease(int handle);
	//添加数据
	public native int realavBufferAdd(int handle, int framestate, byte[] video, int videolen, int timestamp);
	//获取
	public native int realavBufferGet(int handle, byte[] output, int outputlength, byte[] audio, int audiolength,
									  int[] outputIntArray);

	public native void exit();

	// 初始化拼包集合
	public native int initStickPack(int index);

	// 卸载拼包集合
	public native void exitStickPack(int index);

	/*
	 * @Description:  高速快放移除无效帧
	 */
	public native int setDragOrPlayMultiple(int aMultiple,int stream_id);

	/*
	 * @Description:拼包方法
	 * @param:  byte[] index, int length,byte[] outPut
	 * @return: int
	 */
	public native int RtspRtpCacheCombinePacketAdd(byte[] frameType, int length, byte[] outPut);

	/*
	 * @Description:  RTSP RTP拼包集合初始化
	 */
	public native void initRtspRtpCombine();

	/*
	 * @Description: 高速解码
	 */
	public native int getDecodeEx(byte[] index, int indexLength, byte[] outPut, int outPutLength, int[] info);

	/*
	 * @Description: 正常解码
	 */
	public native int getDecode(byte[] index, int indexLength, byte[] outPut, int outPutLength, int[] info);

	/*
	 * @Description: 设置debug日志开关
	 */
	public native int setDebugLogEnable(int isEnable);

	/*
	 * @Description: 设置解析模式
	 */
	public native int setDecodeMode(int key);

     public native int init(byte mediaType, byte transType, int index, int userID,
						   int deviceIndex, int isEnable, int clarity, int streamType,
						   int rtpType);

    public native int addRtp(byte[] data, int offset, int length, int mediaType, short sequence, int param1);
    public native int recordBufferAddRtpEx(byte[] data, int offset, int length, int device, short sequence, int alarmInfo, int version);
    public native int getPack(byte[] data, int length, byte[] transcodedData, int trisize, int param1);
}
