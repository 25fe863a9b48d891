/*
 * The resource app's start command (see README): opens MainActivity under Robolectric, then checks
 * the buttons whose words -Dcheck names, in order, printing every button after each step.
 */
package com.cyrelia.resources;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		// setup() runs the activity through create, start, resume and visible before the buttons
		// are read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup group = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		print(group, "opened " + activity.getClass().getName());
		// An unset or blank -Dcheck splits to a single empty word, which the next line skips, so
		// only the opening state prints; with -Dcheck="a b", a is checked, then b.
		for (String word : System.getProperty("check", "").trim().split("\\s+")) {
			if (word.isEmpty())
				continue;
			RadioButton found = null;
			for (int i = 0; i < group.getChildCount(); i++) {
				RadioButton button = (RadioButton) group.getChildAt(i);
				// There is no break, so if several buttons carry the same word, the last of them
				// is the one checked.
				if (button.getText().toString().equals(word))
					found = button;
			}
			if (found == null) {
				System.out.println("no button " + word);
				continue;
			}
			// A click, not setChecked, lets the RadioGroup uncheck the button checked before.
			found.performClick();
			print(group, "checked " + word);
		}
	}

	private static void print(ViewGroup group, String step) {
		System.out.println(step);
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton button = (RadioButton) group.getChildAt(i);
			// The background prints as eight hex digits with alpha first, and the cast needs a
			// ColorDrawable background.
			System.out.printf("  %s %s background #%08X%n", button.getText(), button.isChecked() ? "checked  " : "unchecked",
					((ColorDrawable) button.getBackground()).getColor());
		}
	}
}
