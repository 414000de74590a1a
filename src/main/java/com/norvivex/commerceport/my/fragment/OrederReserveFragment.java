/*
 * Shows a paged list of order reservations and re-renders it whenever the list data changes.
 * loadData posts the user token and the current page. The result goes to a callback built with
 * this fragment, and refresh and load-more gestures go to listener objects also built with it.
 * page, isLoadingMore and dataList are package-private, so those objects in this package can read
 * and set them. showList renders dataList by either appending to the current adapter or building a
 * new one. onResume resets paging before loading, so returning to the screen starts again from the
 * first page.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.OrderReserveBean;
import com.norvivex.commerceport.my.adapter.OderReserveAdapter;

import java.util.List;

public class OrederReserveFragment extends BaseFragment2 {

    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;

    private OderReserveAdapter adapter;
    /**
     * Rows of the latest response, read by showList; it must be non-null before showList runs,
     * since its size is checked there.
     */
    List<OrderReserveBean.DataBean> dataList;
    /**
     * Page index sent with every request; starts at 0 and is set back to 0 in onResume.
     */
    int page = 0;
    /**
     * When true and an adapter already exists, showList appends rows instead of replacing the
     * list.
     */
    boolean isLoadingMore = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderreserve;
    }

    @Override
    protected void initData() {
        //获取数据列表
        initRefreshLayout();
        loadData();
    }

    private void initRefreshLayout() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale));

        srlYdd.setOnRefreshListener(new OrederReserveRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new OrederReserveLoadMoreListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset before loading so the request asks for page 0 and its rows replace the list rather
        // than being appended to it.
        page = 0;
        isLoadingMore = false;
        loadData();
    }

    /**
     * The token and page are read at call time, so callers must set page before calling this.
     */
    void loadData() {
        OkGo.<OrderReserveBean>post("https://api.shop.example/Booking_order")
                .params("token", UserUtils.getToken())
                .params("page", page)
                .execute(new OrderReserveCallback(this,getContext()));
    }


    /**
     * Appends only onto an adapter from an earlier non-empty page. An empty first page shows the
     * empty page and leaves adapter unchanged, so the setAdapter below may receive the previous
     * adapter or null.
     */
    void showList() {
        if (isLoadingMore && adapter != null) {
            adapter.addData(dataList);
        } else {
            if (dataList.size() == 0) {//没有数据
                showCallback(EmptyCallback.class);
            } else {
                adapter = new OderReserveAdapter(dataList);
            }

        }
        // The layout manager and adapter are set again on every call, even when only appending; a
        // one-column grid lays the rows out as a vertical list.
        rvYdd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvYdd.setAdapter(adapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);
    }






    @Override
    public void onResult(View view) {
        // Reloads with page and isLoadingMore left as they currently stand.
        super.onResult(view);
        //获取数据列表
        loadData();
    }

}
