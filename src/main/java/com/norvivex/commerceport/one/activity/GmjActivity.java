/*
 * Fetches the commodity list and shows it as a single-column list with pull-to-refresh and
 * load-more. initViews sends the first request and then configures the refresh layout. Each
 * successful response builds a new JycAdapter from its data and attaches it through initRv.
 * Refresh and load-more both repeat the same request, so the whole list is replaced rather than
 * extended. Requests are tagged with the activity, which lets OkGo cancel them by that tag.
 */
package com.norvivex.commerceport.one.activity;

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
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class GmjActivity extends BaseActivity {


    @BindView(R.id.rv_gmj)
    SwipeMenuRecyclerView rvGmj;
    @BindView(R.id.ptr_classic_frame_layout)
    SmartRefreshLayout ptrClassicFrameLayout;
    /**
     * Latest fetched items. Each successful response replaces the whole list.
     */
    private List<SelectCommodityBean2.DataBean> mJmjdBean;
    private JycAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gmj;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("购买酒")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);

        initHttp();

        initSx();

    }

    private void initSx() {
        ptrClassicFrameLayout.setRefreshHeader(new ClassicsHeader(this));
        // The footer uses the Scale spinner style for the load-more indicator.
        ptrClassicFrameLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        ptrClassicFrameLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the spinner after a fixed delay, independent of the
                // request. The new data arrives separately through initHttp's callback.
                refreshlayout.finishRefresh(1000);
                initHttp();

            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more calls the same initHttp, so it reloads the full list rather than
                // fetching a next page.
                refreshlayout.finishLoadMore(1000);
                initHttp();

            }
        });
    }

    private void initHttp() {

        OkGo.<SelectCommodityBean2>get("https://shop.example/api/public/index.php/selectcommodity")
                .tag(this)
                .execute(new NoDiaLogCallback<SelectCommodityBean2>() {
                    @Override
                    public void onSuccess(Response<SelectCommodityBean2> response) {
                        // Success is judged by the code inside the body. Any code other than 200
                        // shows a failure dialog and leaves the current list and adapter as they
                        // were.
                        if (response.body().getCode() == 200) {
                            mJmjdBean = response.body().getData();
                            mAdapter = new JycAdapter(mJmjdBean);
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", GmjActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<SelectCommodityBean2> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", GmjActivity.this, 1000);
                    }
                });
    }

    private void initRv() {

        // A GridLayoutManager with a span of 1 lays items out in one column. Turning off nested
        // scrolling keeps the list from taking part in a parent's nested scrolling.
        rvGmj.setLayoutManager(new GridLayoutManager(this, 1));
        rvGmj.setAdapter(mAdapter);
        rvGmj.setHasFixedSize(true);
        rvGmj.setNestedScrollingEnabled(false);
    }


}
