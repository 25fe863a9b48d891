/*
 * Activity that, when created, shows the item_gm_list layout as its whole screen content.
 */
package com.cyrelia.resources;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_gm_list);
	}

}
