/*
 * Handles the /wine_details/ answer for WineDetailsActivity. Code 200 copies the item's fields
 * into the activity, fills the price, total and name views, and rebuilds the banner from the
 * picture list. Any other code shows a fixed failure toast.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.DetailsBean2;

/**
 * Fills the details screen: price, name, total for one item, buy state and the banner pictures.
 */
class WineDetailsCallback extends BaseCallback<DetailsBean2> {
    final WineDetailsActivity activity;

    WineDetailsCallback(WineDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<DetailsBean2> response) {
        if (response.body().getCode() == 200) {
            DetailsBean2.DataBean data = response.body().getData();
            activity.price = data.getPrice();
            // The total starts as the unit price, matching the activity's starting count of 1.
            activity.displayPrice = data.getPrice();
            activity.name = data.getAlcohol_name();
            activity.statusCode = data.getStatus_code();
            activity.display = data.getDisplay();
            activity.image = data.getPicture();

            activity.tvPrice.setText(activity.price);
            activity.tvWineDetailZj.setText(MoneyUtils.formatMoney(activity.displayPrice) + " 元");
            activity.alcoholName.setText(activity.name);

            // Cleared first so a repeated answer replaces the pictures rather than adding to them.
            activity.images.clear();
            for (int i = 0; i < data.getPictures().size(); i++) {
                activity.images.add("https://media.example" + data.getPictures().get(i));
            }
            activity.initBanner();
        } else {
            ToastUtils.showToast("数据请求失败!");
        }
    }
}
