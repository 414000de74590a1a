/*
 * Shows a single-column list fetched from the hotelclassification endpoint and opens
 * ItemJmjdActivity for the tapped entry. initViews sets up the toolbar, wires the refresh layout,
 * then starts the first request. Each successful response replaces the list field and builds a
 * fresh adapter, which initRv then attaches. Pull-down and pull-up both repeat the same request
 * with no parameters, so neither one pages or appends.
 */
package com.norvivex.commerceport.one.activity;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.callback.IntListener;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.adapter.JmjdAdapter;
import com.norvivex.commerceport.one.bean.JmjdBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.List;

public class JmjdActivity extends BaseActivity {
    @BindView(R.id.rv_jmjd)
    SwipeMenuRecyclerView rvJmjd;
    @BindView(R.id.ptr_classic_frame_layout)
    SmartRefreshLayout ptrClassicFrameLayout;

    /**
     * Holds the list from the latest successful response. The click listener indexes into it by
     * position, so it has to match the list the current adapter was built from.
     */
    private List<JmjdBean.DataBean> mJmjdBean;
    private JmjdAdapter mAdapter;

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("加盟酒店")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);
        initSx();
        initHttp();
    }

    private void initSx() {
        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes on a fixed one-second timer, whether or not the request below
                // has finished or succeeded.
                refreshLayout.finishRefresh(1000);
                initHttp();
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches the full list again rather than a next page, so the result
                // replaces the shown items instead of extending them.
                refreshLayout.finishLoadMore(1000);
                initHttp();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jmjd;
    }

    /**
     * tag(this) links the request to this activity in OkGo. Any code other than 200 leaves the
     * current list and adapter as they are and shows the server's message for one second.
     */
    private void initHttp() {
        OkGo.<JmjdBean>get("https://commerce.example/api/public/index.php/hotelclassification")
                .tag(this)
                .execute(new NoDiaLogCallback<JmjdBean>() {
                    @Override
                    public void onSuccess(Response<JmjdBean> response) {
                        if (response.body().getCode() == 200) {
                            mJmjdBean = response.body().getData();
                            mAdapter = new JmjdAdapter(mJmjdBean);
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg(), JmjdActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<JmjdBean> response) {
                        // Network errors get only the callback's base handling; this activity
                        // shows no message of its own.
                        super.onError(response);
                    }
                });
    }

    /**
     * Runs after every successful fetch, so the click listener, layout manager and adapter are set
     * again on each refresh.
     */
    private void initRv() {
        mAdapter.setOnItemClickListener(new IntListener() {
            @Override
            public void onChange(int position) {
                Intent intent = new Intent(JmjdActivity.this, ItemJmjdActivity.class);
                // The element at the tapped position is cast to Serializable and passed under the
                // key "data".
                intent.putExtra("data",(Serializable) mJmjdBean.get(position));
                startActivity(intent);
            }
        });
        // A grid with a span count of 1 lays the items out as a single column.
        rvJmjd.setLayoutManager(new GridLayoutManager(this, 1));// 布局管理器。
        rvJmjd.setAdapter(mAdapter);
        rvJmjd.setHasFixedSize(true);
        rvJmjd.setNestedScrollingEnabled(false); // 禁止嵌套滚动
    }
}
