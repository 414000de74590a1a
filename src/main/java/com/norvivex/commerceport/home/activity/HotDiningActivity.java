/*
 * Shows a two-column video list with a video player. initViews installs refresh and load-more,
 * then loadVideoList releases any playing video and requests the page held in page;
 * HotDiningCallback receives the answer, showList puts topList into the list, and playVideo loads
 * a video into the player. hasLoaded decides whether items are appended to the existing adapter or
 * a fresh adapter is built. Playback stops on pause, and back is first offered to the player.
 */
package com.norvivex.commerceport.home.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.JZVideoPlayerStandardLoopVideo;
import com.norvivex.commerceport.home.adapter.HotDiningListAdapter;
import com.norvivex.commerceport.home.bean.HotDiningBean;

import java.util.List;

public class HotDiningActivity extends BaseActivity {
    @BindView(R.id.rv_hbsp)
    RecyclerView rvHbsp;
    @BindView(R.id.ptrClassicFrameLayout)
    SmartRefreshLayout ptrClassicFrameLayout;
    @BindView(R.id.jz_video)
    JZVideoPlayerStandardLoopVideo jzVideo;

    private HotDiningListAdapter adapter;

    /**
     * Page index sent with each list request; starts at 0.
     */
    int page = 0;

    List<HotDiningBean.DataBean.TopBean> topList;

    /**
     * While false, showList builds a new adapter from topList; once true, it appends topList to
     * the existing adapter.
     */
    boolean hasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_dining;
    }

    /**
     * Any playing video is released before a reload, so the player does not keep running while the
     * list is replaced.
     */
    final void loadVideoList() {
        Jzvd.releaseAllVideos();
        OkGo.<HotDiningBean>get("https://api.store.example/get_video_list")
                .params("page", page)
                .execute(new HotDiningCallback(this, this));
    }

    /**
     * The layout manager and adapter are set again on every call, including calls that only
     * appended data.
     */
    final void showList() {
        if(hasLoaded){
            adapter.addData(topList);
        }else {
            adapter = new HotDiningListAdapter(topList);
        }

        rvHbsp.setLayoutManager(new GridLayoutManager(this, 2));
        rvHbsp.setAdapter(adapter);
        rvHbsp.setHasFixedSize(true);
        rvHbsp.setNestedScrollingEnabled(false);
    }

    private void setupRefreshLayout() {
        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshListener(new HotDiningRefreshListener(this));
        ptrClassicFrameLayout.setOnLoadMoreListener(new HotDiningLoadMoreListener(this));
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("火爆餐饮");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);

        setupRefreshLayout();
        loadVideoList();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, such as leaving
        // full screen; only otherwise does the activity handle it.
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * videoUrl is a relative path joined onto the file host prefix; the same URL feeds the poster
     * image, centre-cropped with 20 px rounded corners, and the player.
     */
    void playVideo(String videoUrl) {
        Glide.with(this).load("https://files.store.example" + videoUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(jzVideo.posterImageView);

        jzVideo.setUp("https://files.store.example" + videoUrl, "");
        // Static setting, so it turns off saved playback progress for every Jzvd player in the
        // app, not just this one.
        Jzvd.SAVE_PROGRESS = false;
    }
}
