package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.network.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.AddBankBean;

import http.model.HttpResponse;

/**
 * Handles the add-bank response; only code 200 closes the screen.
 */
class AddBankCallback extends BaseCallback<AddBankBean> {
    final AddNewBankActivity activity;

    AddBankCallback(AddNewBankActivity addNewBankActivity, Context context) {
        super(context);
        this.activity = addNewBankActivity;
    }

    @Override
    public void onError(HttpResponse<AddBankBean> response) {
        ToastUtils.show(R.string.app_net_error);
    }

    @Override
    public void onSuccess(HttpResponse<AddBankBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            // The data field is shown as the message on both success and failure.
            activity.showMessage(response.body().getData());
            activity.finish();
        } else {
            ToastUtils.show(response.body().getData());
        }
    }
}
