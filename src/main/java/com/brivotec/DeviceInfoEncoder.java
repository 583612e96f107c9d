/*
 * Acts as one EventCallback step that builds a description of the client, device and app from
 * build constants, DeviceInfo and AppInfo, then puts it in front of the payload bytes. The next
 * callback is passed to the superclass constructor.
 */
package com.brivotec;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import com.hw.config.AppInfo;
import com.hw.bean.DeviceInfo;

public class DeviceInfoEncoder extends EventCallback {
	public Context context;

	public DeviceInfoEncoder(Context context, EventCallback next) {
		super(next);
		this.context = context;
	}

	// Prepends the encoded client and device fields, ended by a zero byte, to the input
	@Override
	public byte[] process(byte[] input) {
		Context c = this.context;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] deviceInfo = new byte[0];
		try {
			ByteStreamUtils.writeString(bo, "1." + 2 + "." + 13 + "." + 6);
			ByteStreamUtils.writeString(bo, "Android");
			ByteStreamUtils.writeString(bo, DeviceInfo.getSystemVersion());
			ByteStreamUtils.writeString(bo, DeviceInfo.getSystemBuild());
			ByteStreamUtils.writeString(bo, DeviceInfo.getDisplayInfo(c));
			ByteStreamUtils.writeString(bo, Build.MANUFACTURER);
			ByteStreamUtils.writeString(bo, Build.MODEL);
			ByteStreamUtils.writeString(bo, Build.DEVICE);
			ByteStreamUtils.writeString(bo, "");
			ByteStreamUtils.writeString(bo, AppInfo.getAppKey(c));
			ByteStreamUtils.writeString(bo, AppInfo.getAppName(c));
			ByteStreamUtils.writeString(bo, AppInfo.getAppVersion(c));
			bo.write(new byte[]{0});
			// toByteArray runs only after every write succeeds, so a failure in any field leaves
			// deviceInfo empty rather than partial.
			deviceInfo = bo.toByteArray();
		} catch (Throwable e2) {
			try {
				ErrorReporter.report(e2, "sm", "gh");
			} catch (Throwable e22) {
				try {
					bo.close();
				} catch (Throwable e222) {
					e222.printStackTrace();
				}
				throw e22;
			}
		}
		try {
			bo.close();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Example: a 40-byte prefix and a 10-byte input give a 50-byte array, with the prefix at
		// 0–39 and the input at 40–49.
		byte[] data = new byte[(deviceInfo.length + input.length)];
		System.arraycopy(deviceInfo, 0, data, 0, deviceInfo.length);
		System.arraycopy(input, 0, data, deviceInfo.length, input.length);
		return data;
	}
}
