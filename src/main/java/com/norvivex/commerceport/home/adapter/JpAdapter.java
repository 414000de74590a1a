/*
 * Binds the stock items nested inside a merchant card: a rounded, center-cropped image, the item
 * name and its available quantity. JmjdAdapter creates one of these for each row it binds.
 */
package com.norvivex.commerceport.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.bean.JmjdBean;

import java.util.List;

public class JpAdapter extends BaseQuickAdapter<JmjdBean.DataBean.StockBean, BaseViewHolder> {
    public JpAdapter(List<JmjdBean.DataBean.StockBean> data) {
        super(R.layout.item_jp, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JmjdBean.DataBean.StockBean item) {
        ImageView imageView = helper.getView(R.id.img);
        String url = "https://media.example";
        RequestOptions options = new RequestOptions();
        RoundedCorners roundedCorners= new RoundedCorners(20);
        // CenterCrop runs first, so the 20 px rounding is applied to the cropped image.
        options.transforms(new CenterCrop(), roundedCorners);
        // The URL is the fixed host followed directly by the item's image path, with nothing added
        // between them.
        Glide.with(mContext).load(url+item.getPagination_image()).apply(options).into(imageView);

        // The quantity gets a "/瓶" suffix, so 12 displays as "12/瓶".
        helper.setText(R.id.tv_jccp,item.getAlcohol_name())
                .setText(R.id.tv_kcsl,item.getAvailable_quantity()+"/瓶");
    }
}
