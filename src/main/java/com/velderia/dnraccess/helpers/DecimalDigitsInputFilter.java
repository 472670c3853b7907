package com.velderia.dnraccess.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an edit through only when the field's text stays a plain decimal number with at most the
 * given number of digits after the point, e.g. with 2: "12", "12.", "12.5", "12.75" and ".5"
 * pass, "12.755" and "1.2.3" do not.
 */
public class DecimalDigitsInputFilter implements InputFilter {

	private final Pattern pattern;

	public DecimalDigitsInputFilter(int digitsAfterPoint) {
		pattern = Pattern.compile("[0-9]*(\\.[0-9]{0," + digitsAfterPoint + "})?");
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		if (pattern.matcher(result).matches())
			return null;
		// A refused edit leaves the replaced text in place.
		return dest.subSequence(dstart, dend);
	}
}
