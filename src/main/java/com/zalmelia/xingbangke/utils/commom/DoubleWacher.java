/*
 * Watches an amount field and keeps its text in money form. A lone "." becomes "0.", a third
 * decimal digit is trimmed, and a leading zero before another digit is dropped. Corrections are
 * sent to a handler that calls `setText`, which fires this watcher again on the corrected text.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DoubleWacher implements TextWatcher {

	EditText paymentEtMoney;

	public DoubleWacher(EditText paymentEtMoney) {
		this.paymentEtMoney = paymentEtMoney;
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
		Message msg = new Message();


		if (".".equals(value)) {

			// Example: typing "." first becomes "0.", with the cursor placed at the end.
			handler.sendEmptyMessage(0);
		} else if ((!ValidationUtils.isEmpty(value) && value.contains("."))){

			String[] dot=value.split("\\.");

			DialogUtils.showLog("dot", value+"----"+dot.length);

			// `dot.length > 1` is needed because `split` drops the trailing empty piece, so "12."
			// yields only ["12"]. Example: "12.345" has three decimals and is cut to "12.34".
			if (dot.length>1 && dot[1].length() > 2) {
				DialogUtils.showLog("dot1", dot[1].length()+"");
				msg.what=1;
				msg.obj = value.substring(0, value.length() - 1)+"";
				DialogUtils.showLog("obj", msg.obj+"");
				handler.sendMessage(msg);
			} else if (value.length() > 1 && value.charAt(0) == '0' && value.charAt(1) != '.') {
				msg.what=1;
				msg.obj = value.substring(1);
				handler.sendMessage(msg);
			}


		} else if (value.length() > 1 && "0".equals(value.substring(0, 1))) {
			handler.sendEmptyMessage(2);
			msg.obj = value.substring(1, value.length());
			msg.what=1;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Changes are posted instead of applied inside `afterTextChanged`, so the edit happens after
	 * the current callback returns. The re-fired watcher then sees text that needs no change.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					paymentEtMoney.setText("0.");
					paymentEtMoney.setSelection(paymentEtMoney.length());
					break;
				case 1:
					paymentEtMoney.setText(""+msg.obj);
					paymentEtMoney.setSelection(paymentEtMoney.length());
					break;
			}
		}
	};
}
