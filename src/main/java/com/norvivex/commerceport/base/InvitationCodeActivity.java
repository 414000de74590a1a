/*
 * Invitation-code screen: initViews sets up the title bar, keeps the "res" extra as resultData and
 * fills the code box from the cid extra. Tapping the next button calls submitCode, which posts the
 * entered code, the device MAC address and resultData, and InvitationCodeCallback handles the
 * reply.
 */
package com.norvivex.commerceport.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.bean.LoginBean;

/**
 * <邀请码激活>
 */
public class InvitationCodeActivity extends BaseActivity {

    @BindView(R.id.bt_code_next)
    Button btCodeNext;

    @BindView(R.id.et_code)
    EditText etCode;

    private String code;
    /**
     * Taken from the launching intent and sent unchanged as the data parameter.
     */
    private String resultData;
    /**
     * Only fills the input; what is sent is whatever the box holds at submit time.
     */
    private String cid;

    // 请求邀请码激活
    @SuppressLint("MissingPermission")
    private void submitCode() {
        code = etCode.getText().toString();
        // Empty input is rejected with a toast and no request is sent.
        if (TextUtils.isEmpty(code)) {
            showToast("\u9080\u8bf7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // The entered text goes out as the cid parameter.
        OkGo.<LoginBean>post("https://api.shop.example/logins").tag(this).params("cid", code)
                .params("mac", com.blankj.utilcode.util.DeviceUtils.getMacAddress()).params("data", resultData)
                .execute(new InvitationCodeCallback(this, this));
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // 默认的标题栏
        TitleBarHelper mTitleBar = new TitleBarHelper(this);
        mTitleBar.setTitle("\u9152\u53cb\u8d22\u6ce8\u518c");
        // 是否显示返回按钮
        mTitleBar.showBackButton(true);
        // 是否显示操作按钮
        mTitleBar.showRightButton(false);
        mTitleBar.setToolbarVisible(true);
        // 设置标题栏文字颜色
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setBackTint(true);
        Intent intent = getIntent();
        if (intent != null) {
            resultData = intent.getStringExtra("res");
            cid = intent.getStringExtra("cid");
            // A missing extra gives null, which leaves the box empty.
            etCode.setText(cid);
        }
    }

    // 处理点击事件
    @OnClick(R.id.bt_code_next)
    public void onViewClicked(View v) {
        // Only bt_code_next is handled.
        switch (v.getId()) {
            case R.id.bt_code_next:
                submitCode();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }
}
