package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.e.a.b_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseLoadActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

import java.util.List;

/**
 * Lists the commodities you can buy, one item per row, with pull-to-refresh and load-more.
 */
public class GmjActivity extends BaseLoadActivity {
    JycAdapter adapter;
    List<SelectCommodityBean2.DataBean> list;

    @BindView(R.id.rv_gmj)
    RecyclerView rvGmj;
    @BindView(R.id.ptrClassicFrameLayout)
    SmartRefreshLayout ptrClassicFrameLayout;

    /**
     * The request is tied to this activity, so the callback can fill adapter and list.
     */
    final void loadCommodities() {
        b_2
                .a("https://api.store.example/selectcommodity")
                .a(this)
                .a(new GmjCommodityCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gmj;
    }

    /**
     * Needs adapter to be set first, since it is assigned here; a span count of 1 makes the grid a
     * single column.
     */
    final void setupRecyclerView() {
        rvGmj.setLayoutManager(new GridLayoutManager(this, 1));
        rvGmj.setAdapter(adapter);
        rvGmj.setHasFixedSize(true);
        rvGmj.setNestedScrollingEnabled(false);
    }

    private void setupRefreshLayout() {
        ptrClassicFrameLayout.a(new ClassicsHeader(this));
        // The footer uses the c_2.b style; the listeners are added after the header and footer.
        ptrClassicFrameLayout.a(new ClassicsFooter(this).a(c_2.b));
        ptrClassicFrameLayout.a(new GmjRefreshListener(this));
        ptrClassicFrameLayout.a(new GmjLoadMoreListener(this));
    }

    /**
     * Retry reloads the whole list.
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
        titleBarHelper.setLeftVisible(true);
        titleBarHelper.setRightVisible(false);
        titleBarHelper.setLineVisible(true);

        // The first load is started before the refresh listeners are attached.
        loadCommodities();
        setupRefreshLayout();
    }
}
