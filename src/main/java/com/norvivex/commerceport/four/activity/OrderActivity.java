/*
 * Shows orders in four tabs, each backed by its own fragment, which CommonTabLayout swaps inside
 * fl_order. The starting tab comes from the int extra id, which defaults to 0. Tab index 1 shows a
 * toolbar text button that toggles hc and posts MessageEvent 3 or 4; other tabs blank that text.
 * hc persists across tab switches, so returning to tab 1 shows the label for the current state.
 */
package com.norvivex.commerceport.four.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.fragment.OrederAllFragment;
import com.norvivex.commerceport.four.fragment.OrederEndFragment;
import com.norvivex.commerceport.four.fragment.OrederHistoryFragment;
import com.norvivex.commerceport.four.fragment.OrederWaitFragment;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.common.entity.TabEntity;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//全部订单
public class OrderActivity extends BaseActivity {
    @BindView(R.id.ctl_order)
    CommonTabLayout ctlOrder;
    @BindView(R.id.fl_order)
    FrameLayout flOrder;

    /**
     * Positions must line up with mTitles; CommonTabLayout pairs entry i with fragment i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"全部", "待消费", "已消费", "已赠送"};
    /**
     * Every tab gets icon id 0 for both the selected and unselected states.
     */
    private int[] mIconUnselectIds = {
            0, 0, 0, 0};
    private int[] mIconSelectIds = {
            0, 0,0, 0};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ToolbarWrapper toolbarWrapper;
    /**
     * Index into the four tabs, so callers pass 0 to 3.
     */
    private int id;
    /**
     * True while the toolbar button reads 取消; only that button's listener flips it.
     */
    private boolean hc=false;
    /**
     * Label shown on tab 1 while hc is false.
     */
    private String hczm="合成";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        toolbarWrapper = new ToolbarWrapper(this)
                .setTitle("我的订单")
                .setShowBack(true)
                .setShowShare(false)
                .hideLine()
                .setHeight(true);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        initZc();
    }

    private void initZc() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        OrederAllFragment allFragment = new OrederAllFragment();
        OrederEndFragment endFragment = new OrederEndFragment();
        OrederHistoryFragment historyFragment = new OrederHistoryFragment();
        OrederWaitFragment waitFragment = new OrederWaitFragment();

        // The add order is all, wait, end, history, so tab 1 (待消费) shows OrederWaitFragment, and
        // the order differs from the declarations above.
        mFragments.add(allFragment);
        mFragments.add(waitFragment);
        mFragments.add(endFragment);
        mFragments.add(historyFragment);
        ctlOrder.setTabData(mTabEntities, this, R.id.fl_order, mFragments);
        // The starting tab is chosen before the select listener is attached, so this selection
        // never reaches initDj.
        ctlOrder.setCurrentTab(id);
        ctlOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e("onTabSelect", position + "");
                initDj(position);
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("onTabReselect", position + "");
            }
        });
        // Because the listener was not yet set, starting on tab 1 needs this direct call to show
        // the toolbar button.
        if (id==1){
            initDj(id);
        }
    }

    /*
    处理顶部点击事件
     */
    private void initDj(int position) {
        if (position==1){
            // The label follows hc, so switching away and back still shows 取消 if the mode is on.
            toolbarWrapper.setTvShare(hc ? "取消" : hczm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hc){
                        toolbarWrapper.setTvShare("合成");
                        hc=false;
                        // Leaving the mode posts code 4 and entering it posts code 3.
                        EventBus.getDefault().post(new MessageEvent(4));
                    }else {
                        toolbarWrapper.setTvShare("取消");
                        hc=true;
                        EventBus.getDefault().post(new MessageEvent(3));
                    }
                }
            });
        }else {
            // Every tab other than 1 sets an empty label.
            toolbarWrapper.setTvShare("");
        }
    }
}
