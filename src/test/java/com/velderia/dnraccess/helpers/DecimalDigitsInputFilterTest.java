package com.velderia.dnraccess.helpers;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey's hours field: a decimal number with at most two digits after the point. */
@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsInputFilterTest {

	private static String type(EditText field, String keys) {
		for (char key : keys.toCharArray())
			field.getText().append(key);
		return field.getText().toString();
	}

	@Test
	public void hoursFieldTakesOnlyADecimalWithTwoDigitsAfterThePoint() {
		EditText hours = new EditText(RuntimeEnvironment.getApplication());
		hours.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(2)});

		assertEquals("12.75", type(hours, "12.755"));
		hours.setText("");
		assertEquals("1.23", type(hours, "1.2.3"));
		hours.setText("");
		assertEquals(".5", type(hours, ".5x"));

		// a refused replacement keeps what it would have replaced
		Editable text = hours.getText();
		text.replace(0, 1, "a");
		assertEquals(".5", text.toString());
		text.replace(0, 2, "7.25");
		assertEquals("7.25", text.toString());
	}
}
