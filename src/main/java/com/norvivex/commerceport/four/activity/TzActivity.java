/*
 * Shows the current user's notices in a pull-to-refresh list with paging. A pull-down resets page
 * to 0 and reloads, a pull-up moves page forward and appends, and onResume also reloads the first
 * page. The shared page and isLoadMore fields decide what a response does: initData either appends
 * to the existing TzAdapter or builds a new one and attaches it. A load-more request that fails
 * steps page back.
 */
package com.norvivex.commerceport.four.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.adapter.TzAdapter;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.home.bean.tzBean;

import java.util.List;

public class TzActivity extends BaseActivity {

    /**
     * Zero-based page index sent with each request; after two successful load-mores it is 2, and a
     * pull-down sets it back to 0.
     */
    private int page = 0;
    /**
     * True while the next response should be appended instead of replacing the list; it stays true
     * after a load-more until a refresh or resume clears it.
     */
    private boolean isLoadMore = false;
    @BindView(R.id.rv_tz)
    RecyclerView rvTz;
    @BindView(R.id.ptr_tz)
    SmartRefreshLayout ptrTz;
    @BindView(R.id.ll_zw_tz)
    LinearLayout llZwTz;
    private TzAdapter mAdapter;
    private List<tzBean.DataBean> mTzBean;

    @Override
    protected void initViews() {
        new ToolbarWrapper(this).setTitle("通知").setShowBack(true).setShowShare(false).setHeight(true);
        initSx();
        initHttp();
    }

    private void initSx() {
        // ClassicsHeader and ClassicsFooter give the pull-down and pull-up indicators, and the
        // footer uses SpinnerStyle.Scale.
        ptrTz.setRefreshHeader(new ClassicsHeader(this));
        ptrTz.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrTz.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the header after a 1000 ms delay, whether or not the
                // request has finished.
                refreshlayout.finishRefresh(1000);
                page = 0;
                isLoadMore = false;
                initHttp();
            }
        });
        ptrTz.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The page number goes up before the request and goes back if the request fails.
                // With no list shown yet, load-more loads the first page.
                if (mAdapter != null) {
                    page++;
                    isLoadMore = true;
                }
                initHttp();
            }
        });
    }

    private void initHttp() {
        // page and the user id are read when the request is built, so each request sends the
        // values current at that call.
        OkGo.<tzBean>get("https://shop.example/app/public/index.php/sel_notice")
                .tag(this)
                .params("id", CacheUserUtils.user_id())
                .params("page", page)
                .execute(new NoDiaLogCallback<tzBean>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<tzBean> response) {
                        // On code 200 the list is stored and handed to initData. Any other code
                        // shows the server message and leaves page as it is, even after a
                        // load-more, since only onError steps page back.
                        if (response.body().getCode() == 200) {
                            mTzBean = response.body().getData();
                            initData();
                        } else {
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg(), TzActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<tzBean> response) {
                        super.onError(response);
                        // From page 1, a load-more sets page to 2; if that request errors, page
                        // returns to 1, so the next load-more asks for 2 again.
                        if (isLoadMore) {
                            page--;
                        }
                    }
                });
    }


    private void initData() {
        if (isLoadMore) {
            // Appends to the adapter built by an earlier full load, and the early return skips
            // attaching it again.
            mAdapter.addList(mTzBean);
            return;
        } else {
            mAdapter = new TzAdapter(mTzBean);
        }
        // The layout manager and adapter are set for a new adapter only, so load-more keeps the
        // scroll position.
        rvTz.setLayoutManager(new GridLayoutManager(this, 1));
        rvTz.setAdapter(mAdapter);
        rvTz.setHasFixedSize(true);
        rvTz.setNestedScrollingEnabled(false);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tz;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, so together with initViews the first page is requested
        // twice; later resumes reload the list from the first page.
        page = 0;
        isLoadMore = false;
        initHttp();
    }
}
