/*
 * Small lookups that the channel bridge needs from the app's package.
 */
package com.solravik.windplaysdktoolnotification;

import android.content.Context;
import android.content.pm.PackageManager;

public class Helper {

	/**
	 * Returns the application meta-data value of this name from the manifest, or null when the
	 * package can't be read.
	 */
	public static String get_META_DATA_By_Name(String name, Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
