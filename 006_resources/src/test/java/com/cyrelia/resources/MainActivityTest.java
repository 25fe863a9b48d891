/*
 * Checks under Robolectric that the first child of the activity's content view is a RadioGroup of
 * SeletorRadioButtons whose background follows the checked state. An unchecked button is white,
 * and a checked one takes the pay_bt_bg colour. This also holds for a button built with checked
 * set in its attributes. open() makes a fresh activity before each test.
 */
package com.cyrelia.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.cyrelia.resources.widget.SeletorRadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int WHITE = 0xffffffff;
	private RadioGroup group;
	private int payColor;

	@Before
	public void open() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The layout's root view is child 0 of android.R.id.content, and the cast fails if that
		// root is not a RadioGroup.
		group = (RadioGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		payColor = activity.getResources().getColor(R.color.pay_bt_bg);
	}

	private SeletorRadioButton button(int i) {
		return (SeletorRadioButton) group.getChildAt(i);
	}

	private static int color(SeletorRadioButton b) {
		// Each background must be a ColorDrawable, or the cast throws ClassCastException.
		return ((ColorDrawable) b.getBackground()).getColor();
	}

	@Test
	public void showsTheListOfWordedButtonsAllWhite() {
		// More than one button is needed because the second test uses buttons 0 and 1.
		assertTrue(group.getChildCount() > 1);
		for (int i = 0; i < group.getChildCount(); i++) {
			assertFalse(button(i).getText().toString().isEmpty());
			assertFalse(button(i).isChecked());
			assertEquals(WHITE, color(button(i)));
		}
	}

	@Test
	public void checkedButtonTakesThePayColourAndTheOneBeforeTurnsWhite() {
		// The pay colour must differ from white and from 0xff888888, or the colour checks could
		// not tell the states apart.
		assertTrue(payColor != WHITE && payColor != 0xff888888);
		button(0).setChecked(true);
		assertEquals(payColor, color(button(0)));
		// performClick goes through the RadioGroup, which unchecks button 0, so the hand-off from
		// the earlier button is exercised.
		button(1).performClick();
		assertTrue(button(1).isChecked());
		assertEquals(payColor, color(button(1)));
		assertFalse(button(0).isChecked());
		assertEquals(WHITE, color(button(0)));
	}

	@Test
	public void buttonDeclaredCheckedStartsInThePayColour() {
		// The button is built outside the group with checked="true" in its attributes, so only the
		// constructor can have set its colour.
		SeletorRadioButton declared = new SeletorRadioButton(group.getContext(),
				Robolectric.buildAttributeSet().addAttribute(android.R.attr.checked, "true").build());
		assertTrue(declared.isChecked());
		assertEquals(payColor, color(declared));
	}
}
