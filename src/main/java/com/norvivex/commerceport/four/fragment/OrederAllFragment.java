package com.norvivex.commerceport.four.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.norvivex.commerceport.four.adapter.OderAllAdapter;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.List;

/**
 * 职责：全部订单Fragment
 */

public class OrederAllFragment extends BaseFragment {

    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.select_all)
    Button selectAll;
    @BindView(R.id.select_sure)
    TextView selectSure;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;
    private List<OrderInfoBean.DataBean> mJmjdBean;
    private OderAllAdapter mAdapter;
    private int page = 0;
    private boolean frist = true;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.oreder_all_fragment;
    }

    @Override
    protected void initViews() {
        initSx();
        // The first load runs here, and onResume also fetches, so two requests can be in flight at
        // once.
        initHttp();
    }

    private void initSx() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlYdd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 1000 ms, not when the request returns.
                refreshlayout.finishRefresh(1000);
                page = 0;
                isLoadMore = false;
                initHttp();
            }
        });
        srlYdd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is bumped before the request and taken back if the network fails; while no
                // page has come in there is nothing to append to, so this loads the first page.
                refreshlayout.finishLoadMore(1000);
                page = mAdapter == null ? 0 : page + 1;
                isLoadMore = mAdapter != null;
                initHttp();
            }
        });
    }

    private void initHttp() {
        OkGo.<OrderInfoBean>post("https://commerce.example/app/public/index.php/orderinfo")
                .tag(this)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .params("page", page)
                .execute(new NoDiaLogCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        if (response.body().getCode() == 200) {
                            // Until a successful response brings orders, each one decides whether
                            // the list area is shown; once shown, later empty pages never hide it.
                            if (frist){
                                if (response.body().getData().size()==0){
                                    srlYdd.setVisibility(View.GONE);
                                }else {
                                    srlYdd.setVisibility(View.VISIBLE);
                                }
                                frist = response.body().getData().size()==0;
                            }
                            // Only a 200 code replaces the held page; any other code leaves the
                            // list as it was and says the request failed.
                            mJmjdBean = response.body().getData();
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    @Override
                    public void onError(Response<OrderInfoBean> response) {
                        // Only transport failures reach here; a failed load-more gives its page
                        // back, so the next one asks for it again.
                        if (isLoadMore) {
                            page -= 1;
                        }
                        QmuiDiaLog.INFO("网络连接失败。。。",getActivity(),1000);
                    }
                });
    }

    private void initRv() {
        // Load-more appends to the adapter a first page built (onLoadMore asks for the first page
        // while there is none) and keeps the scroll; anything else starts a fresh adapter from
        // this page.
        if (isLoadMore) {
            mAdapter.addList(mJmjdBean);
            return;
        } else {
            mAdapter = new OderAllAdapter(mJmjdBean);
        }
        // Only a fresh adapter sets the layout manager and adapter again.
        rvYdd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvYdd.setAdapter(mAdapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);
    }



    /**
     * All four handlers are empty; the binding class still routes each click here.
     */
    @OnClick({R.id.tv, R.id.tv_select_num, R.id.select_all, R.id.select_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv:
                break;
            case R.id.tv_select_num:
                break;
            case R.id.select_all:
                break;
            case R.id.select_sure:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from page 0 and rebuilds the list, so pages loaded earlier are
        // dropped on return.
        page = 0;
        isLoadMore = false;
        initHttp();
    }
}
