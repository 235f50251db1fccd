/*
 * Sign-in by phone number and SMS code through QrcodeRequest. getVerify and login check their
 * inputs and then pass an Observable to send. send runs it on the io scheduler, parses the reply
 * on the main thread and calls the success handler only for code "01". After a code is sent, a
 * 60-second CountDownTimer rewrites the get-code button's label. That label doubles as the state
 * getVerify checks, so no second request can start while it counts. The phone watcher styles the
 * buttons, and restyle reruns it whenever the code field changes or the countdown ends.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.IDUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.view.listener.LoginPhoneEditextChangeListner;
import com.valteren.whpe.qrcode.QrcodeRequest;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in with the phone number and a 6-digit SMS code; the uid and token of the reply are stored
 * through SharePreferenceLogin and the screen closes.
 */
public class ActivityLogin extends NormalTitleActivity {

    /**
     * The same base address goes to getInstance for both the SMS request and the login request.
     */
    private static final String SERVER = "https://qrcode.example/AppServer/";

    private EditText etPhone, etVerify;
    private ImageView ivDeletePhone;
    private TextView btnGetVerify;
    private Button btnSubmit;
    private LoginPhoneEditextChangeListner phoneWatcher;
    private CountDownTimer countDown;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_login);
        setTitle(getString(R.string.login_title));
    }

    @Override
    protected void onCreatebindView() {
        etPhone = findViewById(R.id.et_phone);
        etVerify = findViewById(R.id.et_verify);
        ivDeletePhone = findViewById(R.id.iv_delete_phone);
        btnGetVerify = findViewById(R.id.btn_getverify);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void onCreateInitView() {
        // The watcher is given the buttons and the code field, so all the styling lives inside it.
        phoneWatcher = new LoginPhoneEditextChangeListner(this, btnSubmit, ivDeletePhone, btnGetVerify, etVerify);
        etPhone.addTextChangedListener(phoneWatcher);
        // The listener styles from the phone field; a code edit restyles with the current phone.
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                restyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDeletePhone.setOnClickListener(v -> etPhone.setText(""));
        btnGetVerify.setOnClickListener(v -> getVerify());
        btnSubmit.setOnClickListener(v -> login());
    }

    private void restyle() {
        // The watcher's own callback is called with the current phone text and zero placeholders
        // for the change range.
        phoneWatcher.onTextChanged(etPhone.getText(), 0, 0, 0);
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private void getVerify() {
        // The label acts as the countdown flag. During the countdown it reads like "42s", matches
        // neither string, and taps are ignored.
        String label = btnGetVerify.getText().toString();
        if (!label.equals(getString(R.string.login_getverify)) && !label.equals(getString(R.string.login_getverify_again))) {
            return; // counting down
        }
        if (!IDUtils.isMobileNO(phone())) {
            ToastUtils.showToast(R.string.login_phone_wrong);
            return;
        }
        // The countdown starts only after the server confirms with "01". A failed send leaves the
        // button free to tap again.
        send(QrcodeRequest.Companion.getInstance(SERVER).getSmsCode(phone()), getinfo -> {
            ToastUtils.showToast(R.string.login_verify_sent);
            startCountDown();
        });
    }

    private void login() {
        String phone = phone();
        String code = etVerify.getText().toString().trim();
        if (!IDUtils.isMobileNO(phone)) {
            ToastUtils.showToast(R.string.login_phone_wrong);
            return;
        }
        // Only the length is checked here. The server decides whether the six characters are the
        // right code.
        if (code.length() != 6) {
            ToastUtils.showToast(R.string.login_verify_hint);
            return;
        }
        send(QrcodeRequest.Companion.getInstance(SERVER).login(phone, code), getinfo -> {
            // Element 2 of the parsed reply holds the JSON object with "uid" and "token". The
            // phone entered on screen is stored alongside them.
            JsonObject data = JsonComomUtils.parseJsonToBean(getinfo.get(2), JsonObject.class);
            sharePreferenceLogin.saveLogin(data.get("uid").getAsString(), data.get("token").getAsString(), phone);
            ToastUtils.showToast(R.string.login_success);
            finish();
        });
    }

    /** Runs onOk for code "01"; any other code shows its message. */
    private void send(Observable<String> request, Consumer<ArrayList<String>> onOk) {
        showProgress();
        // Registered with addDisposable and observed on the main thread, because both handlers
        // change views and show toasts.
        addDisposable(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    dissmissProgress();
                    ArrayList<String> getinfo = JsonComomUtils.parseJson(reply);
                    if ("01".equals(getinfo.get(0))) {
                        onOk.accept(getinfo);
                    } else {
                        // Element 1 carries the server's message. It is shown before
                        // loginCheckAllUpadate handles the code.
                        ToastUtils.showToast(getinfo.get(1));
                        loginCheckAllUpadate(getinfo.get(0), getinfo);
                    }
                }, e -> {
                    dissmissProgress();
                    ToastUtils.showToast(R.string.app_request_exception_msg);
                }));
    }

    private void startCountDown() {
        // 60 seconds in total, ticking every second.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is rounded up. For example, 59 990 ms gives (59990+999)/1000
                // = 60 and shows "60s", and 1 500 ms shows "2s".
                btnGetVerify.setText((millisUntilFinished + 999) / 1000 + "s");
                btnGetVerify.setBackgroundResource(R.drawable.shape_aty_login_vertify_cantclick_button);
            }

            @Override
            public void onFinish() {
                // The "again" label is one of the two that getVerify accepts, which re-enables
                // requests. restyle then puts back the phone-based background.
                btnGetVerify.setText(R.string.login_getverify_again);
                restyle();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that onTick and onFinish never touch views after the screen is gone.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }
}
