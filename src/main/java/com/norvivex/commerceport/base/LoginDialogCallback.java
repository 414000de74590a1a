package com.norvivex.commerceport.base;

import android.content.Context;

import com.blankj.utilcode.util.w;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.http.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;

/**
 * One-key login request: the loading dialog is dismissed on both paths so it never stays up.
 */
class LoginDialogCallback extends BaseCallback<LoginBean> {
    final LoginActivity activity;
    LoginDialogCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.i.d_2<LoginBean> response) {
        // This path uses a different toast utility from the other callbacks but shows the same
        // message.
        w.a(R.string.login_failure);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void b(c.e.a.i.d_2<LoginBean> response) {
        activity.loadingDialog.dismiss();
        activity.handleLoginResponse(response);
    }
}
