package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.ModifyBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

/**
 * Handles the password-reset reply; on success the user is logged out.
 */
class ModifyPasswordCallback extends BaseCallback<ModifyBean> {
    final XgMmActivity activity;

    ModifyPasswordCallback(XgMmActivity xgMmActivity, Context context) {
        super(context);
        this.activity = xgMmActivity;
    }

    @Override
    public void a(c.e.a.i.d_2<ModifyBean> response) {
        ToastUtils.showRes(R.string.load_error);
    }

    @Override
    public void b(c.e.a.i.d_2<ModifyBean> response) {
        // A non-200 code leaves the user logged in and shows the server message.
        if (response.a().getCode() != 200) {
            ToastUtils.show(response.a().getMsg());
            return;
        }
        com.blankj.utilcode.util.w.a("修改成功");
        // Clears the stored user before the relaunch so GuideActivity starts without the old
        // session.
        UserUtils.clearUser();
        this.activity.launchActivityNewTask(GuideActivity.class);
        this.activity.finish();
    }
}
