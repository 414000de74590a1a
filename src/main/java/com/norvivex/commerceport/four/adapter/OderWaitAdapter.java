/*
 * Lists orders awaiting use, with an edit mode switched by setHc in which rows slide right and
 * show a checkbox, and row taps flip each order's select flag instead of opening it. getJs then
 * reports the positions of the flagged orders, and setQx swaps in a whole new list. Outside edit
 * mode, tapping a row in state "order_1" opens OrderVerificationActivity, and each row has buttons
 * that open that screen or GiveActivity for the same order. The selection is stored on the data
 * beans, not in the adapter, so it survives rebinds and recycling.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.activity.GiveActivity;
import com.norvivex.commerceport.four.activity.OrderVerificationActivity;
import com.norvivex.commerceport.globals.utils.CouponDisplayView;
import com.norvivex.commerceport.globals.utils.DensityUtils;
import com.norvivex.commerceport.globals.utils.Utils;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OderWaitAdapter extends RecyclerView.Adapter<OderWaitAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderInfoBean.DataBean> mDataList;
    /**
     * Result list reused by getJs; each call clears and refills this same instance, so a list
     * returned earlier changes on the next call.
     */
    private List<Integer> xz=new ArrayList<>();
    /**
     * Edit-mode flag; it must not be null, since onBindViewHolder unboxes it in its if test.
     */
    private Boolean hc=false;
    /**
     * Width in pixels given by the caller; each bind sizes the coupon view to this minus 24dp.
     */
    private int width;
    public OderWaitAdapter(List<OrderInfoBean.DataBean> mDataList,int width) {
        this.mDataList = mDataList;
        this.width=width;
    }

    public void addList(List<OrderInfoBean.DataBean> mDataList) {
        this.mDataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public OderWaitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wait_oder, null);
        return new OderWaitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.cdv_xian.getLayoutParams();
        // If dp2px returns 72 for 24dp and width is 1080, the coupon view becomes 1008 wide; the
        // cast assumes the view's parent is a LinearLayout.
        layoutParams.width=width-DensityUtils.dp2px(mContext,24.0F);
        holder.cdv_xian.setLayoutParams(layoutParams);
        holder.tv_yddbh.setText("订单号："+mDataList.get(position).getOrder());
        holder.cdv_xian.setDimen(100);
        Glide.with(mContext).load("https://cdn.example"+mDataList.get(position).getImages()).apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10))).into(holder.iv_wait_order);
        holder.tv_yddjg.setText("购买日期: "+ Utils.timestampToDate(mDataList.get(position).getCreatetime()));
        holder.tv_yddmc.setText(mDataList.get(position).getCommodity_name());
        // The checkbox is set from the bean in both branches, so a recycled holder never keeps
        // another order's tick.
        if(mDataList.get(position).isSelect()){
            holder.cb_hc.setChecked(true);
        }else{
            holder.cb_hc.setChecked(false);
        }
        // Both branches animate, so after setHc each rebound row moves to the shifted or home
        // position over 300 ms; translationX is absolute, so repeated binds do not add up offsets.
        if(hc){
            holder.cb_hc.setVisibility(View.VISIBLE);
            holder.ll_order.animate().translationX(DensityUtils.dp2px(mContext, 12.0F)).setDuration(300).start();
        }else{
            holder.cb_hc.setVisibility(View.GONE);
            holder.ll_order.animate().translationX(0).setDuration(300).start();
        }
        // Only rows in state "order_1" get a click listener on the row body; other rows clear it.
        if(mDataList.get(position).getState().equals("order_1")){
            holder.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap toggles the bean flag and the checkbox together without notifying
                    // the adapter, so the two stay in step only through this listener.
                    if(hc){
                        if(mDataList.get(position).isSelect()){
                            mDataList.get(position).setSelect(false);
                            holder.cb_hc.setChecked(false);
                        }else{
                            mDataList.get(position).setSelect(true);
                            holder.cb_hc.setChecked(true);
                        }
                    }else{
                        // Sends the order's image, price, name, number and creation time as
                        // extras; the ll_ljsy button below sends the same set.
                        Intent intent=new Intent();
                        intent.putExtra("images",mDataList.get(position).getImages());
                        intent.putExtra("price",mDataList.get(position).getPrice());
                        intent.putExtra("commodity_name",mDataList.get(position).getCommodity_name());
                        intent.putExtra("order",mDataList.get(position).getOrder());
                        intent.putExtra("time",mDataList.get(position).getCreatetime());
                        intent.setClass(mContext, OrderVerificationActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }else{
            holder.ll_order.setOnClickListener(null);
        }
        // Each bind starts from the first panel, so a recycled row does not keep another order's
        // swapped panel.
        holder.ll_order_gz.setVisibility(View.VISIBLE);
        holder.ll_order_sygz.setVisibility(View.GONE);
        // Tapping the first panel hides it and shows the second; only the next bind restores the
        // first.
        holder.ll_order_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ll_order_gz.setVisibility(View.GONE);
                holder.ll_order_sygz.setVisibility(View.VISIBLE);
            }
        });
        holder.ll_ljsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("images",mDataList.get(position).getImages());
                intent.putExtra("price",mDataList.get(position).getPrice());
                intent.putExtra("commodity_name",mDataList.get(position).getCommodity_name());
                intent.putExtra("order",mDataList.get(position).getOrder());
                intent.putExtra("time",mDataList.get(position).getCreatetime());
                intent.setClass(mContext, OrderVerificationActivity.class);
                mContext.startActivity(intent);
            }
        });
        holder.ll_zshy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the order number is passed to GiveActivity.
                Intent intent=new Intent(mContext, GiveActivity.class);
                intent.putExtra("order",mDataList.get(position).getOrder());
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Redraws every row so each one reruns the checkbox visibility and slide animation for the new
     * mode.
     */
    public void setHc(Boolean hc){
        this.hc=hc;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than copying into it; later addList calls append to this
     * new list.
     */
    public void setQx(List<OrderInfoBean.DataBean> mData) {
        this.mDataList=mData;
        notifyDataSetChanged();
    }


    /**
     * Scans every bean and collects positions whose select flag is set, e.g. flags [true, false,
     * true] give [0, 2]; the result is empty when nothing is selected.
     */
    public List<Integer> getJs() {
        xz.clear();
        for(int x=0;x<mDataList.size();x++){
            if(mDataList.get(x).isSelect()){
                xz.add(x);
            }
        }
        return xz;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_order_gz;
        private LinearLayout ll_order_sygz;
        private ImageView iv_wait_order;
        private LinearLayout ll_order;
        private LinearLayout ll_ljsy;
        private LinearLayout ll_zshy;
        private TextView tv_yddmc;
        private TextView tv_yddjg;
        private TextView tv_yddbh;
        private CouponDisplayView cdv_xian;
        private CheckBox cb_hc;

        private ViewHolder(View inflate) {
            super(inflate);
            ll_order_gz = inflate.findViewById(R.id.ll_order_gz);
            ll_order_sygz = inflate.findViewById(R.id.ll_order_sygz);
            iv_wait_order = inflate.findViewById(R.id.iv_wait_order);
            ll_order = inflate.findViewById(R.id.ll_order);
            ll_ljsy = inflate.findViewById(R.id.ll_ljsy);
            ll_zshy = inflate.findViewById(R.id.ll_zshy);
            cb_hc = inflate.findViewById(R.id.cb_hc);
            tv_yddmc = inflate.findViewById(R.id.tv_yddmc);
            tv_yddjg = inflate.findViewById(R.id.tv_yddjg);
            tv_yddbh = inflate.findViewById(R.id.tv_yddbh);
            cdv_xian = inflate.findViewById(R.id.cdv_xian);

        }
    }
}
