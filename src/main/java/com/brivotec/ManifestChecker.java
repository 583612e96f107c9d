/*
 * Runnable that loads this app's own PackageInfo and passes it, with the context, to three SDK
 * routines in turn. Any Throwable, including a missing package, is caught and logged, so nothing
 * propagates to the running thread.
 */
package com.brivotec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

public final class ManifestChecker implements Runnable{
	public final Context context;

	public ManifestChecker(Context context){
		this.context = context;
	}

	@Override
	public void run(){
		try{
			// 4612 = GET_PERMISSIONS | GET_DISABLED_COMPONENTS | GET_SERVICES
			PackageInfo packageInfoNew = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 4612);
			com.xiaomi.mipush.sdk.v.wepowwpenne(this.context);
			com.xiaomi.mipush.sdk.v.pnhnhneeeno(this.context, packageInfoNew);
			com.xiaomi.mipush.sdk.v.owoopphewee(this.context, packageInfoNew);
		} catch(Throwable e){
			Log.e("ManifestChecker", "", e);
		}
	}
}
