/*
 * Handles the commodity list response for GmjActivity. A failed request shows a network error
 * toast and the empty placeholder page. A reply with code 200 replaces the activity's list, builds
 * a new JycAdapter around it and has the activity set up its RecyclerView.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

class GmjCommodityCallback extends BaseCallback<SelectCommodityBean2> {
    final GmjActivity activity;

    GmjCommodityCallback(GmjActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<SelectCommodityBean2> response) {
        ToastUtils.showToastResource(R.string.net_error);
        activity.showLoadPage(EmptyCallback.class);
    }

    @Override
    public void onSuccess(Response<SelectCommodityBean2> response) {
        // The content page is shown before the code is checked, so a non-200 reply still leaves
        // the success page visible, with only a toast.
        activity.showSuccess();
        if (response.body().getCode() == 200) {
            activity.list = response.body().getData();
            activity.adapter = new JycAdapter(activity.list);
            activity.setupRecyclerView();
        } else {
            ToastUtils.showToast("数据请求失败!");
        }
    }
}
