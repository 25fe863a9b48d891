/*
 * Stand-in for the Yunva voice SDK's start-up call (the real SDK can't be had here): it logs it.
 */
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {
	public static void initApplicationOnCreate(Application application, String appId) {
		Log.i("Yunva", "initApplicationOnCreate " + application.getPackageName() + " " + appId);
	}
}
