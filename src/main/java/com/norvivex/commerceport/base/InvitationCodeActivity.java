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

import c.e.a.j.b_2;

import com.qmuiteam.qmui.d.l;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;

/**
 * <邀请码激活>
 */
public class InvitationCodeActivity extends BaseActivity {

    @BindView(R.id.bt_code_next)
    Button btCodeNext;

    @BindView(R.id.et_code)
    EditText etCode;

    private String code;
    private String resultData;
    private String cid;

    // 请求邀请码激活
    @SuppressLint("MissingPermission")
    private void submitCode() {
        code = etCode.getText().toString();
        // An empty code shows a toast and sends nothing.
        if (TextUtils.isEmpty(code)) {
            showToast("\u9080\u8bf7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        ((b_2) ((b_2) ((b_2) ((b_2) c.e.a.b_2.b("https://api.shop.example/logins").a(this)).a("cid", code, new boolean[0]))
                .a("mac", com.blankj.utilcode.util.e_2.a(), new boolean[0])).a("data", resultData, new boolean[0]))
                .a(new InvitationCodeCallback(this, this));
    }

    @Override
    protected void initViews() {
        l.a(this);
        // 默认的标题栏
        TitleBarHelper mTitleBar = new TitleBarHelper(this);
        mTitleBar.setTitle("\u9152\u53cb\u8d22\u6ce8\u518c");
        // 是否显示返回按钮
        mTitleBar.setShowBack(true);
        // 是否显示操作按钮
        mTitleBar.setShowAction(false);
        mTitleBar.apply();
        // 设置标题栏文字颜色
        mTitleBar.setTitleColor(Color.WHITE);
        // Applied after apply(), as with the title colour.
        mTitleBar.setBackTint(true);
        Intent intent = getIntent();
        if (intent != null) {
            // res and cid come from the caller; cid pre-fills the code field.
            resultData = intent.getStringExtra("res");
            cid = intent.getStringExtra("cid");
            etCode.setText(cid);
        }
    }

    // 处理点击事件
    @OnClick(R.id.bt_code_next)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Only this button is bound to the handler.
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
