/*
 * 002's start command (see README): starts AppActivity under Robolectric and makes the Lua calls
 * on com.sdk.SDK that -Dcalls names, printing what reaches Lua and the 185 SDK. The sign-in
 * account is the setting -Dsdk185.account.
 */
package org.cocos2dx.lua;

import com.sdk.SDK;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		System.out.println("started " + activity.getClass().getName());
		Host.run(SDK.class, activity, System.getProperty("calls", ""));
	}
}
