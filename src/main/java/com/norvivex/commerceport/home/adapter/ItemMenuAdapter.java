/*
 * Binds shopping-cart menu entries to rows that show the dish name, its price text and its count,
 * and loads the dish image into the row.
 */
package com.norvivex.commerceport.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.bean.MenuQueryBean;

import java.util.List;

public class ItemMenuAdapter  extends BaseQuickAdapter<MenuQueryBean.DataBean.TopBean, BaseViewHolder> {
    public ItemMenuAdapter(List<MenuQueryBean.DataBean.TopBean> data){
        super(R.layout.item_menu_shopping_cart,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuQueryBean.DataBean.TopBean item) {
        // The count shows as " * " plus nums, so 3 displays as " * 3"; the price text comes from
        // the item's own getStrPrice with this context.
        helper.setText(R.id.tv_menu_shopping_name,item.getDish_details_name())
        .setText(R.id.tv_menu_price,item.getStrPrice(mContext))
         .setText(R.id.tv_number," * "+item.getNums());

        ImageView imageView = helper.getView(R.id.cart_item_iv);



        // Unlike the other adapters, a "/" is inserted between host and image path, and no crop or
        // corner transform is applied.
        Glide.with(mContext).load("https://media.example/"+item.getImages()).into(imageView);
    }
}
