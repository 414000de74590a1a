/*
 * Hosts four order-list tabs whose fragments swap inside the fl_order frame, starting on the tab
 * index passed as the "id" extra. The title shows the static count for the current tab. A right
 * toolbar action exists only on tab 1, where it switches a merge mode. The waiting-orders fragment
 * is kept as orderListController and is told whenever that mode changes, and it reports its own
 * edit-mode changes back through OrderStateListener.
 */
package com.norvivex.commerceport.my.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.BooleanCallback;
import com.norvivex.commerceport.common.entity.TabEntity;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.my.fragment.OrederAllFragment;
import com.norvivex.commerceport.my.fragment.OrederEndFragment;
import com.norvivex.commerceport.my.fragment.OrederReserveFragment;
import com.norvivex.commerceport.my.fragment.OrederWaitFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    /**
     * Per-tab order counts shown in the title; being static, they are shared by every instance of
     * this activity.
     */
    public static int     allOrderCount     = 0;
    public static int     waitOrderCount  = 0;
    public static int     usedOrderCount     = 0;
    public static int     reserveOrderCount     = 0;
    /**
     * Static title bar, replaced on each initViews call, so it belongs to the most recently
     * created instance.
     */
    public static TitleBarHelper titleBar;

    @BindView(R.id.ctl_order) CommonTabLayout ctlOrder;
    @BindView(R.id.fl_order) FrameLayout flOrder;
    /**
     * True while tab 1 shows the cancel label, meaning merge mode is on; updateMergeState passes
     * it to orderListController.
     */
    boolean cancelled = false;
    /**
     * Set in initTabs to the tab-1 fragment. updateTitle and updateMergeState both call it, so
     * neither may run before initTabs.
     */
    private BooleanCallback orderListController;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Titles, counts and ids are parallel arrays that initTabs reads by index; the title array's
     * length bounds the loop, so the other two must be at least as long.
     */
    private final String[] tabTitles = { "全部", "待消费", "已消费", "预定信息" };
    private int[] tabCounts = { 0, 0, 0, 0 };
    private int[] tabIds = { 0, 0, 0, 0 };
    /**
     * Selected tab index, 0 to 3, matching the fragment order in mFragments and the cases in
     * updateTitle.
     */
    int currentTab;


    final void updateTitle()
    {

        //待消费页显示 合成 按钮，其他页清空右侧文字并退出合成状态
        if (currentTab == 1) {
            titleBar.setRightAction("合成", new OrderSubmitClickListener(this));
        }
        else {
            titleBar.setRightText("");
            cancelled = false;

            // Leaving tab 1 also switches the fragment out of merge mode, so the list and the
            // cancelled flag agree again.
            orderListController.onToggle(false);
        }

        //标题显示当前页的订单数量
        switch (currentTab)
        {
            case 0: titleBar.setTitle("我的订单("+allOrderCount+")");
                break;
            case 1:
            	titleBar.setTitle("我的订单("+waitOrderCount+")");
                break;
            case 2: titleBar.setTitle("我的订单("+usedOrderCount+")");
                break;
            case 3:
                titleBar.setTitle("我的订单("+reserveOrderCount+")");
                break;
        }

    }

    private void initTabs() {
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.tabEntities.add(new TabEntity(this.tabTitles[i], this.tabIds[i], this.tabCounts[i]));
        }

        OrederAllFragment orederAllFragment = new OrederAllFragment();
        OrederWaitFragment orederWaitFragment = new OrederWaitFragment();
        OrederEndFragment orederEndFragment = new OrederEndFragment();
        OrederReserveFragment orederReserveFragment = new OrederReserveFragment();
        this.mFragments.add(orederAllFragment);
        this.mFragments.add(orederWaitFragment);
        this.mFragments.add(orederEndFragment);
        this.mFragments.add(orederReserveFragment);
        // Registers the fragments with the tab layout, which shows them in the fl_order container
        // by tab index.
        this.ctlOrder.setTabData(this.tabEntities, this, R.id.fl_order, this.mFragments);
        this.ctlOrder.setCurrentTab(this.currentTab);
        this.ctlOrder.setOnTabSelectListener(new OrderTabListener(this));
        // Only the waiting fragment is controlled; switches made from other tabs reach it through
        // updateTitle.
        this.orderListController = orederWaitFragment;
        orederWaitFragment.setEditModeListener(new OrderStateListener(this));

        //设置初始标题状态
        if (currentTab == 1) {
            // On tab 1, updateTitle installs the merge action. On other tabs only the right text
            // is cleared here, so the title set in initViews stays, without a count.
            updateTitle();
        }
        else
        {
            titleBar.setRightText("");
        }
    }

    @Override
    protected void initViews() {


        titleBar = new TitleBarHelper(this);
        titleBar.setTitle("我的订单");
        titleBar.showBackButton(true);
        titleBar.showRightButton(false);
        titleBar.setToolbarVisible(true);

        // A missing extra starts on tab 0; it must be read before initTabs, which selects this
        // tab.
        this.currentTab = this.getIntent().getIntExtra("id", 0);
        this.initTabs();


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Worked example on tab 1: updateMergeState(false, true) shows the cancel label, sets
     * cancelled to true and calls onToggle(true). On other tabs the label and flag stay as they
     * are, but notifyList still forwards the current flag.
     */
    final void updateMergeState(boolean showMergeText, boolean notifyList) {

        if (this.currentTab == 1) {
            if (showMergeText) {
                titleBar.setRightText("合成");
                this.cancelled = false;
            } else {
                titleBar.setRightText("取消");
                this.cancelled = true;
            }
        }

        if (notifyList) {
            this.orderListController.onToggle(this.cancelled);
        }

    }

}
