/*
 * Plain RecyclerView adapter that shows one row per order bean in the list it is given, filling in
 * a name, a fixed quantity label and a coupon sum. The holder finds its three text views once,
 * when it is created. Each bind reads the bean at the given position again.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.bean.OrderInfoBean;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ItemViewHolder> {
    private Context context;
    private List<OrderInfoBean.DataBean.RowBean> items;

    public CouponListAdapter(List<OrderInfoBean.DataBean.RowBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getSku_name());
        // The quantity text is the same for every row and is not read from the bean.
        holder.quantityView.setText(" * 1");
        holder.priceView.setText(items.get(position).getCoupon_sum_money());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created; here it is only
        // needed to get the inflater.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_list_item_layout, null);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView quantityView;
        private TextView priceView;

        private ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.coupon_list_item_name);
            quantityView = view.findViewById(R.id.coupon_list_item_quantity);
            priceView = view.findViewById(R.id.coupon_list_item_price);
        }
    }

}
