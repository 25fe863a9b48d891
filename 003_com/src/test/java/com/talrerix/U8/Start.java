/*
 * 003's start command (see README): starts the login server stand-in on the port of the manifest's
 * U8_LOGIN_URL, then UnityPlayerActivity under Robolectric, and makes the Unity calls that -Dcalls
 * names, printing what comes back. The sign-in account is the setting -Du8.account.
 */
package com.talrerix.U8;

import com.sun.net.httpserver.HttpServer;

import host.Host;
import loginserver.LoginServer;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeActivity.class)
public class Start {

	@Test
	public void run() throws Exception {
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		String url = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
				android.content.pm.PackageManager.GET_META_DATA).metaData.getString("U8_LOGIN_URL");
		HttpServer server = LoginServer.start(new URL(url).getPort());
		System.out.println("login server at " + url + "; started " + activity.getClass().getName());
		try {
			Host.run(activity, activity, System.getProperty("calls", ""));
		} finally {
			server.stop(0);
		}
	}
}
