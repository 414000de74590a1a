/*
 * Drives a profile-style screen: initData registers with EventBus, fills a four-column grid from
 * the bundled service.json asset, requests user info with the stored token and attaches a
 * pull-to-refresh header. The same user-info request is sent at start-up, on a MessageEvent whose
 * value is 9, on a tap on ll_look_eye and from onResult. Each time the request hands this fragment
 * and its context to GrzzUserInfoCallback. Taps on the bound rows all arrive at onViewClicked,
 * which opens other screens; the order rows open OrderActivity with an int extra "id".
 * Registration in initData is paired with unregistration in onDestroy.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.AssetReader;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.activity.MyActivity;
import com.norvivex.commerceport.my.activity.OrderActivity;
import com.norvivex.commerceport.my.activity.PacketsDetailsActivity;
import com.norvivex.commerceport.my.adapter.ServiceAdapter;
import com.norvivex.commerceport.my.bean.ServiceBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class GrzzFragment extends BaseFragment2 {
    @BindView(R.id.ll_grzz)
    LinearLayout llGrzz;
    @BindView(R.id.tv_grmc)
    TextView tvGrmc;
    @BindView(R.id.tv_xfhb)
    TextView tvXfhb;
    @BindView(R.id.ll_ckdd)
    LinearLayout llCkdd;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.ll_end_order)
    LinearLayout llEndOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;
    @BindView(R.id.ll_history_order)
    LinearLayout llHistoryOrder;
    @BindView(R.id.quiv_grtx)
    QMUIRadiusImageView quivGrtx;
    @BindView(R.id.ll_xfhb)
    LinearLayout llXfhb;
    @BindView(R.id.ll_look_eye)
    LinearLayout llLookEye;
    @BindView(R.id.rv_sercive)
    RecyclerView rvSercive;
    @BindView(R.id.srl_jyc)
    SmartRefreshLayout srlJyc;

    /**
     * Built only in initServiceList, so the grid shows the asset's services and is not rebuilt by
     * the user-info reloads.
     */
    private ServiceAdapter adapter;
    private List<ServiceBean.MyServiceBean> services;
    /**
     * Starts as an empty bean and is replaced by the parsed asset in initServiceList.
     */
    private ServiceBean serviceBean = new ServiceBean();
    String content = "";

    /**
     * 获取用户信息
     */
    final void loadUserInfo() {
        // A GET built on the raw Request type; the token goes in as a query parameter, and each
        // call sends a fresh request.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.shop-service.example/userinfo/");
        request.params("token", UserUtils.getToken());
        request.execute(new GrzzUserInfoCallback(this, getContext()));
    }

    private void initServiceList() {
        String json = new AssetReader().readAsset(getContext(), "service.json");
        // Gson yields null for empty JSON text, so an empty asset makes the following
        // getMy_service call throw a NullPointerException.
        serviceBean = new Gson().fromJson(json, ServiceBean.class);
        services = serviceBean.getMy_service();
        adapter = new ServiceAdapter(services);
        // Four items per row, so for example nine services fill three rows, the last holding one
        // item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvSercive.setLayoutManager(gridLayoutManager);
        rvSercive.setAdapter(adapter);
    }

    private void initRefresh() {
        srlJyc.setRefreshHeader(new ClassicsHeader(getContext()));
        // The listener receives the fragment itself, so a pull can reach the fragment's
        // package-level members.
        srlJyc.setOnRefreshListener(new GrzzRefreshListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_grzz;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the default bus keeps a reference to the destroyed fragment and would still
        // run loadUserInfo on a value-9 event.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, this runs on whichever thread posted the event, whatever the
     * method name says.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Every other event value is ignored.
        if (event.getValue() == 9) {
            loadUserInfo();
        }
    }

    @OnClick({R.id.ll_grzz, R.id.ll_look_eye, R.id.ll_xfhb,
            R.id.ll_ckdd, R.id.ll_wait_order, R.id.ll_end_order, R.id.ll_all_order, R.id.ll_history_order
    })
    public void onViewClicked(View view) {
        Intent intent;
        // Each case keys on the id of the row that was tapped; the ids are those listed in
        // @OnClick above.
        switch (view.getId()) {
            case R.id.ll_grzz:
                openActivity(MyActivity.class);
                break;
            case R.id.ll_ckdd:
                // Sends the same id 1 as ll_wait_order, so OrderActivity gets identical extras
                // from both rows.
                intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            case R.id.ll_wait_order:
                intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            case R.id.ll_end_order:
                intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                break;
            case R.id.ll_all_order:
                intent = new Intent(getContext(), OrderActivity.class);
                // The order rows map to id values as follows: all orders 0, waiting 1, ended 2,
                // history 3.
                intent.putExtra("id", 0);
                startActivity(intent);
                break;
            case R.id.ll_history_order:
                intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("id", 3);
                startActivity(intent);
                break;
            case R.id.ll_xfhb:
                openActivity(PacketsDetailsActivity.class);
                break;
            case R.id.ll_look_eye:
                // Re-requests user info without opening any screen.
                loadUserInfo();
                break;
        }
    }

    @Override
    protected void initData() {
        // Registered before the first request, so a value-9 event posted while it is in flight is
        // still received.
        EventBus.getDefault().register(this);
        // The grid is filled from the local asset before the network request goes out.
        initServiceList();
        loadUserInfo();
        initRefresh();
    }

    @Override
    public void onResult(View view) {
        super.onResult(view);
        // After the base handling, re-requests user info with the current token.
        loadUserInfo();
    }
}
