/*
 * Application subclass that initializes the Yunva login library with the application context
 * before the U8 application base class runs its own startup.
 */
package com.solravik.windplaysdktochannel;

import android.app.Application;

import com.u8.sdk.U8Application;
import com.yunva.im.sdk.lib.YvLoginInit;

public class WinPlaySDKStart extends U8Application{
	@Override
	public void onCreate() {
		YvLoginInit.initApplicationOnCreate((Application)this.getApplicationContext(), "YOUR_YUNVA_APP_ID");
		super.onCreate();
	}
}
