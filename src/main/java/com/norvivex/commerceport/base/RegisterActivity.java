/*
 * Registration screen that collects a phone number, an SMS code and an invitation code, prefilling
 * the invitation code from the "cid" intent extra. Clicks on the next and send-code buttons go to
 * RegisterClickListener and SendCodeClickListener, which receive this activity. validateInput()
 * and validatePhone() report problems as long toasts, and countdownTimer is a
 * RegisterCountdownTimer bound to this activity.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.MoneyUtils;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_yzm)
    EditText etRegisterYzm;
    @BindView(R.id.bt_register_dx)
    Button btRegisterDx;
    @BindView(R.id.ll_et_dx)
    LinearLayout llEtDx;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.bt_code_next)
    Button btCodeNext;
    /**
     * Trimmed invitation code, refreshed by validateInput() from etRegisterCode.
     */
    private String code;

    /**
     * Value of the "cid" extra; it is also copied into etRegisterCode.
     */
    private String cid;

    /**
     * Refreshes code before any check runs, so it is updated even when validation stops early. The
     * checks then run in order: phone empty, phone format, invitation code empty, SMS code empty.
     * The first failure shows a long toast and returns.
     */
    final void validateInput() {
        code = etRegisterCode.getText().toString().trim();
        String phone = etRegisterPhone.getText().toString();
        // The phone number is not trimmed, so a value of only spaces passes this check and fails
        // the format check instead.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (!MoneyUtils.isMobile(etRegisterPhone.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("邀请码不能为空");
            return;
        }
        // The SMS code is trimmed first, so input like "   " counts as empty and shows the toast.
        if (TextUtils.isEmpty(etRegisterYzm.getText().toString().trim())) {
            ToastUtils.showLong("验证码不能为空");
        }
    }


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("酒友财注册");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        titleBarHelper.setBackgroundColor(Color.WHITE);

        titleBarHelper.setLightMode(true);
        // When the extra is missing, getStringExtra returns null and the field is set to empty
        // text.
        final Intent intent = getIntent();
        if (intent != null) {
            cid = intent.getStringExtra("cid");
            etRegisterCode.setText(cid);


        }
        // Each listener receives this activity so it can reach its fields and methods.
        btCodeNext.setOnClickListener(new RegisterClickListener(this));
        btRegisterDx.setOnClickListener(new SendCodeClickListener(this));
    }

    /**
     * Runs the same two phone checks as validateInput() on the string passed in, showing a long
     * toast for the first one that fails.
     */
    void validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (!MoneyUtils.isMobile(phone)) {
            ToastUtils.showLong("请输入正确的手机号");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * 60,000 ms with 1,000 ms intervals, which gives about 60 one-second ticks. As a field
     * initializer it is created when the activity is constructed, before initViews() runs.
     */
    CountDownTimer countdownTimer = new RegisterCountdownTimer(this, 60000, 1000);

}
