/*
 * Handles the server reply to an add-bank request made from AddNewBankActivity. A network failure
 * shows the shared net-error toast. Code 200 toasts the reply's data through the activity and
 * closes it. Any other code toasts the data with ToastUtils and leaves the screen open, so the
 * user can correct the input and submit again.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.AddBankBean;

import com.lzy.okgo.model.Response;

class AddBankCallback extends BaseCallback<AddBankBean> {
    final AddNewBankActivity activity;

    AddBankCallback(AddNewBankActivity addNewBankActivity, Context context) {
        super(context);
        this.activity = addNewBankActivity;
    }

    @Override
    public void onError(Response<AddBankBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<AddBankBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showToast(response.body().getData());
            activity.finish();
        } else {
            ToastUtils.showToast(response.body().getData());
        }
    }
}
