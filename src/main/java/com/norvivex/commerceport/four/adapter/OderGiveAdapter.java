/*
 * Shows a list of given-away orders: each row gets the product image loaded from a CDN path, the
 * order number, the recipient's mobile number and name, the creation time as a date, and a fixed
 * badge icon. The list passed to the constructor is the backing store, and addList appends to it
 * in place. The Context is taken from the parent in onCreateViewHolder and reused by
 * onBindViewHolder for Glide, so binding relies on a holder having been created first.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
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
import com.norvivex.commerceport.one.bean.OrderGiveBean;

import java.util.List;

public class OderGiveAdapter extends RecyclerView.Adapter<OderGiveAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list held by reference, not copied, so the caller's list must support addAll for
     * addList to work.
     */
    private List<OrderGiveBean.DataBean> mDataList;

    public OderGiveAdapter(List<OrderGiveBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    /**
     * Appends a page of rows and calls notifyDataSetChanged, which rebinds every visible row
     * rather than only the new ones; an empty list only triggers that redraw.
     */
    public void addList(List<OrderGiveBean.DataBean> mDataList) {
        this.mDataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public OderGiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_give_oder, null);
        return new OderGiveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getImages is treated as a path appended to the CDN base; CenterCrop runs before
        // RoundedCorners(20), so the 20-pixel corners are cut from the already cropped image.
        Glide.with(mContext).load("https://cdn.example" + mDataList.get(position).getImages()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(holder.iv_yddtv);
        holder.tv_yddbh.setText("订单号：" + mDataList.get(position).getOrder());
        holder.cdv_xian.setDimen(100);
        holder.tv_yddjg.setText("手机号: " + mDataList.get(position).getMobile());
        holder.tv_yddmc.setText(mDataList.get(position).getUsername());
        holder.tv_time.setText("赠送日期:" + Utils.timestampToDate(mDataList.get(position).getCreatetime()));
        // The badge is a local mipmap resource but goes through Glide with the same crop and
        // 20-pixel corners as the product image.
        Glide.with(mContext).load(R.mipmap.icon_yzs).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(holder.iv_ysy_tp);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_yddtv;
        private LinearLayout ll_order;
        private TextView tv_yddmc;
        private TextView tv_yddjg;
        private TextView tv_yddbh;
        private CouponDisplayView cdv_xian;
        private LinearLayout ll_ysy;
        private ImageView iv_ysy_tp;
        private LinearLayout ll_hc;
        private TextView tv_time;
        public ViewHolder(View inflate) {
            super(inflate);
            iv_yddtv = inflate.findViewById(R.id.iv_yddtv);
            ll_order = inflate.findViewById(R.id.ll_order);
            tv_yddmc = inflate.findViewById(R.id.tv_yddmc);
            tv_yddjg = inflate.findViewById(R.id.tv_yddjg);
            tv_yddbh = inflate.findViewById(R.id.tv_yddbh);
            cdv_xian = inflate.findViewById(R.id.cdv_xian);
            ll_ysy = inflate.findViewById(R.id.ll_ysy);
            iv_ysy_tp = inflate.findViewById(R.id.iv_ysy_tp);
            tv_time = inflate.findViewById(R.id.tv_time);

        }
    }
}
