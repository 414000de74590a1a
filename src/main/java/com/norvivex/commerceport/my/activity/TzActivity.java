/*
 * Shows a paged list of notices with pull-to-refresh and load-more. loadNotices requests the page
 * held in pageNum, and TzListCallback stores the reply in noticeList and calls setupRecyclerView.
 * setupRecyclerView reads isLoadingMore to decide whether to append to the adapter or build a new
 * one. TzRefreshListener and TzLoadMoreListener write pageNum and isLoadingMore before calling
 * loadNotices, so these package-private fields are the state that this activity shares with its
 * helper classes.
 */
package com.norvivex.commerceport.my.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.LoadingCallback;
import com.norvivex.commerceport.globals.base.BaseLoadActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.tzBean;
import com.norvivex.commerceport.my.adapter.NoticeAdapter;

import java.util.List;

public class TzActivity extends BaseLoadActivity {
    private NoticeAdapter noticeAdapter;
    @BindView(R.id.ll_zw_tz)
    LinearLayout llZwTz;
    @BindView(R.id.ptr_tz)
    SmartRefreshLayout ptrTz;
    @BindView(R.id.rv_tz)
    RecyclerView rvTz;
    /**
     * Zero-based page sent as the page parameter. Refresh and onResume reset it to 0, and each
     * load-more adds 1.
     */
    int pageNum = 0;
    /**
     * True only after a load-more, until the next refresh or resume sets it back to false.
     */
    boolean isLoadingMore = false;
    /**
     * TzListCallback assigns this from the reply before setupRecyclerView runs. setupRecyclerView
     * reads its size, so it must not be null at that point.
     */
    List<tzBean.DataBean> noticeList;

    /**
     * Load-more appends to the existing adapter; otherwise, or while there is none yet, an empty page
     * shows the load page and a non-empty one builds a new adapter.
     */
    final void setupRecyclerView() {
        if (isLoadingMore && this.noticeAdapter != null) {
            this.noticeAdapter.addItems(this.noticeList);
        } else if (this.noticeList.size() == 0) {
            showLoadPage(LoadingCallback.class);
        } else {
            this.noticeAdapter = new NoticeAdapter(this.noticeList);
        }
        // These steps run on every reply, so setAdapter is called again with the current adapter,
        // even after an append.
        this.rvTz.setLayoutManager(new GridLayoutManager(this, 1));
        this.rvTz.setAdapter(this.noticeAdapter);
        this.rvTz.setHasFixedSize(true);
        this.rvTz.setNestedScrollingEnabled(false);
    }

    final void loadNotices() {
        // pageNum is read when this runs, so callers must update pageNum and isLoadingMore first.
        com.lzy.okgo.OkGo.<tzBean>get("https://api.shop.example/sel_notice").tag(this)
                .params("token", UserUtils.getToken()).params("page", this.pageNum, new boolean[0])
                .execute(new TzListCallback(this, this));
    }

    private void initRefreshLayout() {
        this.ptrTz.setRefreshHeader(new ClassicsHeader(this));
        this.ptrTz.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale));
        // Refresh and load-more each get a listener that holds this activity, through which they
        // change the paging fields.
        this.ptrTz.setOnRefreshListener(new TzRefreshListener(this));
        this.ptrTz.setOnLoadMoreListener(new TzLoadMoreListener(this));
    }

    /**
     * Runs as well as initViews, so the first open requests the list twice; it starts again from
     * page 0, as a refresh does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 0;
        isLoadingMore = false;
        loadNotices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tz;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("通知");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        initRefreshLayout();
        loadNotices();
    }
}
