/*
 * Adapts permission requests to an Activity host by handing each call to ActivityCompat with the
 * host cast to Activity. The same host also supplies the fragment manager and the Context.
 */
package com.brivotec;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public class ActivityPermissionRequester extends PermissionRequester
{
	 public ActivityPermissionRequester(Activity activity)
	    {
	        super(activity);
	    }

	@Override
	public void requestPermissions(int requestCode, String... permissions)
	{
		// Every override casts getHost() to Activity or Context, so the object given to the
		// constructor must stay an Activity for these calls to work.
		ActivityCompat.requestPermissions(((Activity) getHost()), permissions, requestCode);
	}

	@Override
	public boolean shouldShowRequestPermissionRationale(String permission)
	{
		return ActivityCompat.shouldShowRequestPermissionRationale(((Activity) getHost()), permission);
	}

	@Override
	public FragmentManager getFragmentManager()
    {
        return ((Activity) (getHost())).getFragmentManager();
    }
    
	@Override
    public Context getContext()
    {
        return (Context) getHost();
    }

}
