/*
 * Handles a notice-list reply for TzActivity. It forwards page-state changes to the activity's
 * load page and, on code 200, hands the list to the activity.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.tzBean;

class TzListCallback extends BaseCallback<tzBean> {
    final TzActivity activity;

    TzListCallback(TzActivity tzActivity, Context context) {
        super(context);
        this.activity = tzActivity;
    }

    @Override
    public void onPageState(Class<?> cls) {
        super.onPageState(cls);
        this.activity.showLoadPage(cls);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<tzBean> response) {
        // This runs before the code check, so the load page is dismissed even when the server
        // returns an error message.
        this.activity.showSuccess();
        if (response.body().getCode() != 200) {
            ToastUtils.showToast(response.body().getMsg());
            return;
        }
        this.activity.noticeList = response.body().getData();
        this.activity.setupRecyclerView();
    }
}
