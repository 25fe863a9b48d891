/*
 * Runs SolraVikSDKToChannel under Robolectric and checks each game hook by what reaches Unity, the
 * U8 log, the latest toast and the static lastUseId. start sets the account property before
 * building the activity, and clearAccount removes it, so every test has an account available
 * unless it clears the property itself. Assertions search logs(tag) as plain text with contains or
 * regexes, so they depend on the exact wording and field order of each log line.
 */
package com.solravik.windplaysdktochannel;

import static host.Host.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolraVikSDKToChannelTest {

	private ActivityController<SolraVikSDKToChannel> controller;
	private SolraVikSDKToChannel activity;

	@Before
	public void start() {
		System.setProperty("u8.account", "alice");
		// setup drives create, start and resume, so the application, the init calls and the init
		// toast all happen before any test body runs.
		controller = Robolectric.buildActivity(SolraVikSDKToChannel.class).setup();
		activity = controller.get();
	}

	@After
	public void clearAccount() {
		// System properties outlive the test, so the account is cleared here or it would sign in
		// the next test.
		System.clearProperty("u8.account");
	}

	@Test
	public void startInitialisesYunvaAndU8AndShowsTheUnityPlayer() {
		assertTrue(activity.getApplication() instanceof WinPlaySDKStart);
		assertTrue(logs("Yunva").contains("initApplicationOnCreate"));
		assertTrue(logs("U8").contains("U8Application onCreate"));
		assertTrue(activity.findViewById(android.R.id.content) != null);
		assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0) instanceof UnityPlayer);
		// The init path ends with a toast, and this expects the init-success text as the latest
		// one.
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginWithAnAccountReachesTheGameAndKeepsTheUid() {
		activity.ShowLoginView_SDK();
		// With the account property set, login passes that account to the game's success callback
		// as the uid and also keeps it in the static lastUseId.
		assertTrue(logs("Unity").contains("SDK_LoginSuccess_CallBack(alice)"));
		assertEquals("alice", SolraVikSDKToChannel.lastUseId);
	}

	@Test
	public void loginWithoutAnAccountReportsDefeatAndClearsTheUid() {
		// The first login gives lastUseId a value, so the empty string checked below shows that a
		// failed login clears it rather than never setting it.
		activity.ShowLoginView_SDK();
		System.clearProperty("u8.account");
		activity.ShowLoginView_SDK();
		assertTrue(logs("Unity").contains("SDK_LoginDefeat_CallBack()"));
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertEquals("", SolraVikSDKToChannel.lastUseId);
	}

	@Test
	public void logoutReachesTheGameAndClearsTheUid() {
		// Logging in first means the empty lastUseId proves that logout cleared it.
		activity.ShowLoginView_SDK();
		activity.Logout_SDK();
		assertTrue(logs("Unity").contains("SDKLogoutCallBack()"));
		assertEquals("", SolraVikSDKToChannel.lastUseId);
	}

	@Test
	public void payHandsTheOrderWithTheManifestNotifyAddressToU8() {
		// price arrives as the string 600 and shows up as 600 in the U8 pay log. The notify URL
		// comes from the manifest, not from any argument.
		activity.ShowReChargeView_SDK("r1", "Hero", "600", "ext", "p1", "gem", "desc");
		String pay = logs("U8");
		assertTrue(pay.contains("price=600, productId=p1"));
		assertTrue(pay.contains("payNotifyUrl=http://localhost/pay/notify"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payWithAPriceThatIsNotAnIntegerStartsNoPayment() {
		// A price such as 6.00 is not an integer, so the hook throws NumberFormatException, and
		// the next line checks that no pay reached U8.
		assertThrows(NumberFormatException.class,
				() -> activity.ShowReChargeView_SDK("r1", "Hero", "6.00", "ext", "p1", "gem", "desc"));
		assertFalse(logs("U8").contains("pay {"));
	}

	@Test
	public void roleDataIsSubmittedWithTheTypeOfEachHook() {
		// Each hook has a fixed U8 dataType (create role 2, account info 3, level up 4), and each
		// sends moneyNum 0.
		activity.CreateRole_SDK("r1", "Hero", "12", "S12");
		activity.SetAccountUserInfo_SDK("r1", "Hero", "5", "12", "S12");
		activity.PlayerLevelUp_SDK("r1", "Hero", "6", "12", "S12");
		String data = logs("U8");
		assertTrue(data.contains("dataType=2, moneyNum=0"));
		// CreateRole_SDK takes no level, so its report carries roleLevel 1. The other two hooks
		// pass the game's level through.
		assertTrue(data.contains("roleLevel=1, "));
		assertTrue(data.contains("dataType=3, moneyNum=0"));
		assertTrue(data.contains("roleLevel=5, "));
		assertTrue(data.contains("dataType=4, moneyNum=0"));
		assertTrue(data.contains("roleLevel=6, "));
		// The serverId string 12 is sent as a number, and serverName is passed as given.
		assertTrue(data.contains("serverID=12, serverName=S12"));
	}

	@Test
	public void laterReportsCarryTheCreateTimeOfTheRoleAndZeroForARoleNotCreatedHere() {
		activity.CreateRole_SDK("r1", "Hero", "12", "S12");
		// (?s) lets .* run across the whole multi-line log, so this extracts the roleCreateTime
		// digits logged by r1's create report.
		String created = logs("U8").replaceAll("(?s).*roleCreateTime=(\\d+), roleID=r1.*", "$1");
		// The first activity is destroyed and a new one is built, so the create time can only come
		// from state that outlives the activity instance.
		controller.pause().stop().destroy();
		activity = Robolectric.buildActivity(SolraVikSDKToChannel.class).setup().get();
		activity.PlayerLevelUp_SDK("r1", "Hero", "6", "12", "S12");
		activity.SetAccountUserInfo_SDK("r9", "Old", "7", "12", "S12");
		String data = logs("U8");
		// r1 was created here, so its level-up carries the same create time. r9 never was, so its
		// account-info report carries 0.
		assertTrue(data.contains("dataType=4, moneyNum=0, roleCreateTime=" + created + ", roleID=r1"));
		assertTrue(data.contains("dataType=3, moneyNum=0, roleCreateTime=0, roleID=r9"));
	}

	@Test
	public void aServerIdThatIsNotAnIntegerSubmitsNothing() {
		// A non-integer serverId throws before anything is submitted, which the next line
		// confirms.
		assertThrows(NumberFormatException.class, () -> activity.CreateRole_SDK("r1", "Hero", "s12", "S12"));
		assertFalse(logs("U8").contains("submitExtraData"));
	}

	@Test
	public void exitFinishesTheActivityAndEndsTheProcess() {
		// Exit_SDK is expected to end the process with status 0, as reported by Host.exitOf, and
		// to leave the activity finishing.
		assertEquals(Integer.valueOf(0), Host.exitOf(() -> activity.Exit_SDK()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameHelpersAndLifecycleReachTheirTargets() {
		// The test passes an arbitrary argument and expects this fixed package string back.
		assertEquals("com.solravik.sanjianhao.zl", activity.getPackageString("anything"));
		activity.toastMakeText("hello");
		// Pending work is run before the toast is read, because the toast is posted rather than
		// shown inside the call.
		Host.idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		activity.uploadData("login", "Hero", "r1", "S12", "5", "m", "n", "100", "12", 3);
		// The log text labels the first argument roleName and the second roleId.
		assertTrue(logs("windplaynotification").contains("roleName: login roleId: Hero"));
		activity.onNewIntent(new Intent("game"));
		activity.onActivityResult(1, 2, null);
		activity.onRequestPermissionsResult(3, new String[] { "p" }, new int[] { 0 });
		// restart between stop and destroy makes onRestart and a second onStart happen. Each event
		// name doubles as the assertion message, so a failure names the missing one.
		controller.pause().stop().restart().destroy();
		String u8 = logs("U8");
		for (String event : new String[] { "onStart", "onResume", "onNewIntent", "onActivityResult 1 2",
				"onRequestPermissionResult 3 [p] [0]", "onPause", "onStop", "onRestart", "onDestroy" })
			assertTrue(event, u8.contains(event));
	}
}
