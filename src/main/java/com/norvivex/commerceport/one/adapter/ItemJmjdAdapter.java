/*
 * Fills each item_one_jdxq row's picture from the map's "img" entry, appended to the CDN host and
 * loaded with Glide.
 */
package com.norvivex.commerceport.one.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 酒店详情（旧版）的图片列表：每项的 "img" 为图片文件名
 */
public class ItemJmjdAdapter extends BaseQuickAdapter<HashMap<String, Object>, BaseViewHolder> {

    public ItemJmjdAdapter(ArrayList<HashMap<String, Object>> data) {
        super(R.layout.item_one_jdxq, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HashMap<String, Object> item) {
        ImageView imageView = helper.getView(R.id.iv_jdxq);
        // into(imageView) replaces any earlier load on a recycled row, so a reused view doesn't
        // end up with the previous picture.
        Glide.with(mContext).load("https://cdn.shop.example/" + item.get("img")).into(imageView);
    }
}
