/*
 * Handles the hotel details response for NelemeActivity. When the body code is 200, it writes the
 * hotel data into the activity's header views and fields, and builds the stock adapter from the
 * response's stock list. It also passes the photo and VR strings to the merchant fragment as
 * arguments. Any other code leaves the screen as it was, and request failures go to
 * BaseCallback.onError.
 */
package com.k.neleme;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.k.neleme.adapters.StockAdapter;
import com.k.neleme.bean.HoteldetailsBean;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;

/**
 * Fills the hotel header (name, address, hours, phone, picture, stock list), arms the map row and
 * hands the photos and VR link on to the merchant tab.
 */
class HotelDetailsCallback extends BaseCallback<HoteldetailsBean> {
    final NelemeActivity activity;

    HotelDetailsCallback(NelemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<HoteldetailsBean> response) {
        if (response.body().getCode() == 200) {
            HoteldetailsBean.DataBean data = response.body().getData();
            activity.getSupportActionBar().setTitle(data.getCompany_name());
            activity.item_jmjd_dz.setText(data.getCompany_addr());
            activity.item_jmjd_dh.setText(data.getMobile());
            activity.item_jmjd_yysj.setText(data.getBusiness_hours());
            Glide.with(activity).load("https://media.example" + data.getBackground_img()).into(activity.item_jmjd_iv);
            // The list and its adapter are both stored on the activity before setupStockList is
            // called.
            activity.stockList = data.getStock();
            activity.stockAdapter = new StockAdapter(activity.stockList);
            activity.setupStockList();
            // The map listener keeps this callback and the whole response, so the map row gets a
            // listener only after a successful load.
            activity.ll_map.setOnClickListener(new HotelMapClickListener(this, response));
            Bundle bundle = new Bundle();
            bundle.putString("image", data.getImages());
            bundle.putString("vrimage", data.getVrimage());
            activity.merchantFragment.setArguments(bundle);
        }
    }
}
