/*
 * Restyles the login controls as the phone field's text changes. The get-code button is recolored
 * only while it shows one of its two idle labels, the submit button gets the active style only
 * when the phone text and the code text both have the required lengths, and the clear icon shows
 * whenever the phone text is not empty.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils;

public class LoginPhoneEditextChangeListner implements TextWatcher {

	Button btn_submit;
	Context context;
	ImageView iv_delete_phone;
	TextView btn_getverify;
	EditText et_verify;

	public LoginPhoneEditextChangeListner(Context context, Button btn_submit, ImageView iv_delete_phone,
			TextView btn_getverify, EditText et_verify) {
		this.btn_submit = btn_submit;
		this.context = context;
		this.iv_delete_phone = iv_delete_phone;
		this.btn_getverify = btn_getverify;
		this.et_verify = et_verify;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// When the get-code button shows any other text, its background is left as it is.
		if (btn_getverify.getText().toString().equals("获取验证码") || btn_getverify.getText().toString().equals("重新获取")) {
			if (s.toString().length() == 11) {
				btn_getverify.setBackgroundResource(R.drawable.shape_aty_login_vertify_appthme_button);
			} else {
				btn_getverify.setBackgroundResource(R.drawable.shape_aty_login_vertify_cantclick_button);
			}

		}

		// Lengths are counted in characters, so 11 phone characters with 5 code characters still
		// gives the inactive submit style.
		if (s.toString().length() == 11 && et_verify.getText().toString().length() == 6) {
			btn_submit.setBackground(MyDrawableUtils.getDrawble(context, R.drawable.shape_common_appthmebutton));
		} else {
			btn_submit.setBackground(MyDrawableUtils.getDrawble(context, R.drawable.shape_aty_login_notinputphonebutton));
		}

		if (s.toString().length() == 0) {
			iv_delete_phone.setVisibility(View.GONE);
		} else {
			iv_delete_phone.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
