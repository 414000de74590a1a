/*
 * Handles the bank-card list reply for SeeBankActivity. A 200 code hands the returned list to a
 * new BankCardAdapter and has the activity build its list view; other codes and network failures
 * become toasts.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.adapter.BankCardAdapter;
import com.norvivex.commerceport.my.bean.SeeBankBean;

class BankInfoCallback extends BaseCallback<SeeBankBean> {
    final SeeBankActivity activity;

    BankInfoCallback(SeeBankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<SeeBankBean> response) {
        if (response.body().getCode() == 200) {
            // The list and adapter are set before setupRecyclerView, which uses them.
            this.activity.bankList = response.body().getData();
            this.activity.bankAdapter = new BankCardAdapter(this.activity.bankList);
            this.activity.setupRecyclerView();
        } else if (response.body().getCode() != 201) {
            ToastUtils.showToast(response.body().getMsg());
        }

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<SeeBankBean> response) {
        ToastUtils.showToastResource(R.string.net_error);
    }
}
