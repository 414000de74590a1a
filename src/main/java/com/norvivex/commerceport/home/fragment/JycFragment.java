/*
 * Fragment that loads banners and a commodity list from the server and shows them in a carousel
 * and a single-column list. loadData fires two GET requests. Their callbacks write back into the
 * package-private fields banners, bannerUrls, commodities and adapter, then call initBanner or
 * initRecycler. The carousel's click and page listeners read those same fields later.
 * Pull-to-refresh and load-more both rerun loadData, and the six shortcut views route through
 * onViewClicked.
 */
package com.norvivex.commerceport.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.globals.utils.GlideImageLoader;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.activity.GmjActivity;
import com.norvivex.commerceport.home.activity.HotDiningActivity;
import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.bean.GetBanner;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class JycFragment extends BaseFragment2 {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_gmj)
    LinearLayout homeGmj;
    @BindView(R.id.home_jmjd)
    LinearLayout homeJmjd;
    @BindView(R.id.home_jth)
    LinearLayout homeJth;
    @BindView(R.id.home_xycj)
    LinearLayout homeXycj;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.ll_jyc)
    LinearLayout llJyc;
    @BindView(R.id.srl_jyc)
    SmartRefreshLayout srlJyc;
    @BindView(R.id.home_hbcy)
    LinearLayout homeHbcy;
    @BindView(R.id.tv_home_gd)
    TextView tvHomeGd;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Created by CommodityCallback on each successful response; null until the first one arrives.
     */
    JycAdapter adapter;

    List<SelectCommodityBean2.DataBean> commodities;

    /**
     * Full image URLs built from banners in the same order, so index i here and in banners
     * describe the same slide; this list is handed to the carousel.
     */
    List<String> bannerUrls = new ArrayList<>();

    /**
     * Replaced wholesale by BannerCallback; click handling reads it by carousel position.
     */
    List<GetBanner.DataBean> banners = new ArrayList<>();

    @OnClick({R.id.home_gmj, R.id.home_jmjd, R.id.home_jth, R.id.home_xycj, R.id.home_hbcy, R.id.tv_home_gd})
    public void onViewClicked(View view) {
        // Each id matches one entry in the @OnClick list. home_gmj and tv_home_gd both open
        // GmjActivity, and home_xycj only shows a fixed toast.
        switch (view.getId()) {
            case R.id.home_gmj:
                openActivity(GmjActivity.class);
                break;
            case R.id.home_jmjd:
                openActivity(JmjdActivity.class);
                break;
            case R.id.home_jth:
                // BaseWebActivity receives the page address in the url extra and a label in the
                // name extra.
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.mall.example/h5/#/addTeam");
                intent.putExtra("name", "招商加盟");
                intent.setClass(getContext(), BaseWebActivity.class);
                startActivity(intent);
                break;
            case R.id.home_xycj:
                ToastUtils.showToast("维护中。。。");
                break;
            case R.id.home_hbcy:
                openActivity(HotDiningActivity.class);
                break;
            case R.id.tv_home_gd:
                openActivity(GmjActivity.class);
                break;
        }
    }


    /**
     * Called from initData, possibly before any banner response has filled bannerUrls, and again
     * by BannerCallback after each refill; every call attaches fresh click and page listeners.
     */
    final void initBanner() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        banner.setOnBannerListener(new BannerClickListener(this));
//设置图片集合
        banner.setImages(bannerUrls)
                .setImageLoader(new GlideImageLoader(20))
                .isAutoPlay(true)
                //设置轮播时间
                .setDelayTime(3000)
//设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(7)
//banner设置方法全部调用完毕时最后调用
                .start();

        //图片轮播监听
        banner.setOnPageChangeListener(new BannerPageListener(this));
    }

    /**
     * Starts both requests without waiting, so banners and commodities can arrive in either order.
     * Each sends the user's token as a query parameter and is tagged with this fragment, so it can
     * be cancelled by that tag.
     */
    final void loadData() {
        OkGo.<GetBanner>get("https://api.mall.example/banner")
                .tag(this)
                .params("token", UserUtils.getToken())
                .execute(new BannerCallback(this,getContext()));

        OkGo.<SelectCommodityBean2>get("https://api.mall.example/selectcommodity")
                .tag(this)
                .params("token", UserUtils.getToken())
                .execute(new CommodityCallback(this,getContext()));
    }

    final void initRecycler() {
        // A grid with span count 1 lays items out as a single column.
        rvHome.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvHome.setAdapter(adapter);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size; disabling
        // nested scrolling stops the list from dispatching nested scroll events to a parent.
        rvHome.setHasFixedSize(true);
        rvHome.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        // 要求和具体的 xml 绑定，注意：会根据子类不同而不同
        return R.layout.fragment_jyc;
    }

    /**
     * Both pull-to-refresh and load-more rerun loadData, which replaces the whole list rather than
     * appending a further page.
     */
    private void initRefresh() {
        srlJyc.setRefreshHeader(new ClassicsHeader(getContext()));
        srlJyc.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlJyc.setOnRefreshListener(new JycRefreshListener(this));
        srlJyc.setOnLoadMoreListener(new JycLoadMoreListener(this));
    }


    @Override
    protected void initData() {

        // Requests go out first, so the carousel and refresh setup run while they are in flight.
        loadData();
        initBanner();
        initRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests data once the view exists; whichever response arrives later overwrites the
        // fields set by an earlier one.
        loadData();
    }
}
