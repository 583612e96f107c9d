/*
 * A singleton TCP request/reply client plus static UDP helpers for wake-up and multicast
 * datagrams. The inner sendMsg connects once and may reuse the socket. It writes UTF-8 text and
 * returns the first non-empty reply, or null on failure. The outer sendMsg retries it up to six
 * times. getInstance4Device may also start a thread that resends wake-up datagrams. That thread
 * stops when the shared wakeupDeviceThread flag is cleared, which happens when a reply arrives or
 * the socket closes.
 */
package com.hw.util.network;

import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.brivotec.AppUtils;
import com.brivotec.EventMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

public class SocketClient {

	private static SocketClient socketClient = null;
	private String Tag = "SocketClient";
	private Socket socket = null;
	/**
	 * Static and shared: it serves as both the connect timeout and the read timeout. Any sendMsg
	 * call with timeOut > 0 overwrites it, and the new value stays for later calls.
	 */
	private static int soTimeout = 20000;
	MulticastSocket ms;
	MulticastSocket multicastSocket;
	/**
	 * When true, reads keep accumulating until "\r\n\r\n" has arrived.
	 */
	private boolean needEnd = false;

	/**
	 * This flag keeps the wake-up loop running; closeSocket and any received reply clear it.
	 */
	private static boolean wakeupDeviceThread = false;

	// 发送广播
	public static void brocatMsg(String message) {
		DatagramSocket ms = null;
		try {
			byte[] buf = message.getBytes();
			InetAddress ia = InetAddress.getByName(AppUtils.getMulticastIp());
			DatagramPacket dp = new DatagramPacket(buf, buf.length, ia, 51537);
			ms = new MulticastSocket();
			ms.send(dp);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ms != null) {
				ms.close();
			}
		}
	}

	// 发送组播
	public static void brocatZuBoMsg(String message) {
		try {
			byte[] buf = message.getBytes();

			SocketClient.getInstance().zuBoMsg(buf, AppUtils.getMulticastIp(), 5173);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized SocketClient getInstance() {
		if (socketClient == null) {
			socketClient = new SocketClient();
		}
		return socketClient;
	}

	/**
	 * Always returns the same singleton. For devices that pass the Constant check, it also starts
	 * a detached thread. That thread sends up to 10 wake-up rounds 2 s apart, about 20 s in all.
	 * Each round sends a unicast to the device IP and a multicast, both on port 51537.
	 */
	public static synchronized SocketClient getInstance4Device(
			final DeviceInfo deviceInfo) {
		if (Constant.isPos11NonZero(deviceInfo)) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						EventBus.getDefault().post(
								new EventMessage(137, deviceInfo));
						setWakeupDeviceThread(true);
						if (!deviceInfo.getIpcIp().equals("")) {
							int sendCount = 10;
							while (sendCount > 0 && isWakeupDeviceThread()) {
								Log.d("SocketClient",
										"---wakeup lowpower device:"
												+ deviceInfo.getIpcId());
								String msg = "hwlanwakeup"
										+ deviceInfo.getIpcId();
								ipBroadcast(deviceInfo.getIpcIp(), msg);
								
								brocatMsg(msg);
								sendCount = sendCount - 1;
								Thread.sleep(2000);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}).start();

		}
		return getInstance();
	}

	/**
	 * An existing socket is reused as is. If connect fails, socket stays non-null but unconnected,
	 * which the isConnected check in sendMsg catches.
	 */
	private void initSocket(String IP, int PORT) throws Throwable {
		if (socket == null) {
			socket = new Socket();
			SocketAddress socketAddress = new InetSocketAddress(IP, PORT);
			socket.setReuseAddress(true);
			socket.setTcpNoDelay(true);
			socket.connect(socketAddress, soTimeout);
		}
	}

	public static void ipBroadcast(String ip, String message) {
		DatagramSocket ms = null;
		try {
			byte[] buf = message.getBytes();
			InetAddress ia = InetAddress.getByName(ip);
			DatagramPacket dp = new DatagramPacket(buf, buf.length, ia, 51537);
			ms = new MulticastSocket();
			ms.send(dp);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ms != null) {
				ms.close();
			}
		}
	}

	public static void setWakeupDeviceThread(boolean wakeupDeviceThread) {
		SocketClient.wakeupDeviceThread = wakeupDeviceThread;
	}

	public static boolean isWakeupDeviceThread() {
		return wakeupDeviceThread;
	}

	/**
	 * Also stops any running wake-up loop.
	 */
	public synchronized void closeSocket() {
		wakeupDeviceThread = false;
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			socket = null;
		}
	}

	/**
	 * Makes up to 6 attempts with a 10 s timeout each. The inner call returns either a non-empty
	 * string or null, so this returns null only when every attempt failed.
	 */
	public String sendMsg(String msg, String ip, int port, boolean needclose) {
		String result_str = "";

		for (int i = 0; i < 6; i++) {
			Log.d(Tag, "SocketClient Send Data Count:" + i);
			result_str = sendMsg(msg, ip, port, needclose, 10);
			if (result_str != null) {
				break;
			}

		}

		return result_str;
	}

	/**
	 * Binds to the port itself and joins the group. TTL 1 keeps the packet on the local subnet.
	 * The socket is closed after every send.
	 */
	public synchronized void zuBoMsg(byte[] buf, String ip, int port) {
		try {
			multicastSocket = new MulticastSocket(port); // 创建组播套接字
			InetAddress ia = InetAddress.getByName(ip);// 组播IP
			multicastSocket.joinGroup(ia);// 加入组播组
			multicastSocket.setTimeToLive(1);// 设置数据包生命为1
			DatagramPacket dp = new DatagramPacket(buf, buf.length, ia, port); // 创建数据包
			multicastSocket.send(dp);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (multicastSocket != null) {
			multicastSocket.close();
		}
	}

	public void setNeedEnd(boolean needEnd) {
		this.needEnd = needEnd;
	}

	public synchronized String sendMsg(String msg, String ip, int port,
			boolean needclose, int timeOut) {
		String result = "";
		InputStream is = null;
		OutputStream os = null;
		try {
			// A timeOut of zero or less keeps the previous soTimeout.
			if (timeOut > 0) {
				soTimeout = timeOut * 1000;
			}
			Log.i(Tag, "socket_ip=" + ip + ",port=" + port);
			Log.i(Tag, "socket_json = " + msg);

			// Send to socket and get the result
			initSocket(ip, port);

			// This rejects a socket left over from a connect that failed.
			if (!socket.isConnected()) {
				throw new Exception("connect tcp server fail");
			}
			socket.setSoTimeout(soTimeout);
			os = socket.getOutputStream();
			os.write(msg.getBytes(StandardCharsets.UTF_8));
			os.flush();

			is = socket.getInputStream();
			byte[] buffer = new byte[10240];
			int len = -1;
			StringBuilder bu = new StringBuilder();
			// Without needEnd, the first non-empty chunk is returned at once, even if the server
			// sends more later.
			while ((len = is.read(buffer)) != -1) {

				if (len > 0) {
					bu.append(new String(buffer, 0, len,
							StandardCharsets.UTF_8));
					// keep reading until the terminator arrives
					if (needEnd && !bu.toString().contains("\r\n\r\n")) {
						continue;
					}
				}
				String cu = bu.toString();
				// This removes every occurrence of the terminator, not only the trailing one.
				cu = cu.replace("\r\n\r\n", "");
				bu = new StringBuilder(cu);
				// A reply means the device is awake, so this stops the wake-up thread.
				wakeupDeviceThread = false;

				result = bu.toString();

				// If a chunk held only the terminator, the result is empty and reading continues.
				if (!result.equals("")) {

					// With needclose false, the socket stays open for the next call, which
					// initSocket then reuses.
					if (needclose) {
						socket.close();
						socket = null;
					}

					Log.d(Tag, result);
					return result;

				}

			}

		} catch (Throwable e) {
			e.printStackTrace();
			// A SocketException whose message contains ENONET also posts event 131.
			if (e instanceof SocketException) {
				SocketException socketException = (SocketException) e;
				if (socketException.getMessage().contains("ENONET")) {
					EventBus.getDefault().post(
							new EventMessage(131, null));
				}

			}
		}
		// This is reached on any error or when the stream ends without a reply. The socket is
		// reset so the next attempt reconnects, and null tells the outer sendMsg to retry.
		closeSocket();
		return null;
	}

	/**
	 * The instance version: it sends to the given ip and port through the shared ms field, then
	 * closes it.
	 */
	public synchronized void brocatMsg(byte[] buf, String ip, int port) {
		try {
			InetAddress ia = InetAddress.getByName(ip);
			DatagramPacket dp = new DatagramPacket(buf, buf.length, ia, port);
			ms = new MulticastSocket();
			ms.send(dp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ms != null) {
			ms.close();
		}

	}

}
