/*
 * Binds finished orders: the product image from the host prefix with rounded corners, the order
 * code, the name twice, the formatted money and the use time. Each row also gets a fixed bundled
 * background image. There is no click handling or status logic.
 */
package com.norvivex.commerceport.my.adapter;

import android.widget.ImageView;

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

public class OderEndAdapter extends BaseQuickAdapter<OrderInfoBean.DataBean.RowBean, BaseViewHolder> {

    public OderEndAdapter(List<OrderInfoBean.DataBean.RowBean> data) {
        super(R.layout.layout_oder, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DataBean.RowBean item) {

        ImageView ivImages = helper.getView(R.id.iv_end_images);
        ImageView take_oder = helper.getView(R.id.take_oder);

        Glide.with(mContext).load("https://cdn.example"+ item.getImages())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .into(ivImages);
        helper.setText(R.id.tv_end_coupon_code, "订单号："+item.getCoupon_code())
                .setText(R.id.tv_end_coupon_title, item.getSku_name())
                .setText(R.id.tv_end_menu_title, item.getSku_name())
                .setText(R.id.packets_get_money, MoneyUtils.formatMoney(""+item.getCoupon_sum_money()))
                .setText(R.id.packets_use_time, "消费时间："+item.getUse_time());

        // The same bundled image is loaded for every row, with a corner radius of 20, against 10
        // for the product image.
        Glide.with(mContext).load(R.mipmap.stub_bg)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)))
                .into(take_oder);
    }


}
