/*
 * Password-reset screen. The user enters a phone number, requests an SMS code, then submits that
 * code with a new password. The send button validates the number, starts a 30-second countdown
 * that disables the button, and posts the number to the mobilesend endpoint. The reset button
 * validates all three fields and posts them to resetpwd. A 200 code shows a success tip and closes
 * the page after one second, while any other code or a network error shows a failure or info tip.
 * The eye icon toggles the password field between plain and masked text.
 */
package com.norvivex.commerceport.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.bean.ModifyBean;
import com.norvivex.commerceport.globals.bean.RegisterDxBean;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.globals.utils.Utils;

public class ModifyActivity extends BaseActivity {

    @BindView(R.id.et_modify_zh)
    EditText etModifyZh;

    @BindView(R.id.bt_modify_dx)
    Button btModifyDx;

    @BindView(R.id.et_modify_yzm)
    EditText etModifyYzm;

    @BindView(R.id.et_modify_mm)
    EditText etModifyMm;

    @BindView(R.id.bt_modify)
    Button btModify;

    @BindView(R.id.iv_login)
    ImageView ivLogin;

    private String mobile;
    private String password;
    private String yzm;
    /**
     * Visibility state of the password field: 0 means masked and 1 means plain. Each icon click
     * flips it.
     */
    private int login = 0;
    /**
     * Runs 30 seconds and ticks once per second. Each tick disables the send button and shows the
     * whole seconds left; for example, 29999 ms left gives 29秒. Finishing re-enables the button
     * and shows 重新发送.
     */
    private CountDownTimer downTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btModifyDx.setEnabled(false);
            btModifyDx.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btModifyDx.setEnabled(true);
            btModifyDx.setText("重新发送");
        }
    };

    @Override
    protected void initViews() {
        // Sets the toolbar title with a back arrow, no share button, no divider line and white
        // text.
        new ToolbarWrapper(this).setTitle("忘记密码")
                .setShowBack(true)
                .setShowShare(false)
                .hideLine()
                .setTextColor(Color.WHITE)
                .setHeight(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify;
    }

    @OnClick({R.id.bt_modify, R.id.bt_modify_dx, R.id.iv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_modify_dx:
                initFsdx();
                break;
            case R.id.iv_login:
                // The first click shows the password as plain text and swaps the icon; the next
                // click masks it again.
                if (login == 0) {
                    login = 1;
                    Glide.with(this).load(R.mipmap.icon_so).into(ivLogin);
                    etModifyMm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    login = 0;
                    Glide.with(this).load(R.mipmap.icon_no_so).into(ivLogin);
                    etModifyMm.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为密文显示
                }
                break;
            case R.id.bt_modify:
                initRegister();
                break;
        }
    }

    /**
     * Checks the fields in this order and stops with a toast at the first failure: empty phone,
     * invalid phone, empty code, empty password, then a password shorter than 6 characters. For
     * example, a 5-character password is rejected even when the phone and code are valid.
     */
    private void initRegister() {
        mobile = etModifyZh.getText().toString();
        password = etModifyMm.getText().toString();
        yzm = etModifyYzm.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("登录手机号不能为空");
            return;
        }
        if (!Utils.checkPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        if (password.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }


        initRegisterHttp(mobile, password);
    }

    private void initRegisterHttp(String mobile, String pass) {
        // Posts the phone, the new password and the code from the yzm field, which initRegister
        // filled just before this call.
        OkGo.<ModifyBean>post("https://app-server.example/public/index.php/resetpwd")
                .params("mobile", mobile)
                .params("pass", pass)
                .params("captcha", yzm)
                .tag(this)
                .execute(new NoDiaLogCallback<ModifyBean>() {
                    @Override
                    public void onSuccess(Response<ModifyBean> response) {
                        // Only a body code of 200 counts as success. SUCCESS with flag 1 closes
                        // the page after the one-second tip, while other codes show the server
                        // message for two seconds.
                        if (response.body().getCode() == 200) {
                            SUCCESS(response.body().getMsg(), ModifyActivity.this, 1000, 1);
                        } else {
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg(), ModifyActivity.this, 2000);
                        }
                    }

                    @Override
                    public void onError(Response<ModifyBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", ModifyActivity.this, 1000);
                    }
                });
    }


    private void initFsdx() {
        mobile = etModifyZh.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("登录手机号不能为空");
            return;
        }
        if (!Utils.checkPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request is sent and is not stopped if sending fails, so
        // the button stays disabled for the full 30 seconds either way.
        downTimer.start();
        initDxHttp(mobile);

    }

    private void initDxHttp(String mobile) {
        OkGo.<RegisterDxBean>post("https://app-server.example/public/index.php/mobilesend")
                .tag(this)
                .params("mobile", mobile)
                .params("ids", "124346")
                .execute(new NoDiaLogCallback<RegisterDxBean>() {
                    @Override
                    public void onSuccess(Response<RegisterDxBean> response) {
                        // A 200 code shows a success tip but keeps the page open, because flag 0
                        // is passed.
                        if (response.body().getCode() == 200) {
                            SUCCESS("短信发送成功！", ModifyActivity.this, 1000, 0);
                        } else {
                            QmuiDiaLog.TYPE_FAIL("短信发送失败!", ModifyActivity.this, 1000);
                        }

                    }

                    @Override
                    public void onError(Response<RegisterDxBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", ModifyActivity.this, 1000);
                    }
                });
    }

    /**
     * @param text     框里的提示信息
     * @param activity 显示提示框的页面
     * @param time     显示时长（毫秒）
     * @param PD       为1时关闭提示框后结束当前页面
     */
    public void SUCCESS(String text, Activity activity, int time, int PD) {
        // Builds and shows the tip at once. A Handler runs the dismissal after time milliseconds,
        // so 1000 keeps the tip visible for one second.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                tipDialog.dismiss();
                if (PD == 1) {
                    finish();
                }
            }
        }, time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop touching the button once the page is destroyed.
        downTimer.cancel();
    }
}
