/*
 * Reads coupon_code, money and is_bd from the opening intent into fields, sets up the toolbar and
 * the refresh layout, then fetches the hotel list with loadHotels. The answer goes to
 * JmjdCallback, which gets this activity as both target and context. The adapter field must be set
 * before setupRecyclerView runs, because that method attaches the click listener to it and
 * installs it in the list. JmjdItemClickListener also receives this activity.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.home.adapter.JmjdAdapter;
import com.norvivex.commerceport.home.bean.JmjdBean;

/**
 * 加盟酒店：合作酒店卡片（库存酒与可展开的详情），点击卡片进入酒店页。
 * 从订单“使用/预定/加单”进入时带 coupon_code、money、is_bd，原样传给酒店页。
 */
public class JmjdActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_jmjd)
    RecyclerView rvJmjd;
    @BindView(R.id.ptr_classic_frame_layout)
    SmartRefreshLayout ptrClassicFrameLayout;

    JmjdAdapter adapter;
    String couponCode;
    String money;
    boolean isBd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jmjd;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("加盟酒店")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);
        Intent intent = getIntent();
        couponCode = intent.getStringExtra("coupon_code");
        money = intent.getStringExtra("money");
        // A missing is_bd extra reads as false. Missing string extras stay null.
        isBd = intent.getBooleanExtra("is_bd", false);

        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshLoadMoreListener(this);
        loadHotels();
    }

    final void loadHotels() {
        // No page or other parameter is sent, so every call makes the same request. Tagging it
        // with the activity lets OkGo cancel it by tag.
        OkGo.<JmjdBean>get("https://api.store.example/hotelclassification")
                .tag(this)
                .execute(new JmjdCallback(this, this));
    }

    /**
     * Runs after each answer with the newly built adapter.
     */
    final void setupRecyclerView() {
        adapter.setItemClickListener(new JmjdItemClickListener(this));
        // A one-column grid lays the cards out like a vertical list.
        rvJmjd.setLayoutManager(new GridLayoutManager(this, 1));
        rvJmjd.setAdapter(adapter);
        // Fixed size tells RecyclerView that item changes do not change its own size, which spares
        // a relayout.
        rvJmjd.setHasFixedSize(true);
        rvJmjd.setNestedScrollingEnabled(false);
    }

    /** The list has no pages: refresh and load more both reload it. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes after one second, whether or not the answer has arrived.
        refreshLayout.finishRefresh(1000);
        loadHotels();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        loadHotels();
    }
}
