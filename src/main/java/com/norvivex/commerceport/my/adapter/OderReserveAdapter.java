/*
 * Binds reservation rows onto a card: the company image, name, agent, phone and booking time, then
 * a state label whose text, color and card click depend on the state code. States "1", "2" and "3"
 * each attach a listener that opens OrderReserveActivity with the reservation id and state. State
 * "0" removes any click.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.bean.OrderReserveBean;

import java.util.List;

public class OderReserveAdapter extends BaseQuickAdapter<OrderReserveBean.DataBean, BaseViewHolder> {

    public OderReserveAdapter(List<OrderReserveBean.DataBean> data) {
        super(R.layout.layout_reserve_item_layout, data);
    }

    // 供同包的点击监听器使用
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReserveBean.DataBean item) {

        ImageView ivImages = helper.getView(R.id.iv_images);
        CardView cardView = helper.getView(R.id.layout_oder_all_item_card);
        TextView oder_state = helper.getView(R.id.oder_state);


        Glide.with(mContext).load("https://cdn.example"+ item.getCompany_img())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .into(ivImages);
        // Views whose ids come from the order layout carry reservation fields here: the code view
        // shows the company name, the count view the phone and the menu title view the booking
        // time.
        helper.setText(R.id.coupon_code, item.getCompany_name())
                .setText(R.id.coupon_tv_title, "联系人："+item.getCompany_agent())
                .setText(R.id.txt_menu_count, "联系电话："+item.getCompany_phone())
                .setText(R.id.txt_menu_title,"预定时间："+ item.getCreate_time());

        // getState() must not be null, or equals throws. A state outside "0" to "3" changes
        // nothing, so a recycled card keeps the previous row's label, color and listener.
        if (item.getState().equals("0")){
            // Expired reservations are shown in black and get no click listener.
            oder_state.setText("失效");
            oder_state.setTextColor(Color.parseColor("#000000"));
            cardView.setOnClickListener(null);
        }
        else if (item.getState().equals("1")){
            oder_state.setText("待确定");
            oder_state.setTextColor(Color.parseColor("#eb3335"));

            // Pending, booked and finished rows use three separate listener classes, each building
            // the same intent.
            cardView.setOnClickListener(new ReserveWaitClickListener(this, item));
        }
        else if (item.getState().equals("2")){
            oder_state.setText("已预定");
            oder_state.setTextColor(Color.parseColor("#eb3335"));
            cardView.setOnClickListener(new ReserveBookedClickListener(this, item));
        }
        else if (item.getState().equals("3")){
            oder_state.setText("已完结");
            oder_state.setTextColor(Color.parseColor("#eb3335"));

            cardView.setOnClickListener(new ReserveDoneClickListener(this, item));
        }

    }
}
