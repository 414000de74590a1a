package com.norvivex.commerceport.home.fragment;

import android.content.Context;

import c.e.a.i.d_2;

import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;
import com.norvivex.commerceport.net.callback.DialogCallback;

/**
 * Handles the commodity request by replacing the list data and its adapter.
 */
class CommodityCallback extends DialogCallback<SelectCommodityBean2> {
    final JycFragment fragment;

    CommodityCallback(JycFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void a(Class<?> cls) {
        super.a(cls);
        this.fragment.onRequestStart(cls);
    }

    @Override
    public void b(d_2<SelectCommodityBean2> response) {
        this.fragment.dismissLoading();
        if (response.a().getCode() == 200) {
            // Each success replaces the adapter rather than updating it.
            this.fragment.commodities = response.a().getData();
            this.fragment.adapter = new JycAdapter(this.fragment.commodities);
            this.fragment.initRecycler();
            return;
        }
        ToastUtils.show(response.a().getMsg());
    }
}
