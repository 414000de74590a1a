/*
 * Lets the user change their nickname. The trimmed input is checked for being empty or longer than
 * 11 characters, then posted with the stored token, and XgyhmCallback handles the reply.
 * showTipDialog shows a success tip and schedules FinishRunnable after a delay.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.bean.XgyhmBean;

public class XgyhmActivity extends BaseActivity {
    @BindView(R.id.bt_xgyhm)
    Button btXgyhm;
    @BindView(R.id.et_xgyhm)
    EditText etXgyhm;

    private void submitNickname() {
        String nickname = this.etXgyhm.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast("用户名不能为空！");
        } else if (nickname.length() > 11) {
            showToast("用户名不能超过11个字！");
        } else {
            com.lzy.okgo.OkGo.<XgyhmBean>post("https://api.shop.example/profile").tag(this)
                    .params("nickname", nickname, new boolean[0]).params("token", UserUtils.getToken())
                    .execute(new XgyhmCallback(this, this));
        }
    }

    public void showTipDialog(String message, Activity activity, int delayMillis) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(activity);
        // The tip shows the success icon.
        builder.setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(message);
        final com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog = builder.create();
        dialog.show();
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread. The dialog is built on the activity argument, while
        // FinishRunnable always gets this activity and the dialog.
        new Handler().postDelayed(new FinishRunnable(this, dialog), delayMillis);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgyhm;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("用户名");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
    }

    @OnClick({R.id.bt_xgyhm})
    public void onViewClicked() {
        submitNickname();
    }
}
