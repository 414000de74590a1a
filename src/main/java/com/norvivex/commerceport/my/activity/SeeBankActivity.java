/*
 * Shows the user's bank cards, fetched with the stored token, in a single-column list, and lets
 * the user open AddNewBankActivity to add one. The cards are requested when the screen is built
 * and again whenever it is restarted, and BankInfoCallback receives each reply. setupRecyclerView
 * attaches whatever bankAdapter holds at the moment it is called.
 */
package com.norvivex.commerceport.my.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.adapter.BankCardAdapter;
import com.norvivex.commerceport.my.bean.SeeBankBean;

import java.util.List;

public class SeeBankActivity extends BaseActivity {
    @BindView(R.id.ll_add_bank)
    LinearLayout llAddBank;
    @BindView(R.id.rv_see_bank)
    RecyclerView rvSeeBank;
    BankCardAdapter bankAdapter;
    List<SeeBankBean.DataBean> bankList;

    /**
     * The OkGo tag ties the request to this activity. BankInfoCallback gets this activity both as
     * its owner and as its Context.
     */
    private void loadBankCards() {
        com.lzy.okgo.OkGo.<SeeBankBean>get("https://api.shop.example/Sel_bankcard/")
                .params("token", UserUtils.getToken()).tag(this)
                .execute(new BankInfoCallback(this, this));
    }

    final void setupRecyclerView() {
        // A span count of 1 makes the grid a plain one-column list.
        rvSeeBank.setLayoutManager(new GridLayoutManager(this, 1));
        rvSeeBank.setAdapter(bankAdapter);
        rvSeeBank.setHasFixedSize(true);//如果子内容的改变不会影响recyclerView的宽高
        rvSeeBank.setNestedScrollingEnabled(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_bank;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("我的银行卡");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        loadBankCards();
    }

    @OnClick(R.id.ll_add_bank)
    public void onViewClicked() {
        launchActivity(AddNewBankActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadBankCards();
    }
}
