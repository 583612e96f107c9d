package com.brivotec;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.StandardSocketOptions;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Jni.G711Code;
import syroMex.Jni.G726Code;
import syroMex.Jni.G726Codec;
import syroMex.Jni.MP4Recoder;
import syroMex.Jni.ProtoTool;

import org.json.JSONException;
import org.json.JSONObject;

public class RtspPusher extends BasePusher
{

	public class AudioFrame
	{
		public short[] samples;
		public boolean marker;
		
		public AudioFrame()
		{
		}
	}
	
	public final String logTag = "RtspPusher";
	public String state = "start";
	public boolean stopped;
	public Socket socket;

	public boolean paused;
	public short[] frameBuffer;
	public short[] refSamples;
	public int bufferFill;
	public int frameSize;
	public int rtpTimestamp;
	public short sequence;
	public LinkedBlockingDeque frameQueue = new LinkedBlockingDeque();
	public MP4Recoder aacEncoder;
	public G726Code g726Encoder;
	public G711Code g711Encoder;
	public PlayerCallbackHandler callback = null;
	public String streamPath; 
	public String host;
	public int port;
	public String sessionId;
	public final String crlf = "\r\n";
	public Thread sendThread;
	public int cseq;
	public BufferedReader reader;
	public OutputStream outputStream;
	public int audioCodec = -1;
	public int sampleRate;
	public int bitrateKbps;
	public Runnable connectTask;  
	public boolean privateProtocol = false;
	public String ipcId;
	public Selector selector;  
	public int readBufferSize = 1024;  
	public ByteBuffer writeBuffer = ByteBuffer.allocate(1024);  
    public SocketChannel channel = null;
    public ProtoTool protoTool;
    public boolean pendingFlush;
    public short[] silenceBuffer;
    public Thread keepAliveThread;

	public RtspPusher(String filepath, int sampleRate, int bitrateKbps, int audioCodec, boolean privateProtocol, String ipcId)
	{
		
		cseq = 1;
		this.bitrateKbps = bitrateKbps;
	    connectTask = new Runnable()  
	    {  
	          
	        @Override  
	        public void run()  
	        {  
	            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);  
	            Log.d(logTag, "Start to connect the server...");  
	            try
	            {  
	                runConnect();  
	            } catch (Throwable e) {
	            	
	                Log.i(logTag, "connection happen errro");
	            	e.printStackTrace();
	      				
						if (e instanceof ConnectException || 
								e instanceof SocketTimeoutException || 
								e instanceof UnknownHostException || 
								e instanceof SocketException) 
						{
	      					Log.e(logTag, "是网络连接异常");    			      				
							if (callback != null) 
							{
								Log.e(logTag, "onPushConnectFailed  call");
								shutdown();
								callback.onPushConnectFailed(e.getMessage(), -104);
								return;
							}
						}

	            	
	            	connectFail(e.getMessage(), -101);
	            }
	            
				RtspPusher.this.shutdown();
	        }  
	    };

		if (!privateProtocol)
		{
			streamPath = SdpParser.parsePath(filepath);
			host = SdpParser.parseHost(filepath);
			port = SdpParser.parsePort(filepath);
			if (streamPath.equals("") || host.equals("") || port == -1)
			{
				Log.e(logTag, "RtspPusher init err ...  sdp:" + filepath);
				return;
			}
		}
		else
		{
			String [] splite = filepath.replace("rtsp://", "").split(":");
			if (splite.length >= 2)
			{
				host = splite[0];
				port = Integer.parseInt(splite[1]);
				
			}
			
		}

		this.sampleRate = sampleRate;
		this.audioCodec = audioCodec;
		if (audioCodec == 97)
		{
			aacEncoder = new MP4Recoder();
			aacEncoder.InitAACEncoder(16, 1, sampleRate, 32000);
		
		}
		else if ( audioCodec < 0)
		{
			Log.d(logTag, "init g726 encode: " + G726Codec.initEnc(bitrateKbps * 1000));
		
		}
		else
		{
			g711Encoder = new G711Code();
		}
		
		this.privateProtocol = privateProtocol;
		
		this.ipcId = ipcId;
		if (privateProtocol)
		{
			protoTool = new ProtoTool();
		}
	}

	public static void reportConnectFail(RtspPusher pusher, String message, int code) {
		pusher.connectFail(message, code);
	}

	public static String getState(RtspPusher pusher) {
		return pusher.state;
	}

	public static void connectServer(RtspPusher pusher) throws IOException, JSONException {
		pusher.runConnect();
	}

	public static PlayerCallbackHandler getCallback(RtspPusher pusher) {
		return pusher.callback;
	}

	public static boolean isPaused(RtspPusher pusher) {
		return pusher.paused;
	}

	public static short[] getSilenceBuffer(RtspPusher pusher) {
		return pusher.silenceBuffer;
	}

	public static LinkedBlockingDeque getFrameQueue(RtspPusher pusher) {
		return pusher.frameQueue;
	}
	
	public final void connectFail(String message, int code) {
		if ((this.callback != null) && (!this.stopped)) {
			this.callback.onPushConnectFailed(message, code);
		}
	}

	public final void connectFinish() {
		this.sequence = 0;
		this.rtpTimestamp = 0;
		this.bufferFill = 0;
		this.frameSize = 160;
		this.frameBuffer = new short[frameSize];
		this.refSamples = new short[frameSize];
		this.frameQueue.clear();
		this.state = "Playing";
		if (callback != null) {
			callback.onPushConnectFinished();
		}
		decodeThread();
	}

	public String resolveHost(String address) {
		String ip = address;
		Pattern urlPattern = Pattern.compile("(?:https?\\:\\/\\/)?(?:www\\.)?"
				+ "([a-zA-Z0-9-]+\\.[a-zA-Z]{2,})(?:\\/\\S*)?");
		if (address.matches(".*" + urlPattern.pattern() + ".*")) {
			try {
				InetAddress a = InetAddress.getByName(address);
				ip = a.getHostAddress();
			} catch (Exception e) {
			}
		}
		return ip;
	}

	public final void runConnect() throws IOException, JSONException {
		host = resolveHost(host);
		if (privateProtocol)
		{
			initClient();
			return;
		}
		socket = new Socket();
		InetSocketAddress socketAddress = new InetSocketAddress(host, port);

		socket.connect(socketAddress, 8000);
		socket.setSoTimeout(8000);
		
		reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		outputStream = socket.getOutputStream();//返回此套接字的输出流;
		sendOptions();
	}

	public final void decodeThread() {
		
		while (state.equals("Playing") && !Thread.interrupted()) { 
			try {
				AudioFrame frame = (AudioFrame)frameQueue.take();
				byte[] encoded = new byte[500];
				int bytes = 0;
				if (audioCodec == 97)
				{
	               byte [] pcm = ByteUtil.getInstance().shortsToBytes(frame.samples);
	               bytes = aacEncoder.AudioStream2AAC(pcm, pcm.length, 3, encoded);

		               if (bytes > 0)
		               {
		                   // replace the 7-byte frame header with a 4-byte AU header section
		                   int payloadLength = bytes - 7;
		                   byte[] payload = new byte[payloadLength];
		                   System.arraycopy(encoded, 7, payload, 0, payloadLength);
		                   encoded[0] = 0;
		                   encoded[1] = 0x10;
		                   encoded[2] = (byte) ((payloadLength >> 5) & 0xFF);
		                   encoded[3] = (byte) ((payloadLength & 0x1F) << 3);
		                   System.arraycopy(payload, 0, encoded, 4, payloadLength);
		                   bytes -= 3;
		               }

				}
				else if (audioCodec < 0)
				{
					bytes =  G726Codec.encode(encoded, frame.samples, frame.samples.length);
				}
				else
				{
					if (g726Encoder == null)
					{
		               byte [] pcm = ByteUtil.getInstance().shortsToBytes(frame.samples);		
		               if (audioCodec == 0)
		               {
						   bytes = g711Encoder.g711UUEncode(pcm, frame.samples.length * 2, encoded);
		               }
		               else
		               {
		            	   bytes = frame.samples.length;
		            	   G711Code.G711aEncodeByJava(frame.samples, encoded, bytes);
		               }
					}					
				}

			    if (bytes <= 0)
			    {
			        continue;
			    }
			    sendAudioByRtp(encoded, bytes, frame.marker);
			}
			catch (Throwable e)
			{
				e.printStackTrace();
				if (!stopped && callback != null) {
					callback.bussinessHandler("", -101);
				}
				Log.e(logTag, "rtp pusher decodeThreadRunnable wait the new data into the queue..");
			}
		}
	}
	
	 
    /** 
     * 连接与服务器通道 
     * @throws IOException 
     */  
    public final void doConnect() throws IOException {  
      
        // 判断此通道上是否正在进行连接操作。   
        // 完成套接字通道的连接过程。   
        if (channel.isConnectionPending()) {  
            channel.finishConnect();  
        }  
      
        // 向服务器发送请求信息  
        // 在与服务器的连接建立后，将 interest 集合设置为 OP_READ  
        sendMakePrivateOption();  
      
    }  
	
    
    
	public final int doRead(String response) throws IOException, JSONException
	{  
			
	    	switch (state)
	    	{
	    	case "one":
	    		sendMakePrivateTwo(response);
	    		return 1;
	    	case "two":
	    		JSONObject jsonObject = JsonUtil.parseJson(response);
	    		if ((JsonUtil.optInt(jsonObject, "ret") != 0) || !JsonUtil.optString(jsonObject, "msg_name").equals("HalfDuplexTalk"))
	    		{
	    			Log.i(logTag, "build connection error in state 1 ret=" + jsonObject);
	    			throw new IOException("Connect build error in state 1");
	    		}
	    		connectFinish();
	    		return 0;
	    		
	    	}

	    		Log.i(logTag, "response=" + response);
	    
	      
	      return 0;
	}  
	
	
	public final void initClient() throws IOException, JSONException
	{
		
		selector = Selector.open();  

		channel = SocketChannel.open();
	    // 设置为非阻塞方式  
		channel.configureBlocking(false);

	    channel.connect(new InetSocketAddress(host, port));

	      // 注册 channel，并且指定感兴趣的事件是 Connect   
		int ops = 0;
	    ops |= SelectionKey.OP_CONNECT;
	
		channel.setOption(StandardSocketOptions.TCP_NODELAY, true);
	    channel.register(selector, ops);
		
	    
	    while (!state.equals("Stop") && !Thread.currentThread().isInterrupted()) 
	    { 
	        if (selector.select(8000) <= 0 && !channel.isConnected()) 
	        { // 一直没有通道可用  
	        	throw new IOException("can not connect server");
	        }  	
	    	
	        Set selectedKeys = selector.selectedKeys();  
	        Iterator keyIterator = selectedKeys.iterator();  
	        while (keyIterator.hasNext()) 
	        {  
	            SelectionKey key = (SelectionKey) keyIterator.next();  
	            // 这个很重要 如果没有 再次select()还是会返回刚才的那个key,所以不会进doConnect()   
	            keyIterator.remove();  
	            if (key.isConnectable()) 
	            {  
	                // 连接操作 
	                doConnect();  
	            } 
	            else if (key.isReadable()) 
	            {  
	                int readBytes = 0;  
	                int ret = 0;  
	                try{  
	                    ByteBuffer readBuffer = ByteBuffer  
	                            .allocate(readBufferSize);  
	                  
	                    readBytes = channel.read(readBuffer);  
	                    if (readBytes == -1) 
	                    {
	                    	throw new IOException("connect loss");
	                    }
	                  
	                    String readString = new String(readBuffer.array());  
	                    readString = readString.trim();   
	                      
	                    ret = doRead(readString);  
	                      
	                    if (ret == 0) 
	                    {  
	                    	return;
	                    }  
	                }catch (IOException e) {  
	                	throw e;
	                }	                

	              
	            }
	          
	        }  	                
	    } 	
	}
	
	
	
	public final String buildSdp()
	{
		String sdp = "";
		sdp += String.format("v=0%s", crlf);
		sdp += String.format("o=- 0 0 IN IP4 127.0.0.1%s", crlf);
		sdp += String.format("s=No Name%s", crlf);
		sdp += String.format("c=IN IP4 %s%s", host, crlf);
		sdp += String.format("t=0 0%s", crlf);
		sdp += String.format("a=tool:libavformat 56.15.102%s", crlf);
		sdp += String.format("m=video 0 RTP/AVP 96%s", crlf);
		sdp += String.format("a=rtpmap:96 %s/90000%s", "H264", crlf); 

		sdp += String.format("a=fmtp:96 packetization-mode=1; sprop-parameter-sets=Z2QAKq2EAQwgCGEAQwgCGEAQwgCEO1A8ARPyzcBAQECA,aO48sA==; profile-level-id=64002a" + crlf); 
		sdp += String.format("a=control:streamid=0%s", crlf);
		if (audioCodec == 97)
		{
			sdp += String.format("m=audio 0 RTP/AVP 97%s", crlf); 
			sdp += "a=rtpmap:97 mpeg4-generic/" + sampleRate + "/1" + crlf;
			sdp += "a=fmtp:97 streamtype=5; profile-level-id=1; mode=AAC-hbr; config=";
			sdp += Integer.toHexString((2 << 11) | ((Mp4Muxer.frequencyIndex(sampleRate) & 0x000F) << 7) | (1 << 3));
			sdp += crlf;
		}
		else
		{
		    sdp += String.format("m=audio 0 RTP/AVP 2%s", crlf);  
		    if (audioCodec < 0)
		    {
		    	sdp += String.format("a=rtpmap:2 G726-%s/%s%s", bitrateKbps,8000, crlf); 
		    }
		    else
		    {
		    	sdp += String.format("a=rtpmap:2 %s/8000%s", audioCodec == 0 ? "PCMU" : "PCMA", crlf);
		    }
		}

		sdp += String.format("a=control:streamid=1%s", crlf);
		
		return sdp;

	}
	
	public final void sendAnnounce() throws IOException {
		Log.e(logTag, "sendMakeAnnounce");
		String announce = "";

		String sdp = buildSdp();

		Log.d(logTag, "sdp" + sdp);
		
		int sdplen = sdp.length();

		announce += String.format("ANNOUNCE rtsp://%s:%d/%s RTSP/1.0%s", host,
				port, streamPath, crlf);
		announce += String.format("%s", getContentType());
		announce += String.format("CSeq: %d%s", cseq++, crlf);
		announce += String.format("User-Agent: ipc%s", crlf);
		announce += String.format("Content-length: %d%s%s", sdplen + 2, crlf,
				crlf);
		announce += String.format("%s%s", sdp, crlf);

		outputStream.write(announce.getBytes("UTF-8"));
		state = "Announce";
		String response = readResponse(reader);
		if (response.indexOf("200 OK") <= 0) {
			throw new IOException("send make announce fail");
		}
		sendSetup();
	}

	public final void sendOptions() throws IOException {
		Log.e(logTag, "sendMakeOptions");
		String option = "";

		option += String.format("OPTIONS rtsp://%s:%d/%s RTSP/1.0%s", host,
				port, streamPath, crlf);
		option += String.format("CSeq: %d%s", cseq++, crlf);
		option += String.format("User-Agent: ipc%s%s", crlf, crlf);
		outputStream.write(option.getBytes("UTF-8"));
		state = "Options";
		String response = readResponse(reader);
		if (response.indexOf("200 OK") <= 0) {
			throw new IOException("send make option error");
		}
		sendAnnounce();
	}
	
	
	@Override
	public void onPause()
	{
	    try
	    {
	    	
	    	paused = true;
	        this.frameQueue.clear();
	        if (silenceBuffer == null)
	        {
	            if ((this.g726Encoder != null) || (this.audioCodec < 0))
	            {
	                this.silenceBuffer = new short[20];
	            }
	            else
	            {
	                this.silenceBuffer = new short[10];
	            }	            
	        }
	        
	        frameQueue.clear();
            if (pendingFlush)
            {
                AudioFrame frame = new AudioFrame();
                frame.samples = silenceBuffer;
                this.frameQueue.put(frame);
            }
            pendingFlush = false;
	        
	        
			if (keepAliveThread == null) 
			{
				// while paused, queue a silent frame every 10 seconds
				keepAliveThread = new Thread(new Runnable(){  
				    @Override
				    public void run() {  
				        
						 try
						 {
							 while ((!RtspPusher.getState(RtspPusher.this).equals("Stop")) && (!Thread.currentThread().isInterrupted())){
							       Thread.sleep(10 * 1000);
							       if (RtspPusher.isPaused(RtspPusher.this))
							       {
							          AudioFrame frame = new AudioFrame();
							          frame.samples = RtspPusher.getSilenceBuffer(RtspPusher.this);
							          frame.marker = true;
							          RtspPusher.getFrameQueue(RtspPusher.this).put(frame);
							       }
							 }
						 }
						 catch (Throwable e)
						 {
						        e.printStackTrace();
						 }
				     }  
				  }, "push Timer Thread");
				keepAliveThread.start();
			}	  
	    }
	    catch (Throwable e)
	    {
	      e.printStackTrace();
	    }
	}
	
	@Override
	public void onResume()
	{
		paused = false;
	}

	public final String getContentType() {
		return "Content-Type: application/sdp\r\n";
	}

	@Override
	public void receiveData(short[] sample, int fillsize, short[] micData) {
		try {
			if (state == null || !(state.equals("Playing")) || paused){
				return;
			}

			
			int offset = 0;
			while (offset < fillsize) 
			{
				int copySize = fillsize - offset;
				
				if (copySize > (frameSize - bufferFill)) {
					copySize = frameSize - bufferFill;
				}
				System.arraycopy(sample, offset, frameBuffer, bufferFill,
						copySize);
				if (micData != null)
				{
					System.arraycopy(micData, offset, refSamples, bufferFill,
						copySize);
				}				
				bufferFill += copySize;
				offset += copySize;
				if (bufferFill >= frameSize) {
					AudioFrame frame = new AudioFrame();
					frame.samples = frameBuffer;
					frameQueue.put(frame);
					
					bufferFill = 0;
					
					frameBuffer = new short[frameSize];
																										
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public final void sendSetup() throws IOException {
		Log.e(logTag, "sendMakeSetup");
		String setup = "";

		setup += String.format("SETUP rtsp://%s:%d/%s/streamid=0 RTSP/1.0%s",
				host, port, streamPath, crlf);
		setup += String.format("%s", buildTransport(0, 1));

		setup += String.format("CSeq: %d%s", cseq++, crlf);
		setup += String.format("User-Agent: ipc%s", crlf);
		setup += String.format("%s", crlf);
		outputStream.write(setup.getBytes("UTF-8"));
		state = "Setup";
		String response = readResponse(reader);

		Pattern p = Pattern.compile("Session: (\\d+)");
        Matcher m = p.matcher(response);
        if (m.find()) 
        {
            sessionId = m.group(0);
            String[] x = sessionId.split("Session: ");
            sessionId = x[1];
        }	
			
		if (response.indexOf("200 OK") <= 0) {
			throw new IOException("send make setup fail");
		}
		sendSetup2(sessionId);
	}

	public final String readResponse(BufferedReader reader) throws IOException {
		String line = reader.readLine();
		if (line == null) {
			throw new IOException("Connection lost");
		}
		String total = line + "\n";
		String tmpline;
		while (true) {
			tmpline = reader.readLine();
			if (tmpline == null) {
				break;
			}
			if (tmpline.length() <= 3)
				break;

			total += tmpline + "\n";
		}
		return total;
	}

	public final String buildTransport(int audio, int video) {
		return String.format("Transport: RTP/AVP/TCP;unicast;interleaved=%d-%d;mode=record;\r\n", audio, video);
	}

	public final void sendSetup2(String session) throws IOException {
		Log.e(logTag, " sendMakeSetup2");
		String setup = "";

		setup += String.format("SETUP rtsp://%s:%d/%s/streamid=1 RTSP/1.0%s",
				host, port, streamPath, crlf);
		setup += String.format("Session: %s%s", session, crlf);
		setup += String.format("%s", buildTransport(2, 3));
		setup += String.format("CSeq: %d%s", cseq++, crlf);
		setup += String.format("User-Agent: ipc%s", crlf);
		setup += String.format("%s", crlf);

		outputStream.write(setup.getBytes("UTF-8"));
		state = "Setup";
		String response = readResponse(reader);
		if (response.indexOf("200 OK") <= 0) {
			throw new IOException("send make setup2 fail");
		}
		sendRecord(session);
	}

	public final void sendRecord(String session) throws IOException {
		Log.e(logTag, "sendMakeRecord sessionId " + " " + session);
		String record = "";

		record += String.format("RECORD rtsp://%s:%d/%s RTSP/1.0%s", host,
				port, streamPath, crlf);
		record += String.format("Session: %s%s", session, crlf);
		record += String.format("CSeq: %d%s", cseq++, crlf);
		record += String.format("User-Agent: ipc%s", crlf);
		record += String.format("Range: npt=0.000-%s%s", crlf, crlf);

		outputStream.write(record.getBytes("UTF-8"));
		state = "Record";
		String response = readResponse(reader);
		if (response.indexOf("200 OK") <= 0) {
			throw new IOException("send make record fail");
		}
		connectFinish();
	}

	@Override
	public void setCallback(PlayerCallbackHandler callback) {
		this.callback = callback;
	}

	@Override
	public void shutdown() {
		stopped = true;

		state = "Stop";
		
		
		try
        {
		 // 执打断操作 
            if (socket != null)
            {
                this.socket.close();
                this.socket = null;
            }
            
            if (sendThread != null)
            {
                sendThread.interrupt();
                sendThread = null;
            }
            if (keepAliveThread != null)
            {
                 keepAliveThread.interrupt();
                keepAliveThread = null;
            }
            
            if (channel != null)
            {
                channel.close();
                selector.close();
                selector = null;
                channel = null;
            }
           
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
	}

	@Override
	public void start() {
		this.sendThread = new Thread(this.connectTask, "RTSPPUSH_SENDMSG");
		this.sendThread.start();
	}

	public final void sendAudioByRtp(byte[] payload, int length,
			boolean marker) throws IOException {
		int rtpLength = (length + 12);
		int packetLength = (length + 16);
		byte[] rtpInfo = new byte[packetLength];
		// '$' starts an interleaved frame
		rtpInfo[0] = 36;
		// interleaved channel
		if (!marker)
		{
			rtpInfo[1] = 2;
		}
		else
		{
			rtpInfo[1] = 0;
		}
		byte[] lengthBytes = ByteUtil.getInstance().shortToBytes((short)rtpLength, true);

		System.arraycopy(lengthBytes, 0, rtpInfo, 2, lengthBytes.length);
		
		int offset = 2 + lengthBytes.length;
		// RTP version 2, then marker bit with the announced payload type
		rtpInfo[offset] = -128;
		rtpInfo[offset + 1] = (byte) (audioCodec == 97 ? (0x80 | 97) : -126);

		byte[] sequenceBytes = ByteUtil.getInstance().shortToBytes(this.sequence, true);
		System.arraycopy(sequenceBytes, 0, rtpInfo, offset + 2, sequenceBytes.length);
		offset += 2 + sequenceBytes.length;

		this.sequence = ((short)(this.sequence + 1));
		
		if (audioCodec == 97)
		{
			rtpTimestamp &= 0xFFFFFFFC;			
		}
		byte[] rtpTimestampBuf = ByteUtil.getInstance().intToBytes(this.rtpTimestamp, true);
		System.arraycopy(rtpTimestampBuf, 0, rtpInfo, offset, rtpTimestampBuf.length);
		offset += rtpTimestampBuf.length;
		this.rtpTimestamp += 160;


		byte[] ssrcBytes = ByteUtil.getInstance().intToBytes(0, true);
		System.arraycopy(rtpInfo, offset, ssrcBytes, 0, ssrcBytes.length);
		offset += ssrcBytes.length;

		System.arraycopy(payload, 0, rtpInfo, offset, length);
		if (!privateProtocol){
			outputStream.write(rtpInfo);			
		}
		else
		{			
	        if (channel.isConnected()) 	
	        {    	
				((Buffer) writeBuffer).clear();
			
		        // 将存在于 writeBuffer 中的数据写入 channel 
			        writeBuffer.put(rtpInfo);			        
			        ((Buffer) writeBuffer).flip();
			        
				while (writeBuffer.hasRemaining()) 
			        {  
			            channel.write(writeBuffer);  
			        } 
					// no reply is read after a 22-byte RTP packet
					if (rtpLength == 22 )
					{
						return;
					}
			   
			      Buffer recvBuf = ByteBuffer.allocate(100);			         
			      recvBuf.clear( );
			      int readBytes = channel.read((ByteBuffer)recvBuf); 
			    
					if (readBytes > 0 )
					{
				        String readString = new String(((ByteBuffer) (recvBuf)).array());  
				        readString = readString.trim();
				        readString = readString.replace("\r\n", "");
				        // "10101" pauses the push
				        if (readString.equals("10101"))
				        {
				        	paused = true;
				        	pendingFlush = false;
				        	frameQueue.clear();
				        	callback.bussinessHandler(1, 20109);
				        	return;
				        }

					}
					pendingFlush = true;
			    
			    
	        	}
		
		}

		
	}


	public final void sendMakePrivateOption() throws IOException
	{

		 byte[] verify = new byte[100];
		 
		 
		    int random = this.protoTool.bbb(1, 0, this.ipcId, verify);
		    JSONObject object = new JSONObject();
		    String request = "";
		    try {
                object.put("msg_name", "HalfDuplexTalk");
                object.put("ipc_id", this.ipcId);
                object.put("state", 1);
                object.put("random", random);
                object.put("verify", new String(verify).split("\u0000")[0]);
                request = object.toString();
            }
            catch(JSONException e) {
                e.printStackTrace();
            }

		    if (request.equals(""))
            {
                throw new IOException("send sendMakePrivateOption state error");
            }
		    else
		    {
                byte[] encoded = new byte[1024];
                int encodedLength = this.protoTool.aaa(request, encoded);
                if(encodedLength <= 0) {
                    Log.i("RtspPusher", "encode data error,ret=" + encodedLength);
                    throw new IOException("encode data error in state one");
                }

                byte[] packet = new byte[encodedLength];
                System.arraycopy(encoded, 0, packet, 0, encodedLength);

                ((Buffer) this.writeBuffer).clear();
                this.writeBuffer.put(packet);
                ((Buffer) this.writeBuffer).flip();
                this.state = "one";

                this.channel.write(this.writeBuffer);
                this.channel.register(this.selector, 1);
		    }  												
	}
	

	public final void sendMakePrivateTwo(String resp) throws IOException, JSONException
	{
        byte[] encoded = new byte[1024];
        JSONObject object = JsonUtil.parseJson(resp);

        if((JsonUtil.optInt(object, "ret") != 0) || !JsonUtil.optString(object, "msg_name").equals("HalfDuplexTalk")) {
            Log.i("RtspPusher", "build connection error in state 1 ret=" + object);
            throw new IOException("Connect build error in state 1");
        }

        byte[] verify = new byte[100];
        int random = this.protoTool.bbb(2, JsonUtil.optInt(object, "answer"), this.ipcId, verify);
        JSONObject object1 = new JSONObject();
        String request = "";

        try {
            object1.put("msg_name", "HalfDuplexTalk");
            object1.put("ipc_id", this.ipcId);
            object1.put("state", 2);
            object1.put("random", random);
            object1.put("verify", new String(verify).split("\u0000")[0]);
            request = object1.toString();
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        if(request.equals("")) {
            throw new IOException("send sendMakePrivateOption state error");
        }

        int encodedLength = this.protoTool.aaa(request, encoded);
        if(encodedLength <= 0) {
            Log.i("RtspPusher", "encode data error,ret=" + encodedLength);
            throw new IOException("encode data error in state one");
        }

        byte[] packet = new byte[encodedLength];
        System.arraycopy(encoded, 0, packet, 0, encodedLength);
        ((Buffer) this.writeBuffer).clear();
        this.writeBuffer.put(packet);
        ((Buffer) this.writeBuffer).flip();
        this.state = "two";

        this.channel.write(this.writeBuffer);         
	}
	
	
}
