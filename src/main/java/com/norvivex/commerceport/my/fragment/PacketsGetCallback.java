/*
 * Handles the reply to PacketsGetFragment's request. Page-state classes go on to the fragment's
 * showCallback. On success the fragment's content is shown before the body's code is checked. A
 * code of 200 copies getData into the fragment's dataList and calls showList. Any other code shows
 * the body's msg as a toast and leaves dataList unchanged.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

class PacketsGetCallback extends BaseCallback<PacketsGetBean> {
    final PacketsGetFragment fragment;

    PacketsGetCallback(PacketsGetFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPageState(Class<?> mClass) {
        super.onPageState(mClass);
        fragment.showCallback(mClass);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<PacketsGetBean> response) {
        // Runs before the code check, so the content view returns even when the server reports an
        // error.
        fragment.showContent();
        if (response.body().getCode() == 200) {
            // Assigns the new data, replacing the previous reference; any merging of pages has to
            // happen in showList.
            fragment.dataList = response.body().getData();
            fragment.showList();

        } else {
            // A non-200 reply changes no list state; only the toast is shown.
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
