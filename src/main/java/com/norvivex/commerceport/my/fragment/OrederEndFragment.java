/*
 * Fetches a paged order list with a POST carrying the token and a page number, and shows it in a
 * single-column recycler. It follows the same pattern as the all-orders list but uses its own
 * endpoint, adapter and callback. page and loadingMore are shared between loadOrders, which sends
 * page, and updateList, which reads loadingMore and orders. onResume resets both and reloads, so
 * each return to the screen starts over at page 0.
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
import com.norvivex.commerceport.my.adapter.OderEndAdapter;

import java.util.List;

/**
 * @describe: 已完成
 */
public class OrederEndFragment extends BaseFragment2 {
    @BindView(R.id.rv_order_end)
    RecyclerView rvOrderEnd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;

    private OderEndAdapter adapter;
    List<OrderInfoBean.DataBean.RowBean> orders;
    /**
     * Zero-based; the load-more path raises it before calling loadOrders again.
     */
    int page = 0;
    /**
     * Chooses between appending to the existing adapter and building a new one.
     */
    boolean loadingMore = false;

    /**
     * Same rules as the all-orders list: append when loading more onto an adapter, else a new
     * adapter, and an empty first page shows the empty page.
     */
    final void updateList() {
        if (loadingMore && adapter != null) {
            // Appends, for example page 1 after page 0, without rebuilding the adapter; an empty
            // page adds nothing.
            adapter.addData(orders);
        } else {
            // orders must be non-null when this runs.
            if (orders.size() == 0) {
                showCallback(EmptyCallback.class);
            } else {
                adapter = new OderEndAdapter(orders);
            }
        }
        // The layout manager and adapter are reassigned on every update, including after an
        // append.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rvOrderEnd.setLayoutManager(gridLayoutManager);
        rvOrderEnd.setAdapter(adapter);
        rvOrderEnd.setHasFixedSize(true);
        rvOrderEnd.setNestedScrollingEnabled(false);

    }

    private void initRefresh() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlYdd.setOnRefreshListener(new OrederEndRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new OrederEndLoadMoreListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before the request, so the reply replaces the list rather than extending it.
        page = 0;
        loadingMore = false;
        loadOrders();
    }

    /**
     * 获取订单信息
     */
    final void loadOrders() {
        // The page sent is the value of page at this moment.
        com.lzy.okgo.OkGo.<OrderInfoBean>post("https://api.shop-service.example/Alreadyconsumed")
                .params("token", UserUtils.getToken()).params("page", page, new boolean[0])
                .execute(new OrderEndCallback(this, getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_oder_end;
    }

    /**
     * Together with onResume, two requests for page 0 can go out at start-up.
     */
    @Override
    protected void initData() {
        // Header, footer and both listeners are in place before the first request is sent.
        initRefresh();
        loadOrders();
    }

    @Override
    public void onResult(View view) {
        super.onResult(view);
        // Reloads with the current page and loadingMore unchanged.
        loadOrders();
    }
}
