/*
 * Loads the user's pending orders from the Marketingcosts endpoint into a single-column list, lets
 * the user tick orders, and passes the ticked ones to CompositeOrdersActivity. initHttp runs from
 * initViews and again on each onResume. Each successful load replaces mJmjdBean with the response
 * list, then builds and attaches a new OderWaitAdapter. EventBus values 3 and 4 turn the combine
 * bar llHc and the adapter's combine mode on and off, and the select-all checkbox ticks or clears
 * every loaded order through initDj. The fragment registers on EventBus in initViews and
 * unregisters in onDestroy.
 */
package com.norvivex.commerceport.four.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.activity.CompositeOrdersActivity;
import com.norvivex.commerceport.four.adapter.OderWaitAdapter;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrederWaitFragment extends BaseFragment {
    @BindView(R.id.rv_order_wait)
    RecyclerView rvOrderWait;
    @BindView(R.id.cb_hcqx)
    CheckBox cbHcqx;
    @BindView(R.id.tv_hcjx)
    TextView tvHcjx;
    @BindView(R.id.ll_hc)
    LinearLayout llHc;
    @BindView(R.id.LL_order_wait)
    LinearLayout LLOrderWait;
    private OderWaitAdapter mAdapter;
    /**
     * Orders from the last successful load; the positions the adapter reports as ticked index into
     * this list.
     */
    private List<OrderInfoBean.DataBean> mJmjdBean;
    /**
     * Reused buffer for the ticked orders sent to CompositeOrdersActivity; it is cleared on each
     * combine tap before being refilled.
     */
    private List<OrderInfoBean.DataBean> mJs;
    /**
     * Sent as the page parameter; nothing shown changes it, so every request asks for page 0.
     */
    private int page = 0;
    /**
     * Display width passed to each adapter; it stays 0 until initViews reads the display.
     */
    private int width =0;
    private CompositeOrdersActivity compositeOrdersActivity;
    /**
     * Positions the adapter reported as ticked at the last combine tap.
     */
    private List<Integer> xzs;

    @Override
    protected int getLayoutId() {
        return R.layout.oreder_wait_fragment;
    }

    /**
     * Starts with an empty list and an adapter over it, so the click and event handlers have an
     * adapter to call before the first load; that first adapter is built with width 0.
     */
    public OrederWaitFragment() {
        this.mJs = new ArrayList<>();
        this.mJmjdBean = new ArrayList<>();
        this.mAdapter = new OderWaitAdapter(mJmjdBean, width);
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        init();
        initHttp();
        // OkGo delivers the response on the main thread after initViews returns, so width is set
        // before onSuccess builds an adapter.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        width = display.getWidth();
    }

    private void init() {
        // Each click flips qx and sets every order's select flag to the new value, so the checkbox
        // selects all or clears all; the list passed to setQx is mJmjdBean itself, changed in
        // place.
        cbHcqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qx) {
                    qx = false;
                    mAdapter.setQx(initDj(mJmjdBean, false));
                } else {
                    qx = true;
                    mAdapter.setQx(initDj(mJmjdBean, true));
                }
            }
        });
        tvHcjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before initHttp has succeeded, mAdapter and mJmjdBean are an empty list and
                // nothing is ticked.
                xzs = mAdapter.getJs();
                mJs.clear();
                for (int i = 0; i < xzs.size(); i++) {
                    // Copies the orders at the ticked positions the adapter returned.
                    mJs.add(mJmjdBean.get(xzs.get(i)));
                }
                Intent intent = new Intent(getContext(), CompositeOrdersActivity.class);
                intent.putExtra("data", (Serializable) mJs);
                startActivity(intent);
            }
        });
    }

    /**
     * Select-all state for the checkbox; a reload does not reset it, although initDj clears the
     * select flag of every newly loaded order.
     */
    private Boolean qx = false;

    /**
     * Posts the user id and page; on code 200 the order container is shown only when the list is
     * non-empty, and any other code shows a failure dialog through QmuiDiaLog.
     */
    private void initHttp() {
        OkGo.<OrderInfoBean>post("https://shop.example/shop/public/index.php/Marketingcosts")
                .tag(this)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .params("page", page)
                .execute(new NoDiaLogCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        if (response.body().getCode() == 200) {
                            if (response.body().getData().size() == 0) {
                                LLOrderWait.setVisibility(View.GONE);
                            } else {
                                LLOrderWait.setVisibility(View.VISIBLE);
                            }
                            // initDj clears the select flag on every returned order, so each fresh
                            // load starts with nothing ticked.
                            mJmjdBean = initDj(response.body().getData(), false);
                            mAdapter = new OderWaitAdapter(mJmjdBean, width);
                            // Keeps the combine mode chosen while the list was loading.
                            mAdapter.setHc(llHc.getVisibility() == View.VISIBLE);
                            //初始化RecyclerView
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    @Override
                    public void onError(Response<OrderInfoBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);
                    }
                });
    }

    /**
     * Sets the select flag of each item to select and returns the same list, not a copy; an empty
     * list comes back unchanged.
     */
    private List<OrderInfoBean.DataBean> initDj(List<OrderInfoBean.DataBean> jmjdBeans, boolean select) {
        for (int i = 0; i < jmjdBeans.size(); i++) {
            jmjdBeans.get(i).setSelect(select);
        }
        return jmjdBeans;
    }

    /**
     * Runs after each successful load, so both the layout manager and the adapter are replaced
     * every time.
     */
    private void initRv() {
        rvOrderWait.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvOrderWait.setAdapter(mAdapter);
        rvOrderWait.setHasFixedSize(true);
        rvOrderWait.setNestedScrollingEnabled(false);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Event 3 shows the combine bar and switches the adapter into combine mode, 4 hides it;
        // other numbers are ignored. Until the first successful load mAdapter is an empty one.
        if (event.getValue() == 3) {
            llHc.setVisibility(View.VISIBLE);
            mAdapter.setHc(true);
        } else if (event.getValue() == 4) {
            llHc.setVisibility(View.GONE);
            mAdapter.setHc(false);
        }
    }

    /**
     * Reloads whenever the fragment resumes and hides the combine bar; because the bar is hidden
     * before the response arrives, the new adapter starts with combine mode off unless event 3
     * arrives first.
     */
    @Override
    public void onResume() {
        super.onResume();
        initHttp();
        llHc.setVisibility(View.GONE);
    }

    /**
     * Unregisters on destroy, matching the register call in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
