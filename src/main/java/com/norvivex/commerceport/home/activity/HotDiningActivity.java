package com.norvivex.commerceport.home.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.e.a.b_2;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.JZVideoPlayerStandardLoopVideo;
import com.norvivex.commerceport.home.adapter.HotDiningListAdapter;
import com.norvivex.commerceport.home.bean.HotDiningBean;

import java.util.List;

/**
 * A two-column video grid plus a video player, paged with the page field.
 */
public class HotDiningActivity extends BaseActivity {
    @BindView(R.id.rv_hbsp)
    RecyclerView rvHbsp;
    @BindView(R.id.ptrClassicFrameLayout)
    SmartRefreshLayout ptrClassicFrameLayout;
    @BindView(R.id.jz_video)
    JZVideoPlayerStandardLoopVideo jzVideo;

    private HotDiningListAdapter adapter;

    /**
     * Request page number; the refresh and load-more listeners change it before each reload.
     */
    int page = 0;

    List<HotDiningBean.DataBean.TopBean> topList;

    /**
     * After the first load, new pages are appended to the existing adapter instead of replacing
     * it.
     */
    boolean hasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_dining;
    }

    final void loadVideoList() {
        // Stops any playing video before fetching, so a refresh does not leave stale playback
        // running.
        Jzvd.s();
        b_2.a("https://api.store.example/get_video_list")
                .a("page", page)
                .a(new HotDiningCallback(this, this));
    }

    /**
     * Resets the layout manager and adapter on every call, so the scroll position may jump after
     * load-more.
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
        ptrClassicFrameLayout.a(new ClassicsHeader(this));
        ptrClassicFrameLayout.a(new ClassicsFooter(this).a(c_2.b));
        ptrClassicFrameLayout.a(new HotDiningRefreshListener(this));
        ptrClassicFrameLayout.a(new HotDiningLoadMoreListener(this));
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("火爆餐饮");
        titleBarHelper.setLeftVisible(true);
        titleBarHelper.setRightVisible(false);
        titleBarHelper.setLineVisible(true);

        setupRefreshLayout();
        loadVideoList();
    }

    @Override
    public void onBackPressed() {
        // Lets the player leave fullscreen first; the screen closes only when no fullscreen player
        // took the back press.
        if (Jzvd.b()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        Jzvd.s();
    }

    private void playVideo(String videoUrl) {
        // The cover is cropped to fill, then given 20 px rounded corners.
        Glide.with(this).load("https://files.store.example" + videoUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(jzVideo.ga);

        jzVideo.a("https://files.store.example" + videoUrl, "");
        Jzvd.f = false;
    }
}
