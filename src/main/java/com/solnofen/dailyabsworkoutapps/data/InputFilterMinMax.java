package com.solnofen.dailyabsworkoutapps.data;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave the field's number outside min..max.
 */
public class InputFilterMinMax implements InputFilter {

	private int min;
	private int max;

	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
			int dend) {
		// the text as it would be after this edit
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		try {
			int value = Integer.parseInt(result);
			if (value >= min && value <= max) {
				// null keeps the edit as typed.
				return null;
			}
		} catch (NumberFormatException e) {
			// not a number
		}
		// Replaces the inserted text with nothing, so the old text stays; a pure deletion passes
		// anyway, so the field can still become empty.
		return "";
	}
}
