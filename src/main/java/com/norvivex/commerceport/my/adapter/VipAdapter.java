/*
 * Binds member rows: an avatar loaded from the host prefix, the nickname and the join time.
 */
package com.norvivex.commerceport.my.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.VipBean;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipBean.DataBean, BaseViewHolder> {


    public VipAdapter( List<VipBean.DataBean> data) {
        super(R.layout.layout_vip_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.DataBean item) {
        QMUIRadiusImageView imgAvatar=helper.getView(R.id.img_avatar);
        // If the avatar fails to load, the launcher icon is shown instead.
        Glide.with(mContext).load("https://cdn.example"+item.getAvatar())
                .error(R.drawable.ic_launcher_round).into(imgAvatar);
        // The create time is joined to an empty string, so it is shown whatever its type, and null
        // shows as "null".
        helper.setText(R.id.txt_name,item.getNickname())
                .setText(R.id.join_time,""+item.getCreatetime());

    }
}
