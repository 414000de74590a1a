/*
 * Runs the login screen, which offers three ways in: an SMS code, an account password, or one-key
 * login through SecVerify. Every tap goes to onViewClicked, which checks the phone field and the
 * agreement checkbox, then sends an OkGo request. The SMS-send, code-check, password and one-key
 * requests each hand their reply to a callback object built with this activity. Login replies end
 * in handleLoginResponse and one-key failures in handleOneKeyError. The jdy mode flag and the cid
 * taken from the launching intent are shared state that several of these paths read.
 */
package com.norvivex.commerceport.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.globals.bean.LoginBean;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

/**
 * The bound view fields below are written directly by LoginActivity_ViewBinding in the same
 * package, so they cannot be made private.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.signin_moble)
    EditText signinMoble;
    @BindView(R.id.et_login_yzm)
    EditText etLoginYzm;
    @BindView(R.id.bt_login_dx)
    Button btLoginDx;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.v_dx)
    View vDx;
    @BindView(R.id.ll_dx)
    LinearLayout llDx;
    @BindView(R.id.v_zh)
    View vZh;
    @BindView(R.id.ll_zh)
    LinearLayout llZh;
    @BindView(R.id.ll_et_dx)
    LinearLayout llEtDx;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_et_zh)
    LinearLayout llEtZh;
    @BindView(R.id.tv_dx)
    TextView tvDx;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.one_login)
    LinearLayout oneLogin;
    @BindView(R.id.ll_cb_login)
    LinearLayout llCbLogin;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Selects the login mode the login button checks: true requires the SMS code field, false
     * requires the password field. Only the two tab taps change it, and each tap also calls
     * updateLoginTabs.
     */
    private boolean jdy = true;
    private boolean isHiddenPWD = true;//是否隐藏密码

    private SpannableString agreementText;
    /**
     * Decides where handleOneKeyError goes next: false shows the failure dialog, true opens
     * RegisterActivity directly. Each tap on one_login resets it to false before the one-key flow
     * starts.
     */
    private boolean isOneKeyLoginFailure = false;

    /**
     * Channel id read from the launching intent and forwarded to InvitationCodeActivity and
     * RegisterActivity. getStringExtra replaces the empty default with null when the extra is
     * missing.
     */
    String cid = "";
    /**
     * Built in initAgreement, so initViews must have run before the one-key flow,
     * handleOneKeyError or onDestroy touch it.
     */
    QMUITipDialog loadingDialog;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 puts the first press
     * far outside the 2000 ms window.
     */
    private long exitTime = 0;

    /**
     * SMS resend cooldown of 60000 ms with 1000 ms ticks. onTick is empty, so the button keeps its
     * old text for the whole minute, and only onFinish changes it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long time) {

        }

        @Override
        public void onFinish() {
            // Re-enables the SMS button after the cooldown; the send tap disables it.
            btLoginDx.setText("重新获取");
            btLoginDx.setEnabled(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        //点击窗口外区域不关闭
        setFinishOnTouchOutside(false);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Reading the extra here means cid is set before any login reply can forward it.
            cid = intent.getStringExtra("cid");
        }
        initAgreement();
    }

    private void initAgreement() {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在加载。。。");
        // The dialog is created once and reused: startOneKeyLogin shows it and handleOneKeyError
        // dismisses it.
        loadingDialog = builder.create();

        String s = "请您认真阅读《用户服务协议》" + "《个人信息及隐私保护政策》" + "后并使用本机号码登录";
        // Indices 6 to 27 (end exclusive) run from the first 《 at 6 to the last 》 at 26. Both
        // titles therefore form one red clickable span, and any change to the wording means
        // recounting these bounds.
        agreementText = new SpannableString(s);
        //点击实现
        agreementText.setSpan(new LoginAgreementSpan(this), 6, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //协议文字颜色
        agreementText.setSpan(new ForegroundColorSpan(Color.RED), 6, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvXy.setText(agreementText);
        // Without LinkMovementMethod the TextView ignores taps on the clickable span.
        tvXy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 判断当前手机环境是否支持一键登录
     */
    final void startOneKeyLogin() {
        // Both one-key steps are blocked until the agreement box is ticked, the same rule the
        // login button enforces.
        if (!checkBox.isChecked()) {
            ToastUtils.showLong("请认真阅读用户协议后，勾选左下角框后再点击登录！");
        } else {
            loadingDialog.show();
            // The privacy grant is reported to MobSDK before preVerify is called, and the result
            // is passed to LoginOperationCallback.
            MobSDK.submitPolicyGrantResult(true, null);
            SecVerify.preVerify(new LoginOperationCallback(this));
        }
    }

    /**
     * Opens BaseWebActivity on the rule page, passing the page address and title as the url and
     * name extras. It is package-visible so helper classes built with this activity can call it.
     */
    final void openPrivacyPolicy() {
        Intent intent = new Intent();
        intent.putExtra("url", "https://api.app.example/h5/#/rule");
        intent.putExtra("name", "隐私协议");
        intent.setClass(this, BaseWebActivity.class);
        startActivity(intent);
    }

    final void startOneKeyVerify() {
        // The UI settings must be applied before verify, otherwise the authorization page opens
        // with whatever settings SecVerify already holds.
        configureOneKeyUi();
        SecVerify.verify(new SecVerifyCallback(this));
    }

    //一键登录出错弹窗
    private void showLoginFailedDialog() {
        // Offers two actions, login and register, each handled by a listener object that receives
        // this activity.
        QMUIDialog.MessageDialogBuilder normalDialog = new QMUIDialog.MessageDialogBuilder(this);
        normalDialog.setTitle("一键登录失败!");
        normalDialog.setMessage("请选择手机号登陆或者注册！");
        normalDialog.addAction("登陆", new LoginDialogButtonListener(this));
        normalDialog.addAction(0, "注册", 0, new LoginRegisterDialogListener(this));
        normalDialog.create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from writing to btLoginDx after the activity is
        // gone.
        loadingDialog.dismiss();
        timer.cancel();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //按返回键两下退出app
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: the first press at 10000 ms against exitTime 0 gives a difference over
                // 2000, so the toast shows, exitTime becomes 10000 and the key is consumed. A
                // second press at 11500 gives 1500 and closes the app.
                if ((currentTimeMillis - exitTime) > 2000) {
                    showToast("再按一次退出程序");
                    exitTime = currentTimeMillis;
                    return true;
                } else {
                    // After closing every activity the event still falls through to super.onKeyUp.
                    ActivityUtils.finishAllActivities();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.bt_login_dx, R.id.login_button, R.id.one_login, R.id.ll_dx, R.id.ll_zh, R.id.iv_login, R.id.ll_cb_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cb_login:
                // The whole ll_cb_login row toggles the box, which gives it a larger touch target
                // than the checkbox alone.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                break;
            case R.id.one_login:
                isOneKeyLoginFailure = false;
                startOneKeyLogin();
                break;
            case R.id.ll_dx:
                jdy = true;
                // The argument passed matches the new jdy value, so the tab colours and visible
                // input row follow the mode.
                updateLoginTabs(true);
                break;
            case R.id.ll_zh:
                jdy = false;
                updateLoginTabs(false);
                break;
            case R.id.iv_login:
                if (isHiddenPWD) {
                    isHiddenPWD = false;
                    Glide.with(this).load(R.mipmap.icon_so).into(ivLogin);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isHiddenPWD = true;
                    Glide.with(this).load(R.mipmap.icon_no_so).into(ivLogin);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_login_dx:
                // Sending a code checks only the phone number; the agreement box is not required
                // at this step.
                if (TextUtils.isEmpty(signinMoble.getText().toString())) {
                    ToastUtils.showLong("手机号不能为空");
                    return;
                }
                if (!MoneyUtils.isMobileNumber(signinMoble.getText().toString())) {
                    ToastUtils.showLong("请输入正确的手机号");
                    return;
                }
                // The button is disabled before the request goes out, and the timer's onFinish
                // enables it again 60 s later whatever the request's outcome.
                btLoginDx.setEnabled(false);
                timer.start();
                //发送验证码
                sendSmsCode(signinMoble.getText().toString());
                break;
            case R.id.login_button:
                if (TextUtils.isEmpty(signinMoble.getText().toString())) {
                    ToastUtils.showLong("手机号不能为空");
                    return;
                }
                if (!MoneyUtils.isMobileNumber(signinMoble.getText().toString())) {
                    ToastUtils.showLong("请输入正确的手机号");
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtils.showLong("请认真阅读用户协议后，勾选左下角框后再点击登录！");
                    return;
                }
                // In SMS mode only the code field is checked, and in password mode only the
                // password field.
                if (jdy) {
                    if (TextUtils.isEmpty(etLoginYzm.getText().toString())) {
                        ToastUtils.showLong("验证码不能为空");
                        return;
                    }
                    //验证短信验证码
                    verifyCaptcha(signinMoble.getText().toString(), etLoginYzm.getText().toString());
                } else {
                    if (TextUtils.isEmpty(etPassword.getText().toString())) {
                        ToastUtils.showLong("密码不能为空");
                        return;
                    }
                    try {
                        loginByPassword(signinMoble.getText().toString(), etPassword.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Posts the account and password as form parameters, tagged with this activity. The reply goes
     * to PasswordLoginCallback.
     */
    private void loginByPassword(String phone, String password) {
        OkGo.<LoginBean>post("https://api.app.example/login")
                .tag(this)
                .params("account", phone)
                .params("password", password)
                .execute(new PasswordLoginCallback(this, this));
    }

    /**
     * 设置一键登录授权页面样式
     */
    private void configureOneKeyUi() {
        // Sets the look of the SecVerify authorization page, mostly from resource ids. The custom
        // agreement link points at the same rule page that openPrivacyPolicy opens.
        UiSettings settings = new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setNavHidden(false)
                .setBackgroundImgId(R.mipmap.auth_bg)
                .setBackgroundClickClose(false)
                .setNavCloseImgHidden(false)
                .setNavCloseImgId(R.mipmap.auth_close)
                .setNumberColorId(R.color.white)
                .setLogoImgId(R.mipmap.ic_launcher)
                .setLogoHidden(false)
                .setSwitchAccColorId(R.color.white)
                .setSwitchAccTextSize(R.dimen.login_text_size)
                .setSwitchAccHidden(false)
                .setLoginBtnImgId(R.drawable.login_btn_bg)
                .setLoginBtnTextId(R.string.sec_login_btn)
                .setLoginBtnTextSize(R.dimen.login_text_size)
                .setLoginBtnTextColorId(R.color.white)
                .setLoginBtnHeight(R.dimen.login_btn_height)
                .setLoginBtnAlignParentRight(true)
                .setCheckboxHidden(false)
                .setCheckboxScaleX(2f)
                .setCheckboxScaleY(2f)
                .setCheckboxOffsetY(10)
                .setAgreementColorId(R.color.agreement_link)
                .setCusAgreementNameId1(R.string.sec_user_agreement)
                .setCusAgreementUrl1("https://api.app.example/h5/#/rule")
                .setCusAgreementColor1(R.color.agreement_link)
                .setAgreementGravityLeft(true)
                .setAgreementBaseTextColorId(R.color.white)
                .setSloganTextSize(R.dimen.login_text_size)
                .setSloganTextColor(R.color.white)
                .setRightTranslateAnim(true)
                .setAgreementTextStart(R.string.sec_start)
                .setAgreementTextEnd(R.string.sec_end)
                .setAgreementCmccText(R.string.sec_cmcc)
                .setAgreementCuccText(R.string.sec_cucc)
                .setAgreementCtccText(R.string.sec_ctcc)
                .build();
        SecVerify.setUiSettings(settings);
    }

    //更新登录方式
    private void updateLoginTabs(boolean jdy) {
        // The parameter shadows the jdy field. The selected tab turns red, while the other gets
        // grey text and a light grey underline; only the matching input row stays visible.
        tvDx.setTextColor(jdy ? Color.RED : Color.argb(255, 153, 153, 153));
        tvZh.setTextColor(jdy ? Color.argb(255, 153, 153, 153) : Color.RED);
        vDx.setBackgroundColor(jdy ? Color.RED : Color.argb(255, 238, 238, 238));
        vZh.setBackgroundColor(jdy ? Color.argb(255, 238, 238, 238) : Color.RED);
        llEtDx.setVisibility(jdy ? View.VISIBLE : View.GONE);
        llEtZh.setVisibility(jdy ? View.GONE : View.VISIBLE);
    }

    //发送短信验证码
    private void sendSmsCode(String mobile) {
        // The event value login tells the server which purpose the code is for, and verifyCaptcha
        // sends the same event when it checks the code.
        OkGo.<SendBean>post("https://api.app.example/send")
                .tag(this)
                .params("mobile", mobile)
                .params("event", "login")
                .execute(new SendCodeCallback(this, this));
    }

    //验证短信验证码
    private void verifyCaptcha(String mobile, String smsCode) {
        OkGo.<LoginBean>post("https://api.app.example/check")
                .tag(this)
                .params("mobile", mobile)
                .params("event", "login")
                .params("captcha", smsCode)
                .execute(new SmsLoginCallback(this, this));
    }

    //一键登录
    @SuppressLint("MissingPermission")
    void loginWithOneKeyToken(VerifyResult result) {
        // Sends the SecVerify token, operator token and operator, along with the device MAC
        // address. The lint suppression covers the permission check for reading the MAC.
        OkGo.<LoginBean>post("https://api.app.example/logins")
                .tag(this)
                .params("token", result.getToken())
                .params("opToken", result.getOpToken())
                .params("operator", result.getOperator())
                .params("mac", DeviceUtils.getMacAddress())
                .execute(new OneKeyLoginCallback(this, this));
    }

    //处理登录响应结果
    void handleLoginResponse(Response<LoginBean> response) {
        // Example: code 200 logs in, code 2043 opens invitation-code entry, and any other code
        // such as 500 only shows the server's msg. The body and its data are read without null
        // checks.
        if (response.body().getCode() == 200) {
            UserUtils.saveAccount(response.body().getData().getUserinfo().getMobile(), "", true, response.body().getData().getUserinfo().getUser_id());
            UserUtils.setToken(response.body().getData().getUserinfo().getToken());
            // The push alias is the stored user id as text, so pushes can target this account.
            PushManager.getInstance().bindAlias(LoginActivity.this, UserUtils.getUserId() + "");
            launchActivityNewTask(MainActivity.class);
            // Finishing removes the login screen, so back does not return to it.
            finish();
        } else if (response.body().getCode() == 2043) {
            // The server's res value and the channel id are passed on so the invitation step can
            // finish the login.
            Intent intent = new Intent(LoginActivity.this, InvitationCodeActivity.class);
            intent.putExtra("res", response.body().getData().getRes());
            intent.putExtra("cid", cid);
            startActivity(intent);
        } else {
            ToastUtils.showLong(response.body().getMsg());
        }
    }

    //一键登录错误处理
    void handleOneKeyError(VerifyException e) {
        // The loading dialog shown by startOneKeyLogin is closed first, before either error path
        // continues.
        loadingDialog.dismiss();
        String errorMsg;
        try {
            // The cause's message is expected to be JSON with a msg field. A null cause, non-JSON
            // text or a missing msg throws, and the catch then shows the exception's own message
            // instead.
            String errorString = e.getCause().getMessage();
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = jsonParser.parse(errorString).getAsJsonObject();
            errorMsg = jsonObject.get("msg").getAsString();
            ToastUtils.showShort(errorMsg + "，请重试！");
        } catch (Exception ex) {
            ToastUtils.showShort(e.getMessage() + "，请重试！");
        }
        
        // This decides between the two ways out of a one-key failure.
        if (isOneKeyLoginFailure) {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("cid", cid);
            startActivity(intent);
        } else {
            showLoginFailedDialog();
        }
    }
}
