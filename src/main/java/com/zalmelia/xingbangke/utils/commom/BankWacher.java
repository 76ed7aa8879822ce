package com.zalmelia.xingbangke.utils.commom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits, e.g. "6222 0012 3456 7890", as it is typed.
 * The rewrite is done with the watcher detached, so it does not fire this watcher again.
 */
public class BankWacher implements TextWatcher {

	EditText editText;

	public BankWacher(EditText editText) {
		this.editText = editText;
	}

	/**
	 * 给银行卡输入框加上每4位一个空格的格式
	 */
	public static void spaceDivide(EditText editText) {
		editText.addTextChangedListener(new BankWacher(editText));
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		String value = editable.toString();
		String digits = value.replaceAll("\\D", "");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digits.length(); i++) {
			if (i > 0 && i % 4 == 0) {
				sb.append(' ');
			}
			sb.append(digits.charAt(i));
		}
		String formatted = sb.toString();
		if (formatted.equals(value)) {
			return;
		}
		// The cursor stays after the same number of digits as before the rewrite.
		int cursor = editText.getSelectionEnd();
		int digitsBefore = value.substring(0, Math.max(0, Math.min(cursor, value.length()))).replaceAll("\\D", "").length();
		int position = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
		editText.removeTextChangedListener(this);
		editText.setText(formatted);
		editText.setSelection(Math.min(position, formatted.length()));
		editText.addTextChangedListener(this);
	}
}
