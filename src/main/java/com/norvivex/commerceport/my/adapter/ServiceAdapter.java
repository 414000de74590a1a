/*
 * Binds service menu entries: the title, a click handler on the whole item, and an icon loaded by
 * name from the app's own drawables with rounded corners.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean.MyServiceBean, BaseViewHolder> {

    public ServiceAdapter(List<ServiceBean.MyServiceBean> data) {
        super(R.layout.layout_service_item_layout,data);
    }

    // 供同包的点击监听器使用
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.MyServiceBean item) {

        helper.setText(R.id.txt_service_title,item.getName())
                .setOnClickListener(R.id.my_item,new ServiceClickListener(this,item));

        ImageView ivImages = helper.getView(R.id.my_service_item_image);
        Uri uri=Uri.parse("android.resource://" + mContext.getPackageName() + "/drawable/" + item.getImage());
        Glide.with(mContext).load(uri)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)))
                .into(ivImages);
    }
}
