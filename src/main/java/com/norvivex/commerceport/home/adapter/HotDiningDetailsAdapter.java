/*
 * Binds each video entry to a row holding a looping video player and a name label. Every bind sets
 * the player's video id and loads a cover image into the player's poster view. It then gives the
 * player its playback URL, built by prefixing the item's video path with a fixed host.
 */
package com.norvivex.commerceport.home.adapter;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.JZVideoPlayerStandardLoopVideo;
import com.norvivex.commerceport.home.bean.GetVideoBean;

import java.util.List;

public class HotDiningDetailsAdapter extends BaseQuickAdapter<GetVideoBean.DataBean, BaseViewHolder> {
    public HotDiningDetailsAdapter(List<GetVideoBean.DataBean> data) {
        super(R.layout.item_hot_dining_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetVideoBean.DataBean item) {
        new JZVideoPlayerStandardLoopVideo(mContext);
        // The player comes from the row layout, so it is reused as rows are recycled and must be
        // fully re-set on each bind.
        JZVideoPlayerStandardLoopVideo mPlayer = helper.getView(R.id.player);
        mPlayer.setVideoId(item.getVideo_id());
        helper.setText(R.id.tv_menu_name,item.getName());
        String url = "https://media.example";
        RequestOptions options = new RequestOptions();
        RoundedCorners roundedCorners= new RoundedCorners(20);
        // CenterCrop runs before RoundedCorners, so the 20 px corners are cut from the already
        // cropped image.
        options.transforms(new CenterCrop(), roundedCorners);
        //加载视频封面
        Glide.with(mContext).load(url+item.getVideo()).apply(options).into(mPlayer.posterImageView);

        String noBgPrefix = "https://media.example";
        //播放地址需要拼接，（http://或者https://）
        mPlayer.setUp(noBgPrefix+item.getVideo(),"");
        // Sets Jzvd's static SAVE_PROGRESS flag on every bind, so it affects all players, not just this row.
        Jzvd.SAVE_PROGRESS = false;
    }

}
