package com.brivitix.mobilerecharge;

import android.text.InputFilter;

// Limits the text to max characters, like InputFilter.LengthFilter; min is not enforced while typing
public class InputFilterMinMaxLength extends InputFilter.LengthFilter {

	public InputFilterMinMaxLength(int min, int max) {
		super(max);
	}

}
