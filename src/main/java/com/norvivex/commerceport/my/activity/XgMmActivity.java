/*
 * Lets the user change their password using a text-message code. The phone number arrives in the
 * starting Intent and is shown in tvYhm. The code button checks that number, starts a 60-second
 * countdown and asks the server to send a code. The confirm button checks the phone, password and
 * code before posting them, and ModifyPasswordCallback handles the reply.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.bean.ModifyBean;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.MoneyUtils;

public class XgMmActivity extends BaseActivity {
    @BindView(R.id.bt_modify_dx)
    Button btModifyDx;
    @BindView(R.id.bt_qr)
    Button btQr;
    @BindView(R.id.et_mm)
    EditText etMm;
    @BindView(R.id.et_modify_yzm)
    EditText etModifyYzm;
    @BindView(R.id.tv_yhm)
    TextView tvYhm;
    /**
     * initViews replaces this with the Intent's phone extra, which is null if that extra is
     * missing. submitPasswordReset treats null and empty alike.
     */
    private String phone = "";
    /**
     * Runs for 60000 ms with a tick every 1000 ms, giving 60 ticks. It is given this activity and
     * is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);

    private void sendSmsCode(String phoneNumber) {
        com.lzy.okgo.OkGo.<SendBean>post("https://api.shop.example/send").tag(this)
                .params("mobile", phoneNumber, new boolean[0]).params("event", "resetpwd", new boolean[0])
                .execute(new SendBeanCallback(this, this));
    }

    private void submitPasswordReset() {
        // The password is trimmed before the checks, so "  abc12  " counts as 5 characters and
        // fails the 6-character minimum.
        String password = this.etMm.getText().toString().trim();
        if (TextUtils.isEmpty(this.phone)) {
            showToast("手机号不能为空！");
        } else if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空！");
        } else if (password.length() < 6) {
            showToast("密码不能少于6位");
        } else if (!TextUtils.isEmpty(this.etModifyYzm.getText().toString())) {
            com.lzy.okgo.OkGo.<ModifyBean>post("https://api.shop.example/check")
                    .params("mobile", this.phone, new boolean[0]).params("event", "resetpwd", new boolean[0])
                    .params("captcha", this.etModifyYzm.getText().toString(), new boolean[0]).params("pass", password, new boolean[0]).tag(this)
                    .execute(new ModifyPasswordCallback(this, this));
        } else {
            com.blankj.utilcode.util.ToastUtils.showLong("验证码不能为空");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xg_mm;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            this.phone = intent.getStringExtra("phone");
            this.tvYhm.setText(this.phone);
        }
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("修改密码");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
    }

    @OnClick({R.id.bt_qr, R.id.bt_modify_dx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_modify_dx:
                // The code button reads the number from tvYhm, while confirm uses the phone field.
                // Both hold the same Intent value.
                if (TextUtils.isEmpty(this.tvYhm.getText().toString())) {
                    com.blankj.utilcode.util.ToastUtils.showLong("手机号不能为空");
                    return;
                } else if (!MoneyUtils.isMobile(this.tvYhm.getText().toString())) {
                    com.blankj.utilcode.util.ToastUtils.showLong("请输入正确的手机号");
                    return;
                } else {
                    // The countdown starts before the request is sent and does not wait for its
                    // reply.
                    this.countDownTimer.start();
                    sendSmsCode(this.tvYhm.getText().toString());
                    return;
                }
            case R.id.bt_qr:
                submitPasswordReset();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks after the screen is gone.
        countDownTimer.cancel();
    }
}
