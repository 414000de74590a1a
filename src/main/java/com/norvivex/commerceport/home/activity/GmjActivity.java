/*
 * Lists commodities in a single-column grid with pull-to-refresh and load-more. initViews sets the
 * title bar, fetches the list from the select commodity endpoint, and installs the refresh header,
 * footer and listeners; GmjCommodityCallback receives the response, and the base class's onResult
 * hook triggers a reload. adapter and list are package-visible fields, reachable by the callback
 * and listener classes in this package.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseLoadActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

import java.util.List;

public class GmjActivity extends BaseLoadActivity {
    JycAdapter adapter;
    List<SelectCommodityBean2.DataBean> list;

    @BindView(R.id.rv_gmj)
    RecyclerView rvGmj;
    @BindView(R.id.ptrClassicFrameLayout)
    SmartRefreshLayout ptrClassicFrameLayout;

    /**
     * Tagged with this activity so OkGo can cancel the request by tag; the response goes to
     * GmjCommodityCallback.
     */
    final void loadCommodities() {
        OkGo.<SelectCommodityBean2>get("https://api.store.example/selectcommodity")
                .tag(this)
                .execute(new GmjCommodityCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gmj;
    }

    /**
     * Attaches adapter as it stands, so it must be set before this runs; a grid of span 1 lays
     * items out like a vertical list.
     */
    final void setupRecyclerView() {
        rvGmj.setLayoutManager(new GridLayoutManager(this, 1));
        rvGmj.setAdapter(adapter);
        rvGmj.setHasFixedSize(true);
        rvGmj.setNestedScrollingEnabled(false);
    }

    private void setupRefreshLayout() {
        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        // The footer uses the Scale style; the listeners are added after the header and footer.
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshListener(new GmjRefreshListener(this));
        ptrClassicFrameLayout.setOnLoadMoreListener(new GmjLoadMoreListener(this));
    }

    /**
     * Retry hook: reloads the list after the base handling.
     */
    @Override
    public void onResult(View view) {
        super.onResult(view);
        loadCommodities();
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("购买酒");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);

        // The request goes out before the refresh layout is configured; its answer is delivered
        // later, after initViews has returned.
        loadCommodities();
        setupRefreshLayout();
    }
}
