/*
 * Drives the static com.sdk.SDK facade through AppActivity under Robolectric and checks the Lua
 * events, the 185 SDK log and the init and login flags. Building the activity in start hands SDK
 * its channel, and the account property set there is the 185 sign-in. clearAccount removes the
 * property. Results are read only after Host.idle has run the pending work that carries events to
 * Lua.
 */
package org.cocos2dx.lua;

import static host.Host.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;

import com.sdk.SDK;

import host.Host;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private ActivityController<AppActivity> controller;

	@Before
	public void start() {
		System.setProperty("sdk185.account", "bob");
		controller = Robolectric.buildActivity(AppActivity.class).setup();
	}

	@After
	public void clearAccount() {
		// Cleared after each test so a later test cannot sign in by accident.
		System.clearProperty("sdk185.account");
	}

	/**
	 * Init must come first, because login before init is ignored, as
	 * loginIsIgnoredBeforeInitAndWhenLoggedIn shows. 7 is the Lua function handle that receives
	 * the events.
	 */
	private static void initAndLogin() {
		SDK.initPlatform(7);
		SDK.login(0);
		Host.idle();
	}

	/**
	 * Pairs alternate key and value. An odd count would read past the end of the array and throw.
	 */
	private static HashMap<String, String> map(String... pairs) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put(pairs[i], pairs[i + 1]);
		return map;
	}

	/**
	 * This order is complete. An order missing a key such as vip is refused.
	 */
	private static HashMap<String, String> order() {
		return map("buyCoinNum", "1", "coinNum", "0", "price", "6", "origPrice", "6", "productId", "p1",
				"productName", "gem", "productDesc", "d", "roleId", "r1", "roleLevel", "3", "roleName", "Hero",
				"serverId", "1", "serverName", "S1", "vip", "v0", "extension", "e");
	}

	@Test
	public void initPlatformSendsTheInitEventToTheLuaFunction() {
		assertEquals(0, SDK.isInit());
		SDK.initPlatform(7);
		Host.idle();
		// The init event goes to handle 7, the one passed to initPlatform.
		assertTrue(logs("Lua").contains("function 7 <- {\"eventName\":\"SDKDOSDKCOM_INIT_PLATFORM\""));
		assertEquals(1, SDK.isInit());
	}

	@Test
	public void loginAndLogoutSendTheirEventsWithTheUser() {
		initAndLogin();
		// The login event carries code 4 and the account property as username.
		assertTrue(logs("Lua").contains("\"eventName\":\"SDKDOSDKCOM_LOGINED\",\"data\":{\"code\":4,\"username\":\"bob\""));
		assertEquals(1, SDK.isLogined());
		SDK.logout();
		Host.idle();
		assertTrue(logs("Lua").contains("{\"eventName\":\"SDKDOSDKCOM_LOGOUT\"}"));
		assertEquals(0, SDK.isLogined());
	}

	@Test
	public void loginWithoutAnAccountSendsNotLogined() {
		System.clearProperty("sdk185.account");
		initAndLogin();
		assertTrue(logs("Lua").contains("SDKDOSDKCOM_NOT_LOGINED"));
		assertEquals(0, SDK.isLogined());
	}

	@Test
	public void loginIsIgnoredBeforeInitAndWhenLoggedIn() {
		// Login before init leaves no login line at all. After a successful login, a second login
		// adds nothing, so splitting on the marker yields exactly two parts.
		SDK.login(0);
		Host.idle();
		assertFalse(logs("185").contains("login"));
		initAndLogin();
		SDK.login(0);
		Host.idle();
		assertEquals(1, logs("185").split("login account").length - 1);
	}

	@Test
	public void payWhenLoggedInReportsTheUnpaidOrder() {
		initAndLogin();
		SDK.pay(order());
		Host.idle();
		// In the 185 pay log buyCoinNum becomes buyNum and the prices become floats (6 to 6.0).
		// Lua then gets the failed event for the unpaid order.
		assertTrue(logs("185").contains("pay {buyNum=1, coinNum=0, price=6.0, origPrice=6.0, productId=p1"));
		assertTrue(logs("Lua").contains("SDKDOSDKCOM_PAY_FAILED"));
	}

	@Test
	public void payIsRefusedWhenNotLoggedInOrTheOrderIsIncomplete() {
		SDK.initPlatform(7);
		// Paying after init but before login is refused. After login, an order without vip is
		// refused too, so no pay line ever appears.
		SDK.pay(order());
		Host.idle();
		SDK.login(0);
		HashMap<String, String> incomplete = order();
		incomplete.remove("vip");
		SDK.pay(incomplete);
		Host.idle();
		assertFalse(logs("185").contains("pay {"));
	}

	@Test
	public void submitExtDataDerivesTheDataType() {
		// isLevelUp true gives 4 regardless of isNewUser. Otherwise isNewUser true gives 2 and
		// false gives 3. For example, false and true map to 4.
		String[] expected = { "dataType=4", "dataType=4", "dataType=2", "dataType=3" };
		String[][] flags = { { "true", "true" }, { "false", "true" }, { "true", "false" }, { "false", "false" } };
		for (int i = 0; i < flags.length; i++) {
			SDK.submitExtData(map("isNewUser", flags[i][0], "isLevelUp", flags[i][1], "goldCount", "5", "playerId",
					"r1", "roleName", "Hero", "roleLevel", "1", "zoneId", "2", "zoneName", "Z2"));
			Host.idle();
			String[] submitted = logs("185").split("\n");
			// Only the newest 185 log line is checked, which is this call's submit. goldCount
			// appears there as moneyNum.
			assertTrue(submitted[submitted.length - 1].startsWith("submitExtraData {" + expected[i] + ", moneyNum=5"));
		}
	}

	/**
	 * Submits one role report and returns the roleCreateTime digits from the newest 185 log line.
	 */
	private static String createTimeReported(String isNewUser, String isLevelUp, String playerId) {
		SDK.submitExtData(map("isNewUser", isNewUser, "isLevelUp", isLevelUp, "goldCount", "5", "playerId", playerId,
				"roleName", "Hero", "roleLevel", "1", "zoneId", "2", "zoneName", "Z2"));
		Host.idle();
		String[] submitted = logs("185").split("\n");
		return submitted[submitted.length - 1].replaceAll(".*roleCreateTime=(\\d+),.*", "$1");
	}

	@Test
	public void roleCreateTimeIsThatOfTheNewUserReportAndZeroForARoleNotCreatedHere() {
		// The first new-user report fixes r1's create time. A later new-user level-up and a plain
		// report reuse it rather than restamp it, and r9, never reported as new, gets 0.
		String created = createTimeReported("true", "false", "r1");
		assertTrue(Long.parseLong(created) > 0);
		assertEquals(created, createTimeReported("true", "true", "r1"));
		assertEquals(created, createTimeReported("false", "false", "r1"));
		assertEquals("0", createTimeReported("false", "true", "r9"));
	}

	@Test
	public void gettersExitAndLifecycleGoThroughTheSdk() {
		// The getters return fixed values for this channel. After init, exitSDK sends the exit
		// event to the Lua function.
		assertEquals("1.0", SDK.getDoSDKVersion());
		assertEquals("ANDROID185", SDK.getChannelID());
		assertEquals("com.zjjh.cyrelia", SDK.getPackageName());
		assertTrue(SDK.getDeviceInfo().containsKey("totalMemory"));
		SDK.initPlatform(7);
		SDK.exitSDK();
		Host.idle();
		assertTrue(logs("Lua").contains("{\"eventName\":\"SDKDOSDKCOM_EXIT_GAME\"}"));
		AppActivity activity = controller.get();
		activity.onBackPressed();
		activity.onNewIntent(new Intent("game"));
		activity.onActivityResult(1, 2, null);
		activity.onConfigurationChanged(new Configuration());
		activity.onRequestPermissionsResult(3, new String[] { "p" }, new int[] { 0 });
		// Each forwarded callback must reach the 185 log, including those the controller drives
		// and those called on the activity above.
		controller.pause().stop().restart().destroy();
		String sdk = logs("185");
		for (String event : new String[] { "onStart", "onResume", "onBackPressed", "onNewIntent",
				"onActivityResult 1 2", "onConfigurationChanged", "onRequestPermissionResult 3 [p] [0]", "onPause",
				"onStop", "onRestart", "onDestroy" })
			assertTrue(event, sdk.contains(event));
	}
}
