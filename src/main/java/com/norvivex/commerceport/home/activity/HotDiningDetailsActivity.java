/*
 * Shows the videos of one hotel in a single-column list. initViews reads the title and hotel_id
 * extras, sets the title bar, installs refresh and load-more, then loadVideos releases playback
 * and requests the videos for hotelId; HotDiningDetailsCallback receives the answer, and showList
 * puts dataList into a new adapter. Playback stops on pause, and back is first offered to the
 * player.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.home.adapter.HotDiningDetailsAdapter;
import com.norvivex.commerceport.home.bean.GetVideoBean;

import java.util.List;

public class HotDiningDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_hbsp)
    RecyclerView rvHbsp;
    @BindView(R.id.ptrClassicFrameLayout)
    SmartRefreshLayout ptrClassicFrameLayout;
    private HotDiningDetailsAdapter adapter;

    /**
     * Starts empty and is replaced by the "title" extra whenever an intent is present.
     */
    private String title = "";
    List<GetVideoBean.DataBean> dataList;
    private String hotelId = "";

    int page = 0;

    boolean hasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_dining_details;
    }


    /**
     * Releasing videos first stops a playing item before the list is reloaded; the request is
     * tagged with this activity and sends hotel_id.
     */
    final void loadVideos() {
        Jzvd.releaseAllVideos();
        OkGo.<GetVideoBean>get("https://api.store.example/get_video")
                .tag(this)
                .params("hotel_id", hotelId)
                .execute(new HotDiningDetailsCallback(this, this));
    }

    /**
     * Always builds a new adapter from dataList, so each call replaces the list rather than
     * appending to it.
     */
    final void showList() {
        adapter = new HotDiningDetailsAdapter(dataList);

        rvHbsp.setLayoutManager(new GridLayoutManager(this, 1));
        rvHbsp.setAdapter(adapter);
        rvHbsp.setHasFixedSize(true);
        rvHbsp.setNestedScrollingEnabled(false);
    }

    private void setupRefreshLayout() {
        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshListener(new HotDiningDetailsRefreshListener(this));
        ptrClassicFrameLayout.setOnLoadMoreListener(new HotDiningDetailsLoadMoreListener(this));
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which then replaces the empty defaults.
        if (intent != null) {
            title = intent.getStringExtra("title");
            hotelId = intent.getStringExtra("hotel_id");
        }

        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle(title);
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);

        setupRefreshLayout();
        loadVideos();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
