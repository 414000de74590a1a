/*
 * Binds hot dining entries to rows that show a name and a rounded, center-cropped image. It
 * attaches a HotDiningItemClickListener so that tapping a row opens that entry's details.
 */
package com.norvivex.commerceport.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.bean.HotDiningBean;

import java.util.List;

public class HotDiningListAdapter  extends BaseQuickAdapter<HotDiningBean.DataBean.TopBean, BaseViewHolder> {

    public HotDiningListAdapter(List<HotDiningBean.DataBean.TopBean> data) {
        super(R.layout.item_hot_dining_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotDiningBean.DataBean.TopBean item) {

        ImageView imageView = helper.getView(R.id.item_mearl_iv);
        LinearLayout linearLayout = helper.getView(R.id.layouts);
        helper.setText(R.id.tv_menu_name,item.getName());
        String url = "https://media.example";
        RequestOptions options = new RequestOptions();
        RoundedCorners roundedCorners= new RoundedCorners(20);
        options.transforms(new CenterCrop(), roundedCorners);
        // The image URL is the fixed host followed by the item's image path, with no separator
        // added, so the path must begin with whatever the join needs.
        Glide.with(mContext).load(url+item.getImage()).apply(options).into(imageView);
        // A new listener is built on each bind so that a recycled row opens the item it currently
        // shows, not the one it showed before.
        linearLayout.setOnClickListener(new HotDiningItemClickListener(this, item));
    }
}
