/*
 * Shows every order as a card with image, order number, product name, price, quantity and totals,
 * and styles each row by its state. Rows in state order_1 are marked pending in red, show a give
 * button that opens GiveActivity with the order number, and open OrderVerificationActivity with
 * the order details when tapped. All other rows are marked consumed in grey, hide the give button
 * and drop the row click. Like the other order adapters, it holds the caller's list and appends
 * pages through addList.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.norvivex.commerceport.my.activity.GiveActivity;
import com.norvivex.commerceport.four.activity.OrderVerificationActivity;
import com.norvivex.commerceport.callback.IntListener;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.List;

public class OderAllAdapter extends RecyclerView.Adapter<OderAllAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderInfoBean.DataBean> mDataList;
    private IntListener mClickListener;

    public void setOnItemClickListener(IntListener listener) {
        mClickListener = listener;
    }

    public OderAllAdapter(List<OrderInfoBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    /**
     * Adds to the list passed in at construction, then redraws all rows; the caller's list must
     * allow addAll.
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
        // mContext is refreshed here and later used by Glide and by both click handlers to start
        // activities.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_oder, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Same crop-then-round pipeline as the order list, with a 10-pixel corner radius.
        Glide.with(mContext)
                .load("https://img.example" + mDataList.get(position).getImages())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.iv_all_yddtv);
        holder.tv_all_order.setText("订单号：" + mDataList.get(position).getOrder());
        holder.tv_all_yddmc.setText(mDataList.get(position).getCommodity_name());
        // Example: num 2 and total_price 30 show as "x2", "共2件商品" and "合计：¥ 30".
        holder.tv_all_money.setText(mDataList.get(position).getPrice());
        holder.tv_all_number.setText("x" + mDataList.get(position).getNum());
        // This second line shows the product name again, not a colour value.
        holder.tv_all_color.setText(mDataList.get(position).getCommodity_name());
        holder.tv_all_number2.setText("共" + mDataList.get(position).getNum() + "件商品");
        holder.tv_all_money2.setText("合计：¥ " + mDataList.get(position).getTotal_price());

        // A null state throws here; only the exact string order_1 takes the pending branch, and
        // anything else, including unknown states, is shown as consumed.
        if (mDataList.get(position).getState().equals("order_1")) {
            holder.tv_all_xf.setText("待消费");
            holder.tv_all_xf.setTextColor(Color.parseColor("#eb3335"));
            holder.ll_all_zs.setVisibility(View.VISIBLE);
            // Listeners are set fresh on every bind, so a recycled card always points at the order
            // of its current position.
            holder.ll_all_zs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, GiveActivity.class);
                    intent.putExtra("order", mDataList.get(position).getOrder());
                    mContext.startActivity(intent);
                }
            });
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras keys images, price, commodity_name, order and time are what the
                    // verification screen has to read; time carries the raw createtime, not a
                    // formatted date.
                    Intent intent = new Intent();
                    intent.putExtra("images", mDataList.get(position).getImages());
                    intent.putExtra("price", mDataList.get(position).getPrice());
                    intent.putExtra("commodity_name", mDataList.get(position).getCommodity_name());
                    intent.putExtra("order", mDataList.get(position).getOrder());
                    intent.putExtra("time", mDataList.get(position).getCreatetime());
                    intent.setClass(mContext, OrderVerificationActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.tv_all_xf.setText("已消费");
            holder.tv_all_xf.setTextColor(Color.parseColor("#999999"));
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            holder.ll_all_zs.setVisibility(View.GONE);
            // A recycled row may still carry the listener of a pending order
            holder.ll_all.setOnClickListener(null);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_all_yddtv;
        private TextView tv_all_order;
        private TextView tv_all_xf;
        private TextView tv_all_yddmc;
        private TextView tv_all_color;
        private TextView tv_all_money;
        private TextView tv_all_number;
        private TextView tv_all_number2;
        private TextView tv_all_money2;
        private LinearLayout ll_all;
        private LinearLayout ll_all_zs;

        /**
         * Resolves all child views once per holder so recycled rows reuse them during binding.
         */
        public ViewHolder(View view) {
            super(view);
            tv_all_order = view.findViewById(R.id.tv_all_order);
            tv_all_xf = view.findViewById(R.id.tv_all_xf);

            tv_all_yddmc = view.findViewById(R.id.tv_all_yddmc);
            tv_all_color = view.findViewById(R.id.tv_all_color);
            tv_all_money = view.findViewById(R.id.tv_all_money);
            tv_all_number = view.findViewById(R.id.tv_all_number);
            tv_all_number2 = view.findViewById(R.id.tv_all_number2);
            tv_all_money2 = view.findViewById(R.id.tv_all_money2);
            ll_all = view.findViewById(R.id.ll_all);
            ll_all_zs = view.findViewById(R.id.ll_all_zs);
            iv_all_yddtv = view.findViewById(R.id.iv_all_yddtv);
        }
    }

}
