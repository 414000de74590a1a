/*
 * Binds order rows into a card layout. It loads the row image with a center crop and rounded
 * corners, then fills in the order code, the name, the formatted money and the purchase time. The
 * coupon status then sets the status label, its color and the click handlers. A card with status
 * "1" opens the verification screen and shows an add-order button that opens JmjdActivity; the
 * click listeners reach the context through getAdapterContext.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;

import java.util.List;

public class OderAllAdapter  extends BaseQuickAdapter<OrderInfoBean.DataBean.RowBean, BaseViewHolder> {

    public OderAllAdapter(List<OrderInfoBean.DataBean.RowBean> data) {
        super(R.layout.layout_oder_item_layout, data);
    }

    // 供同包的点击监听器使用
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DataBean.RowBean item) {

        ImageView ivImages = helper.getView(R.id.iv_images);
        CardView layout_oder_all_item_card = helper.getView(R.id.layout_oder_all_item_card);
        TextView oder_state = helper.getView(R.id.oder_state);
        LinearLayout add_oder = helper.getView(R.id.add_oder);

        // The image path from the bean is appended to the host prefix with no separator added, so
        // any slash has to come from the path itself.
        Glide.with(mContext).load("https://cdn.example"+ item.getImages())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .into(ivImages);
        // The sum is joined to an empty string before formatting, so a numeric or null value also
        // reaches MoneyUtils as text, with null becoming "null".
        helper.setText(R.id.coupon_code, "订单号："+item.getCoupon_code())
                .setText(R.id.coupon_tv_title, item.getSku_name())
                .setText(R.id.txt_menu_title, item.getSku_name())
                .setText(R.id.txt_menu_count, MoneyUtils.formatMoney(""+item.getCoupon_sum_money()))
                .setText(R.id.create_datetime, "购买时间："+item.getCreate_time());

        // Only codes "1", "2" and "3" are handled; any other code leaves the row's texts as they
        // were set for whatever row used them before. Only code "1" gets a card click.
        layout_oder_all_item_card.setOnClickListener(null);
        // The card listener is cleared just before this switch because holders are recycled;
        // without that, a reused card could still open the previous row's order. A null status
        // makes this switch throw a NullPointerException.
        switch (item.getCoupon_status()){
            case "1":
                oder_state.setText("待消费");
                oder_state.setTextColor(Color.parseColor("#eb3335"));
                add_oder.setVisibility(View.VISIBLE);
                layout_oder_all_item_card.setOnClickListener(new OpenVerificationListener(this, item));

                // 加单
                add_oder.setOnClickListener(new OpenJmjdListener(this, item));
                break;
            case "2":
                oder_state.setText("已消费");
                oder_state.setTextColor(Color.parseColor("#000000"));
                add_oder.setVisibility(View.GONE);
                break;
            case "3":
                oder_state.setText("预定");
                oder_state.setTextColor(Color.parseColor("#000000"));
                add_oder.setVisibility(View.GONE);
                break;
        }
    }



}
