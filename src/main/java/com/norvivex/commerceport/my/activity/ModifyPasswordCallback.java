/*
 * Handles the reply to a password-change request from XgMmActivity. A failed request or a non-200
 * code only shows a toast and leaves the screen open, while code 200 logs the user out and sends
 * them to GuideActivity.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.ModifyBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

class ModifyPasswordCallback extends BaseCallback<ModifyBean> {
    final XgMmActivity activity;

    ModifyPasswordCallback(XgMmActivity xgMmActivity, Context context) {
        super(context);
        this.activity = xgMmActivity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ModifyBean> response) {
        ToastUtils.showToastResource(R.string.load_error);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ModifyBean> response) {
        if (response.body().getCode() != 200) {
            ToastUtils.showToast(response.body().getMsg());
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort("修改成功");
        // Runs only on code 200. The session is cleared before GuideActivity is launched and
        // before this screen is finished.
        UserUtils.clearUser();
        this.activity.launchActivityNewTask(GuideActivity.class);
        this.activity.finish();
    }
}
