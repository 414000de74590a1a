/*
 * Fetches the user's VipBean items from the classa endpoint once, from initViews, and shows them
 * through VipAdapter in a single-column SwipeMenuRecyclerView. A response with code 200 replaces
 * mJmjdBean and the adapter. Any other code changes nothing and shows no message, while a network
 * error shows a short info dialog.
 */
package com.norvivex.commerceport.four.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.adapter.VipAdapter;
import com.norvivex.commerceport.my.bean.VipBean;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class VipOneFragment extends BaseFragment {
    @BindView(R.id.rv_vip_one)
    SwipeMenuRecyclerView rvVipOne;
    private int page = 0;
    private int index = 0;
    private boolean isSelectAll = false;
    private VipAdapter mAdapter;
    private List<VipBean.DataBean> mJmjdBean;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_one_fragment;
    }


    @Override
    protected void initViews() {
        initHttp();
    }

    /**
     * The user id is sent as a query parameter of the GET, and the request is tagged with this
     * fragment.
     */
    private void initHttp() {
        OkGo.<VipBean>get("https://shop.example/shop/public/index.php/classa/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<VipBean>() {
                    @Override
                    public void onSuccess(Response<VipBean> response) {
                        if (response.body().getCode() == 200) {
                            // An empty list hides the RecyclerView, but an adapter is still built
                            // and attached. The RecyclerView is the tab's own view, so a hidden tab
                            // stays hidden.
                            if (response.body().getData().size() == 0) {
                                rvVipOne.setVisibility(View.GONE);
                            } else {
                                rvVipOne.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
                            }
                            // The response list is used directly as the adapter's data, without a
                            // copy.
                            mJmjdBean = response.body().getData();
                            mAdapter = new VipAdapter(mJmjdBean);
                            //初始化RecyclerView
                            initRv();
                        }
                    }

                    @Override
                    public void onError(Response<VipBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);
                    }
                });
    }

    /**
     * Called on each successful load; it sets a new layout manager and attaches the newly built
     * adapter.
     */
    private void initRv() {
        rvVipOne.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvVipOne.setAdapter(mAdapter);
        rvVipOne.setHasFixedSize(true);
        rvVipOne.setNestedScrollingEnabled(false);
    }

}
