/*
 * Plain RecyclerView adapter for stock entries: each row shows an image loaded by Glide and the
 * entry's available quantity followed by a unit suffix. The context used by Glide is taken from
 * the parent view when a holder is created.
 */
package com.k.neleme.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.k.neleme.R;
import com.k.neleme.bean.HoteldetailsBean;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.StockViewHolder> {
    private List<HoteldetailsBean.DataBean.StockBean> stocks;
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so the value is
     * set by the time onBindViewHolder uses it.
     */
    private Context context;
    public StockAdapter(List<HoteldetailsBean.DataBean.StockBean> stocks) {
        this.stocks = stocks;
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int position) {
        if (stocks != null) {
            // The image path from the stock entry is appended to a fixed host.
            Glide.with(context)
                    .load("https://cdn.example/"+ stocks.get(position).getPagination_image())
                    .into(holder.image);
            // The quantity is concatenated as a string, so 12 shows as "12/瓶".
            holder.number.setText(stocks.get(position).getAvailable_quantity() + "/瓶");
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_kc, null);
        return new StockViewHolder(view);
    }

    /**
     * Looks up the image and quantity views once per holder so binding does no view searches.
     */
    class StockViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView number;

        public StockViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_kc_bg);
            number = itemView.findViewById(R.id.tv_kc_number);
        }
    }
}
