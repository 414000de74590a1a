/*
 * Fetches the user's VipBean items from the classb endpoint once, from initViews, and shows them
 * through VipAdapter in a single-column SwipeMenuRecyclerView. A response with code 200 replaces
 * mJmjdBean and the adapter. Any other code leaves the view unchanged and shows no message, and a
 * network error shows a short info dialog.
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

public class VipTwoFragment extends BaseFragment {
    @BindView(R.id.rv_vip_two)
    SwipeMenuRecyclerView rvVipTwo;
    private int page = 0;
    private int index = 0;
    private boolean isSelectAll = false;
    private VipAdapter mAdapter;
    private List<VipBean.DataBean> mJmjdBean;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_two_fragment;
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
        OkGo.<VipBean>get("https://shop.example/shop/public/index.php/classb/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<VipBean>() {
                    @Override
                    public void onSuccess(Response<VipBean> response) {
                        if (response.body().getCode() == 200) {
                            // An empty result hides the list while an adapter is still attached;
                            // the list is the tab's own view, so a hidden tab stays hidden.
                            if (response.body().getData().size() == 0) {
                                rvVipTwo.setVisibility(View.GONE);
                            } else {
                                rvVipTwo.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
                            }
                            // The response list becomes the adapter's data directly, without a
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
        rvVipTwo.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvVipTwo.setAdapter(mAdapter);
        rvVipTwo.setHasFixedSize(true);
        rvVipTwo.setNestedScrollingEnabled(false);
    }
}
