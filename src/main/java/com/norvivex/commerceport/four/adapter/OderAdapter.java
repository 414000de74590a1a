/*
 * Shows a list of orders, each row with a product image, the order number, product name and
 * creation date, plus a stamp image for rows whose state is not order_1. New pages are appended
 * through addList, which adds to the same list the adapter holds and then redraws every row.
 * Images load through Glide from a fixed image host followed by the path stored in the entry.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.CouponDisplayView;
import com.norvivex.commerceport.globals.utils.Utils;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.List;

public class OderAdapter extends RecyclerView.Adapter<OderAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderInfoBean.DataBean> mDataList;

    public OderAdapter(List<OrderInfoBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    /**
     * Appends onto the list given to the constructor, so that list must be mutable;
     * notifyDataSetChanged rebinds all rows, not just the new ones.
     */
    public void addList(List<OrderInfoBean.DataBean> mDataList) {
        this.mDataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder creation refreshes mContext from the parent; onBindViewHolder relies on it
        // for every Glide call, which is safe to order because a row is only bound after its
        // holder was created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_oder, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The transforms run in order: the picture is first cropped to fill the view, then its
        // corners are rounded with a 20-pixel radius.
        Glide.with(mContext)
                .load("https://img.example" + mDataList.get(position).getImages())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(20)))
                .into(holder.iv_yddtv);
        holder.cdv_xian.setDimen(100);
        // An order value of 12345 is shown as "订单号：12345"; the date line below uses the same
        // label-prefix pattern on the converted createtime.
        holder.tv_yddjg.setText("订单号："+mDataList.get(position).getOrder());
        holder.tv_yddmc.setText(mDataList.get(position).getCommodity_name());
        holder.tv_time.setText("消费日期:"+Utils.timestampToDate(mDataList.get(position).getCreatetime()));
        // A null state would throw here. Only "order_1" skips the stamp; any other value,
        // including unknown ones, shows it. An "order_1" row clears it, so a recycled row does not
        // keep it.
        if (!mDataList.get(position).getState().equals("order_1")) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_ysy)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(20)))
                    .into(holder.iv_ysy_tp);
        } else {
            Glide.with(mContext).clear(holder.iv_ysy_tp);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_yddtv;
        private TextView tv_yddmc;
        private TextView tv_yddjg;
        private TextView tv_yddbh;
        private TextView tv_time;
        private LinearLayout ll_hc;
        private CouponDisplayView cdv_xian;
        private LinearLayout ll_order;
        private LinearLayout ll_ysy;
        private ImageView iv_ysy_tp;

        /**
         * Looks up the row's child views once per holder so binding doesn't repeat findViewById
         * for each recycled row.
         */
        public ViewHolder(View view) {
            super(view);
            iv_yddtv = view.findViewById(R.id.iv_yddtv);
            ll_order = view.findViewById(R.id.ll_order);
            tv_yddmc = view.findViewById(R.id.tv_yddmc);
            tv_yddjg = view.findViewById(R.id.tv_yddjg);
            tv_yddbh = view.findViewById(R.id.tv_yddbh);
            cdv_xian = view.findViewById(R.id.cdv_xian);
            ll_ysy = view.findViewById(R.id.ll_ysy);
            iv_ysy_tp = view.findViewById(R.id.iv_ysy_tp);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

}
