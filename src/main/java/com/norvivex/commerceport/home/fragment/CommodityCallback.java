/*
 * Handles the commodity request from the fragment's loadData. Page-state changes go to the
 * fragment. A body with code 200 replaces the commodity list, wraps it in a fresh JycAdapter and
 * attaches it through initRecycler. Other codes show the body's message as a toast.
 */
package com.norvivex.commerceport.home.fragment;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

class CommodityCallback extends BaseCallback<SelectCommodityBean2> {
    final JycFragment fragment;

    CommodityCallback(JycFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPageState(Class<?> cls) {
        super.onPageState(cls);
        this.fragment.showCallback(cls);
    }

    @Override
    public void onSuccess(Response<SelectCommodityBean2> response) {
        this.fragment.showContent();
        if (response.body().getCode() == 200) {
            this.fragment.commodities = response.body().getData();
            // A new adapter is built for each response, so every refresh swaps in the whole list
            // rather than updating the previous adapter.
            this.fragment.adapter = new JycAdapter(this.fragment.commodities);
            this.fragment.initRecycler();
            return;
        }
        ToastUtils.showToast(response.body().getMsg());
    }
}
