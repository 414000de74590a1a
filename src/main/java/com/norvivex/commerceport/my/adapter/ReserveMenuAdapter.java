/*
 * Binds the dishes of one reservation into rows showing the name, price text, quantity and a dish
 * image. It uses the OrderReserveBean from the my.bean package, not the home one.
 */
package com.norvivex.commerceport.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.OrderReserveBean;

import java.util.List;

public class ReserveMenuAdapter extends BaseQuickAdapter<OrderReserveBean.DataBean.MenuBean, BaseViewHolder> {

    public ReserveMenuAdapter(List<OrderReserveBean.DataBean.MenuBean> data) {
        super(R.layout.layout_reserve_menu_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReserveBean.DataBean.MenuBean item) {
        helper.setText(R.id.menu_title, item.getDish_name())
                .setText(R.id.menu_price, item.getStrPrice(mContext))
                .setText(R.id.menu_quantity, " * " + item.getNum());
        ImageView imgCommodity=helper.getView(R.id.coupon_image);
        // This prefix ends in a slash, unlike the other adapters, and the image is loaded with no
        // crop or corner transform.
        Glide.with(mContext).load("https://cdn.example/"+ item.getImage()).into(imgCommodity);
    }
}
