package com.talrerix.U8;

import static host.Host.logs;
import static host.Host.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.talrerix.U8.order.U8LoginUtils;
import com.u8.sdk.U8SDK;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;

import host.Host;
import loginserver.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeActivity.class)
public class UnityPlayerActivityTest {

	private static final String LOGIN_SUCCESS = "Main GameObject.OnMessage(loginSuccess)";
	private HttpServer server;
	private ActivityController<UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before
	public void start() throws Exception {
		// The test relies on the manifest's U8_LOGIN_URL using port 8680, whereas Start reads the
		// port from the URL itself.
		server = LoginServer.start(8680);
		System.setProperty("u8.account", "carol");
		controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void stop() {
		System.clearProperty("u8.account");
		// The server is stopped after every test so the next start can bind the same port.
		server.stop(0);
	}

	/**
	 * Reports r1, named Hero, at the given level. Later pay and data reports take the role's id,
	 * name and level from this, and the server id from their own arguments.
	 */
	private void role(String level) {
		activity.submitSelectServerCharacterInfo("r1", "Hero", level, "9", "Z9", "1700000000");
	}

	@Test
	public void startShowsThePlayerAndRegistersTheU8Listener() {
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
		assertFalse(activity._first);
	}

	@Test
	public void loginPassesTheSignInToTheLoginServerAndTellsUnity() {
		// With a role already reported, initSDK signs in and the server accepts the account. The
		// stored username, Unity's loginSuccess and a dataType 3 report then follow.
		role("3");
		settle(() -> activity.initSDK());
		assertEquals("carol", activity._username);
		assertTrue(logs("Unity").contains(LOGIN_SUCCESS));
		assertTrue(logs("U8").contains("submitExtraData {dataType=3"));
	}

	@Test
	public void loginWithAStoredAccountOnlyTellsUnity() {
		// A non-empty _username skips the U8 sign-in: Unity hears success, but U8 logs no login
		// account line.
		activity._username = "carol";
		activity.login();
		assertTrue(logs("Unity").contains(LOGIN_SUCCESS));
		assertFalse(logs("U8").contains("login account"));
	}

	@Test
	public void loginFailuresShowTheirToasts() {
		// Without the account property, login fails at U8 with its toast. A token the server
		// refuses then gives the game-server toast, leaves _username empty and sends Unity no
		// success.
		System.clearProperty("u8.account");
		activity.login();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		U8SDK.getInstance().setUToken(new UToken("carol", "forged"));
		settle(() -> activity.loginServer());
		assertEquals("登录游戏服失败", ShadowToast.getTextOfLatestToast());
		assertEquals("", activity._username);
		assertFalse(logs("Unity").contains(LOGIN_SUCCESS));
	}

	@Test
	public void loginUtilsReturnNullWithoutAServer() {
		// The token is valid but the server is stopped, so the connection fails, the exception is
		// caught inside login, and it returns null.
		U8SDK.getInstance().setUToken(new UToken("carol", U8Platform.tokenFor("carol")));
		server.stop(0);
		assertNull(U8LoginUtils.login());
	}

	@Test
	public void logoutTellsUnityAndForgetsTheAccount() {
		// A logout started on the platform side reaches Unity as logout and clears _username.
		settle(() -> activity.login());
		U8Platform.getInstance().logout();
		assertTrue(logs("Unity").contains("Main GameObject.OnMessage(logout)"));
		assertEquals("", activity._username);
	}

	@Test
	public void payHandsTheOrderToU8UnlessTheCashIsNotANumber() {
		role("3");
		// Cash with inner spaces is not a number, so nothing reaches U8. Surrounding spaces are
		// accepted, and 600 then becomes both coinNum and price.
		activity.pay("o1", "6 0 0", "d", "9", "p1", "gem");
		assertFalse(logs("U8").contains("pay {"));
		activity.pay("o1", " 600 ", "d", "7", "p1", "gem");
		// The third argument becomes extension, the fourth serverId and the last productDesc.
		// productName is a fixed text, not taken from the call.
		assertTrue(logs("U8").contains("pay {buyNum=1, coinNum=600, extension=d, price=600, productId=p1, "
				+ "productName=钻石, productDesc=gem, roleId=r1, roleLevel=3, roleName=Hero, serverId=7"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void characterInfoIsSubmittedWithItsDataType() {
		role("3");
		activity.submitLoginCharacterInfo("r1", "Hero", "1", "9", "Z9", "1700000000");
		activity.submitLoginCharacterInfo("r1", "Hero", "01", "9", "Z9", "1700000000");
		activity.submitLeverUpCharacterInfo("r1", "Hero", "2", "9", "Z9", "1700000000");
		activity.submitLoginCharacterInfo("r1", "Hero", "2", "9", "Z9", "");
		activity.submitLeverUpCharacterInfo("r1", "Hero", "3", "9", "Z9", " ");
		controller.pause().stop().destroy();
		// The multiline lookahead deletes every line that doesn't start with submitExtraData,
		// leaving only the role reports in order.
		String[] submitted = logs("U8").replaceAll("(?m)^(?!submitExtraData).*\n", "").split("\n");
		// In call order: select-server gives 1, login at level text 1 gives 2 but 01 gives 3,
		// level-up gives 4, and destroying the activity adds 5.
		String[] types = { "1", "2", "3", "4", "3", "4", "5" };
		assertEquals(types.length, submitted.length);
		for (int i = 0; i < types.length; i++)
			assertTrue(submitted[i], submitted[i].startsWith("submitExtraData {dataType=" + types[i] + ","));
		// An empty or blank create time is reported as 0.
		assertTrue(submitted[4].contains("roleCreateTime=0,") && submitted[5].contains("roleCreateTime=0,"));
	}

	@Test
	public void backExitAndEscapeAskBeforeTheProcessEnds() {
		// Escape opens the exit confirmation, and its positive button only closes it. Back then
		// opens a fresh dialog, whose neutral button ends the process with status 0 and finishes
		// the activity.
		activity.onEscapeButton();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertFalse(dialog.isShowing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again != dialog && again.isShowing());
		assertEquals(Integer.valueOf(0),
				Host.exitOf(() -> {
					again.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
					Host.idle();
				}));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void inputFocusAndLifecycleReachThePlayerAndTheSdk() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		// A KeyEvent built from a character string has action ACTION_MULTIPLE, which must still
		// reach the player.
		activity.dispatchKeyEvent(new KeyEvent(0, "abc", 0, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0));
		activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 3, 4, 0));
		activity.onWindowFocusChanged(false);
		activity.onConfigurationChanged(new Configuration());
		activity.onNewIntent(new Intent("game"));
		activity.onActivityResult(1, 2, null);
		activity.onRequestPermissionsResult(3, new String[] { "p" }, new int[] { 0 });
		// resume after restart makes onStart and onResume appear again after onRestart. Input and
		// focus go to the Unity log, while intents, results, permissions and lifecycle go to U8.
		controller.pause().stop().restart().resume();
		String unity = logs("Unity");
		for (String event : new String[] { "keyCode=" + KeyEvent.KEYCODE_A + ",", "ACTION_MULTIPLE", "action=ACTION_DOWN, ",
				"action=ACTION_MOVE, ", "windowFocusChanged false", "configurationChanged", "pause", "resume" })
			assertTrue(event, unity.contains(event));
		String u8 = logs("U8");
		for (String event : new String[] { "onNewIntent", "onActivityResult 1 2", "onRequestPermissionResult 3 [p] [0]",
				"onPause", "onStop", "onRestart", "onStart", "onResume" })
			assertTrue(event, u8.contains(event));
	}
}
