/*
 * Binds cart rows: each row shows a food's name and a price built from its money amount, and gets
 * an AddWidget tied to the shared listener so quantity taps on a cart row go back to the same
 * callback as the menu.
 */
package com.k.neleme.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.neleme.R;
import com.k.neleme.Views.AddWidget;
import com.k.neleme.bean.FoodBean;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {
    /**
     * Shared by every row; each AddWidget gets this listener together with its own FoodBean.
     */
    private AddWidget.AddWidgetListener listener;

    public CarAdapter(List<FoodBean> data, AddWidget.AddWidgetListener listener) {
        super(R.layout.item_car, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {
        // The price text comes from getStrPrice with the item's money value, not from the plain
        // per-item form used in the menu list.
        helper.setText(R.id.car_name, item.getName())
                .setText(R.id.car_price, item.getStrPrice(mContext, item.getMoney()));
        AddWidget addWidget = helper.getView(R.id.car_addwidget);
        addWidget.setData(listener, item);
    }
}
