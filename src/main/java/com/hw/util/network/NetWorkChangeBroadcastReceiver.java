/*
 * Turns Android connectivity broadcasts into EventBus messages with code 105. The static
 * networkState and wifiSsid remember the last state seen, so most repeated broadcasts post
 * nothing. Lost or disconnected networks post payload 0. Wi-Fi and mobile connections post a null
 * payload.
 */
package com.hw.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.brivotec.NetworkUtils;
import com.brivotec.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {
	/**
	 * These are static, so every receiver instance shares them. They start at "init", which
	 * matches no real state, so the first broadcast always posts.
	 */
	public static String networkState = "init";
	public static String wifiSsid = "";
	public String logTag = "netWork";
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			ConnectivityManager connMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
			if (activeInfo == null) {
				// 网络不可用
				Log.i(logTag, "network is null");
				if (!networkState.equals("null")) {
					networkState = "null";
					wifiSsid = "";
					EventBus.getDefault().post(
							new EventMessage(105, 0));
				}
			} else {
				if (!activeInfo.isConnected()) {
					// 网络连接断开
					Log.i(logTag, "network is not connect");
					if (!networkState.equals("noConnect")) {
						networkState = "noConnect";
						wifiSsid = "";
						EventBus.getDefault().post(
								new EventMessage(105, 0));
					}
				} else {
					if (activeInfo.isConnected()
							&& activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
						// wifi网络已连接
						String ssid = NetworkUtils.getWifiSsid(context);
						// Wi-Fi is compared by SSID, not by state. Reconnecting to the same SSID
						// is skipped. Moving to another SSID, or from mobile to Wi-Fi, posts
						// again.
						if (ssid.equals(wifiSsid)) {
							return;
						}
						Log.i(logTag, "network is wifi connect");
						networkState = "wifi";
						wifiSsid = ssid;
						EventBus.getDefault().post(
								new EventMessage(105, null));
					} else if (activeInfo.isConnected()
							&& activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
						// 移动网络已连接
						Log.i(logTag, "network is mobile connect");
						if (!networkState.equals("mobile")) {
							networkState = "mobile";
							wifiSsid = "";
							EventBus.getDefault().post(
									new EventMessage(105, null));
						}
					} else {
						EventBus.getDefault().post(
								new EventMessage(105, 0));
					}
				}
			}
		} catch (Throwable e) {
			EventBus.getDefault().post(
					new EventMessage(105, 0));
		}

	}

}
