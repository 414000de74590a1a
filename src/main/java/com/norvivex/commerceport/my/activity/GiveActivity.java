/*
 * Dialog-sized screen that sends an order to another user found by phone number. onCreate binds
 * the views, reads the order number from the "order" extra and calls setupWindow. setupWindow
 * sizes the window and installs a phone text watcher and a click listener on the send view.
 * checkPhone asks the user-by-phone endpoint about the typed text and passes the reply to
 * GiveUserPhoneCallback. sendOrder posts the order number and userId with the token, but only if
 * userId is not empty.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.bean.SendorderBean;

public class GiveActivity extends Activity {


    @BindView(R.id.tv_give_phone)
    EditText tvGivePhone;
    @BindView(R.id.tv_give_yh)
    TextView tvGiveYh;
    @BindView(R.id.tv_give_zs)
    TextView tvGiveZs;
    @BindView(R.id.qriv_give_user_tx)
    ImageView qrivGiveUserTx;
    @BindView(R.id.tv_give_user_name)
    TextView tvGiveUserName;
    @BindView(R.id.tv_give_user_phone)
    TextView tvGiveUserPhone;
    @BindView(R.id.ll_give_yh)
    LinearLayout llGiveYh;
    /**
     * Starts empty, and sendOrder refuses to send while it is still "". It is package-visible, so
     * code outside this class can set it.
     */
    String userId = "";
    private String orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give);
        // bind must come after setContentView, because it searches the content just set. It must
        // come before setupWindow, which uses tvGivePhone and tvGiveZs.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("order");
        setupWindow();
    }

    protected void setupWindow() {

        // 获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Width is 90 percent of the screen, truncated to an int. For example, a display 1080
        // pixels wide gives 972.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9

        p.alpha = 1f; // 透明度
        // alpha 1 keeps the window itself opaque, while dimAmount 0.5 half-dims whatever lies
        // behind it.
        p.dimAmount = 0.5f;// 灰度透明度
        dialogWindow.setAttributes(p);
        tvGivePhone.addTextChangedListener(new GivePhoneTextWatcher(this));
        tvGiveZs.setOnClickListener(new GiveClickListener(this));
    }

    final void checkPhone(Editable s) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.mall.example/userphone");
        request.tag(this);
        request.params("phone", s.toString(), new boolean[0]);
        // The callback gets a new Editable copied from s, so later edits in the field do not
        // change the text it holds.
        request.execute(new GiveUserPhoneCallback(this, this, Editable.Factory.getInstance().newEditable(s)));

    }

    final void sendOrder() {
        // userId + "" is empty only when userId is "". A null userId becomes "null" and passes
        // this check.
        if (TextUtils.isEmpty(userId + "")) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确用户");
            return;
        }
        com.lzy.okgo.OkGo.<SendorderBean>post("https://api.mall.example/sendorder")
                .tag(this)
                .params("token", UserUtils.getToken())
                .params("order", orderNo, new boolean[0])
                .params("cid", userId, new boolean[0])
                .execute(new GiveOrderCallback(this, this));

    }

}
