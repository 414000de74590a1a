/*
 * Lists the items of an order, one row each with product name, quantity and price taken from
 * OrderInfoBean.DataBean entries. The adapter keeps the caller's list itself rather than a copy,
 * so its size and rows follow that list as long as the caller notifies it of changes.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.List;

public class CompositeOrderAdapter extends RecyclerView.Adapter<CompositeOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderInfoBean.DataBean> mDataList;

    public CompositeOrderAdapter(List<OrderInfoBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent RecyclerView each time a holder is created; binding
        // in this class does not use it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_composite_order, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_item_composite_name.setText(mDataList.get(position).getCommodity_name());
        // Quantity gets an x prefix, so a num of 3 shows as "x3"; the price is set as getPrice
        // returns it, with no formatting.
        holder.tv_item_composite_number.setText("x" + mDataList.get(position).getNum());
        holder.tv_item_composite_money.setText(mDataList.get(position).getPrice());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_composite_name;
        private TextView tv_item_composite_number;
        private TextView tv_item_composite_money;

        private ViewHolder(View view) {
            super(view);
            tv_item_composite_name = view.findViewById(R.id.tv_item_composite_name);
            tv_item_composite_number = view.findViewById(R.id.tv_item_composite_number);
            tv_item_composite_money = view.findViewById(R.id.tv_item_composite_money);

        }
    }

}
