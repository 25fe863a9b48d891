/*
 * Stand-in for the U8 SDK's Application base class (the real SDK can't be had here): it only logs
 * that the application started.
 */
package com.u8.sdk;

import android.app.Application;
import android.util.Log;

public class U8Application extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("U8", "U8Application onCreate");
	}
}
