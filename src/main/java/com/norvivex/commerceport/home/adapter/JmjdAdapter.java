/*
 * Binds merchant entries to cards that each hold a background image, contact details, address and
 * company name, plus a nested horizontal list of stock items drawn by JpAdapter. Collapse and
 * expand listeners swap the card's two layouts, and a card click passes the row's position to the
 * IntListener set through setItemClickListener.
 */
package com.norvivex.commerceport.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.IntListener;
import com.norvivex.commerceport.home.bean.JmjdBean;

import java.util.List;

public class JmjdAdapter extends BaseQuickAdapter<JmjdBean.DataBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever refers to the adapter of the most recently bound
     * row.
     */
    private JpAdapter stockAdapter;
    /**
     * Package-private so JmjdItemClickHandler can read it; it must be set before a card is
     * clicked, because the handler calls it without a null check.
     */
    IntListener itemClickListener;
    public JmjdAdapter(List<JmjdBean.DataBean> data) {
        super(R.layout.item_jmjd, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JmjdBean.DataBean item) {
        RecyclerView rvStock = helper.getView(R.id.rv_card);
        ImageView imageView = helper.getView(R.id.iv_jmjd_bg);
        CardView cardView = helper.getView(R.id.layouts);

        LinearLayout llHide = helper.getView(R.id.layout_hidden);
        LinearLayout llExpand = helper.getView(R.id.layout_expand);
        //酒列表
        stockAdapter = new JpAdapter(item.getStock());
        LinearLayoutManager stockLayoutManager
                = new LinearLayoutManager(mContext);
        stockLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvStock.setLayoutManager(stockLayoutManager);
        rvStock.setAdapter(stockAdapter);
        rvStock.setHasFixedSize(true);
        // Turning nested scrolling off keeps the inner list's scrolling from being dispatched to
        // the enclosing scrolling parent.
        rvStock.setNestedScrollingEnabled(false);
        String url = "https://media.example";
        RequestOptions options = new RequestOptions();
        RoundedCorners roundedCorners= new RoundedCorners(20);
        options.transforms(new CenterCrop(), roundedCorners);
        Glide.with(mContext).load(url+item.getList().getBackground_img()).apply(options).into(imageView);

        // The contact line joins name and phone with a colon, giving a "name:number" text.
        helper.setText(R.id.tv_ljr,item.getList().getLink_man()+":"+item.getList().getMobile())
                .setText(R.id.tv_addrs,item.getList().getCompany_addr())
                .setText(R.id.tv_merchant,item.getList().getCompany_name());
        // The holder is passed in rather than a position, so the position is read when the click
        // happens and stays right after items move.
        cardView.setOnClickListener(new JmjdItemClickHandler(this, helper));

        // llExpand and llHide are passed in opposite orders, so one listener reveals llExpand and
        // the other brings back llHide.
        llHide.setOnClickListener(new ExpandLayoutClickListener(this, llExpand, llHide));
        llExpand.setOnClickListener(new CollapseLayoutClickListener(this, llExpand, llHide));
    }
    public void setItemClickListener(IntListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

}
