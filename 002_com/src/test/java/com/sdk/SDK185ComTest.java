/*
 * Feeds the 185 SDK's result codes straight into SDK185Com's init listener and checks which Lua
 * events and flags result.
 */
package com.sdk;

import static host.Host.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.Host;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDK185ComTest {

	@Test
	public void sdkResultCodesMapToTheirLuaEvents() {
		SDK185Com sdk = new SDK185Com();
		sdk.init(Robolectric.buildActivity(AppActivity.class).setup().get());
		sdk.superSYInitListener.onPayResult(10, "ok");
		sdk.superSYInitListener.onPayResult(33, "cancel");
		sdk.superSYInitListener.onPayResult(34, "unknown");
		sdk.superSYInitListener.onPayResult(99, "other");
		sdk.superSYInitListener.onInitResult(2, "no");
		sdk.superSYInitListener.onLoginResult(6, "u", "t");
		sdk.superSYInitListener.onSwitchAccount("carol", "t2");
		Host.idle();
		String[] events = logs("Lua").split("\n");
		// Seven calls yield five events, because pay code 99 and login code 6 send none.
		assertEquals(5, events.length);
		assertTrue(events[0].contains("SDKDOSDKCOM_PAY_SUCCESS"));
		assertTrue(events[1].contains("SDKDOSDKCOM_PAY_CANCEL"));
		assertTrue(events[2].contains("SDKDOSDKCOM_PAY_FAILED"));
		assertTrue(events[3].contains("SDKDOSDKCOM_NOT_INIT_PLATFORM"));
		assertTrue(events[4].contains("\"eventName\":\"SDKDOSDKCOM_SWITCH_LOGINED\",\"data\":{\"username\":\"carol\""));
		// Init code 2 leaves the SDK uninitialised, while the account switch on its own marks it
		// logged in.
		assertEquals(0, sdk.isInit());
		assertEquals(1, sdk.isLogined());
	}
}
