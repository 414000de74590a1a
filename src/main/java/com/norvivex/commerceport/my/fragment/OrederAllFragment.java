/*
 * Shows the user's orders in a single-column list, fetched a page at a time by a POST carrying the
 * token and a page number. page and loadingMore are the state shared between loadOrders, which
 * sends page, and updateList, which reads loadingMore and orders to choose between appending and
 * rebuilding. Pulling attaches listeners that hold this fragment. onStop sets page back to 0,
 * clears loadingMore and requests the first page again.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.adapter.OderAllAdapter;

import java.util.List;

/**
 * @describe: 全部订单
 */
public class OrederAllFragment extends BaseFragment2 {
    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;

    private OderAllAdapter adapter;
    List<OrderInfoBean.DataBean.RowBean> orders;
    /**
     * Zero-based page index, read when loadOrders builds the request, so callers must set it
     * before calling.
     */
    int page = 0;
    boolean firstLoad = true;
    /**
     * When true and an adapter exists, updateList appends the page instead of replacing the list.
     */
    boolean loadingMore = false;

    private void initRefresh() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        // The footer uses the Scale spinner style while more orders load.
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlYdd.setOnRefreshListener(new OrederAllRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new OrederAllLoadMoreListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reset before the request, so the reply is treated as a fresh first page rather than
        // appended.
        page = 0;
        loadingMore = false;
        loadOrders();
    }

    /**
     * 获取订单信息
     */
    final void loadOrders() {
        // The page value is copied into the request at send time; changing page afterwards does
        // not alter a request already sent.
        com.lzy.okgo.OkGo.<OrderInfoBean>post("https://api.shop-service.example/orderinfo")
                .params("token", UserUtils.getToken()).params("page", page, new boolean[0])
                .execute(new OrderAllCallback(this, getContext()));
    }

    /**
     * Appends the page when loading more onto an adapter, otherwise builds a new adapter; an empty
     * first page shows the empty page.
     */
    final void updateList() {
        // When loading more but no adapter exists yet (for example the first page was empty),
        // control falls through to the rebuild branch.
        if (loadingMore && adapter != null) {
            adapter.addData(orders);
        } else {
            // orders must be non-null here, since size() is called on it directly.
            if (orders.size() == 0) {
                showCallback(EmptyCallback.class);
            } else {
                adapter = new OderAllAdapter(orders);
            }
        }
        // Runs on every path; after an empty first page with no earlier adapter, the recycler is
        // given a null adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rvYdd.setLayoutManager(gridLayoutManager);
        rvYdd.setAdapter(adapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_oder_all;
    }

    @Override
    protected void initData() {
        // The listeners are attached before the first request goes out.
        initRefresh();
        loadOrders();
    }

    @Override
    public void onResult(View view) {
        super.onResult(view);
        // Reloads with page and loadingMore as they stand; nothing here resets them.
        loadOrders();
    }
}
