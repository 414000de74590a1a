/*
 * Binds merchant image rows. Every row loads its image, center-cropped with rounded corners. Only
 * the first row can show a VR badge, and only when its VrBean has a non-empty VR address; tapping
 * the badge hands that bean to VrClickListener.
 */
package com.k.neleme.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.neleme.R;
import com.k.neleme.bean.VrBean;

import java.util.List;

public class MerchantAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {
    public MerchantAdapter(List<VrBean> data) {
        super(R.layout.item_second, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VrBean item) {
        // Layout position decides the badge, so only the row at the top of the list can get it.
        final int position = helper.getLayoutPosition();

        final ImageView commentImage=helper.getView(R.id.iv_comment);  //评论图片
        final ImageView vrImage=helper.getView(R.id.iv_vr);              //VR图片

        if(position==0){
            if(!item.getVrImage().equals("")){
                // The badge image is a fixed local icon; the bean's VR value is used only as the
                // address passed on click.
                vrImage.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.icon_vr)
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)))
                        .into(vrImage);
                vrImage.setOnClickListener(new VrClickListener(this,item));
            }else{
                // Both hiding branches are needed because holders are recycled and would otherwise
                // keep a badge shown for row 0.
                vrImage.setVisibility(View.GONE);
            }
        }else{
            vrImage.setVisibility(View.GONE);
        }

        // Transforms run in order: crop to the view's bounds first, then round the corners with
        // radius 20.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)))
                .into(commentImage);

    }


}
