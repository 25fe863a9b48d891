/*
 * 001's start command (see README): starts the app (WinPlaySDKStart, then SolraVikSDKToChannel)
 * under Robolectric and makes the game's *_SDK calls that -Dcalls names, printing what comes back.
 * The sign-in account is the setting -Du8.account.
 */
package com.solravik.windplaysdktochannel;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		SolraVikSDKToChannel activity = Robolectric.buildActivity(SolraVikSDKToChannel.class).setup().get();
		System.out.println("started " + activity.getApplication().getClass().getName() + ", "
				+ activity.getClass().getName() + "; toast: " + ShadowToast.getTextOfLatestToast());
		Host.run(activity, activity, System.getProperty("calls", ""));
		System.out.println("lastUseId: " + SolraVikSDKToChannel.lastUseId);
	}
}
