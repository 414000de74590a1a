package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.net.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.adapter.BankCardAdapter;
import com.norvivex.commerceport.my.bean.SeeBankBean;

/**
 * Loads the bank card list into SeeBankActivity.
 */
class BankInfoCallback extends BaseCallback<SeeBankBean> {
    final SeeBankActivity activity;

    BankInfoCallback(SeeBankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void b(c.e.a.i.d_2<SeeBankBean> response) {
        if (response.a().getCode() == 200) {
            // The list and adapter are set before initRecyclerView, which uses them.
            this.activity.bankList = response.a().getData();
            this.activity.bankAdapter = new BankCardAdapter(this.activity.bankList);
            this.activity.initRecyclerView();
        } else if (response.a().getCode() != 201) {
            ToastUtils.show(response.a().getMsg());
        }

    }

    @Override
    public void a(c.e.a.i.d_2<SeeBankBean> response) {
        // Network failure shows the generic error.
        ToastUtils.show(R.string.net_error);
    }
}
