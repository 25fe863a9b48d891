/*
 * Looks up the app's resources by name, so that code can reach them without the generated R class.
 */
package com.cyrelia.resources.utls;

import android.content.Context;

public class ResourceUtils {

	/**
	 * Returns the id of the colour resource with this name in the context's package, or 0 if there
	 * is none.
	 */
	public static int getColorId(Context context, String name) {
		return context.getResources().getIdentifier(name, "color", context.getPackageName());
	}
}
