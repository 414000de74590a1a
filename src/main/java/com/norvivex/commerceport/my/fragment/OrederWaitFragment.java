/*
 * Shows a paged list of order rows in a CouponAdapter, where rows can be selected while edit mode
 * is on. Selection lives in the adapter, and the footer bar llHc shows the selected count and the
 * formatted total. The footer also offers select-all, a merge action that opens
 * CompositeOrdersActivity with the selected rows, and an action that opens JmjdActivity with the
 * selected codes and total. Edit mode is switched through onToggle, since this fragment is itself
 * a BooleanCallback. onStop calls resetList, which reloads page 0, leaves edit mode and notifies
 * editModeListener.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.BooleanCallback;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.activity.CompositeOrdersActivity;
import com.norvivex.commerceport.my.adapter.CouponAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrederWaitFragment extends BaseFragment2 implements BooleanCallback {

    @BindView(R.id.rv_order_wait)
    RecyclerView rvOrderWait;
    @BindView(R.id.cb_hcqx)
    CheckBox cbHcqx;
    @BindView(R.id.tv_hcjx)
    TextView tvHcjx;
    @BindView(R.id.ll_hc)
    LinearLayout llHc;
    @BindView(R.id.LL_orderWait)
    SmartRefreshLayout LLOrderWait;
    @BindView(R.id.tv_yd)
    TextView tvYd;
    @BindView(R.id.tv_ds)
    TextView tvDs;
    @BindView(R.id.tv_hj)
    TextView tvHj;


    /**
     * Backs the adapter: adapter positions index into this list, so the merge action looks up
     * selected rows here. It is cleared in resetList.
     */
    List<OrderInfoBean.DataBean.RowBean> dataList = new ArrayList<OrderInfoBean.DataBean.RowBean>();
    /**
     * Rebuilt on each merge click and sent in the Intent; it is cleared first so earlier picks do
     * not carry over.
     */
    private List<OrderInfoBean.DataBean.RowBean> selectedOrders = new ArrayList<OrderInfoBean.DataBean.RowBean>();
    private List<Integer> selectedPositions;

    private com.norvivex.commerceport.my.adapter.CouponAdapter adapter;
    int page = 0;
    /**
     * Display width read in initData before showList passes it to the adapter; it is 0 until then.
     */
    private int screenWidth = 0;
    /**
     * Kept here so an adapter rebuilt by showList starts in the same mode.
     */
    private boolean isEditMode = false;
    /**
     * Set only through setEditModeListener; resetList calls it inside the try, so when it is unset
     * the exception is caught and logged.
     */
    private BooleanCallback editModeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_wait;
    }

    @Override
    protected void initData() {
        //获取数据列表
        loadData();
        initRefreshLayout();

        //获取屏幕宽度
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // an empty list until the first page comes, so selecting, merging and using work at once
        showList();

    }

    private void initRefreshLayout() {
        LLOrderWait.setRefreshHeader(new ClassicsHeader(getContext()));
        LLOrderWait.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale));

        LLOrderWait.setOnRefreshListener(new OrederWaitRefreshListener(this));
        LLOrderWait.setOnLoadMoreListener(new OrederWaitLoadMoreListener(this));
    }


    /**
     * Reads the count and total from the adapter, so the adapter must already exist; showList
     * builds it before calling this. For example, three selected positions give 已选择3单.
     */
    public void updateSummary() {
        tvDs.setText("已选择" + adapter.getSelectedPositions().size() + "单");
        tvHj.setText("共" + MoneyUtils.formatMoney("" + adapter.getSelectedTotal()) + "元");
    }


    @OnClick({R.id.cb_hcqx, R.id.tv_yd, R.id.tv_hcjx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_hcqx:
                //得到选中或未选中的状态
                adapter.setAllSelected(cbHcqx.isChecked());
                updateSummary(); // 更新汇总信息
                break;
            case R.id.tv_hcjx:
                //拿到选择item的position列表
                selectedPositions = adapter.getSelectedPositions();
                //遍历集合将选中的订单提取出来
                selectedOrders.clear();
                // Maps each selected position back to dataList; for example, positions [0, 2] take
                // the first and third rows.
                for (int i = 0; i < selectedPositions.size(); i++) {
                    selectedOrders.add(dataList.get(selectedPositions.get(i)));
                }
                if (selectedOrders.size() != 0) {
                    Intent intent = new Intent(getContext(), CompositeOrdersActivity.class);
                    // Sent as Serializable, so the list and its rows are serialized when the
                    // activity starts.
                    intent.putExtra("data", (Serializable) selectedOrders);
                    startActivity(intent);

                } else {
                    ToastUtils.showShort("请选择订单");

                }

                break;
            case R.id.tv_yd:
                // An empty code string means nothing is selected; the codes and the total are both
                // read from the adapter at click time.
                if (!adapter.getSelectedCodes().equals("")) {
                    Intent intent = new Intent(getContext(), JmjdActivity.class);
                    intent.putExtra("coupon_code", adapter.getSelectedCodes());
                    intent.putExtra("money", MoneyUtils.formatMoney("" + adapter.getSelectedTotal()));
                    intent.putExtra("is_bd", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请选择订单");

                }

                break;
        }
    }

    /**
     * Uses page as it is at call time; resetList sets page to 0 before calling this.
     */
    void loadData() {
        OkGo.<OrderInfoBean>post("https://api.shop.example/Marketingcosts")
                .params("token", UserUtils.getToken())
                .params("page", page)
                .execute(new OrderWaitCallback(this, getContext()));
    }

    void showList() {
        // A new adapter is built over the same dataList on every call. Edit mode is copied from
        // isEditMode before the summary is read from this new adapter.
        adapter = new CouponAdapter(dataList, screenWidth);
        adapter.setEditMode(isEditMode);
        updateSummary();
        rvOrderWait.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvOrderWait.setAdapter(adapter);
        rvOrderWait.setHasFixedSize(true);
        rvOrderWait.setNestedScrollingEnabled(false);

        // The select listener is attached after setAdapter and is built with this fragment.
        adapter.setSelectListener(new OrderWaitSelectListener(this));
    }

    /**
     * page is set to 0 and the list cleared before loadData, so the request asks for page 0 and
     * the new rows do not pile onto the old ones. Then edit mode is turned off and select-all is
     * unchecked.
     */
    void resetList() {
        try {
            page = 0;
            dataList.clear();
            loadData();
            setEditMode(false);
            cbHcqx.setChecked(false);
            // If this call or any earlier step throws, the exception is caught and only logged.
            // Steps that ran before the throwing one stay done.
            editModeListener.onToggle(true);
        } catch (Exception e) {
            LogUtils.e("出错了！");

        }

    }

    /**
     * Sets the flag on every row of the given list in place and returns that same list; an empty
     * list comes back unchanged.
     */
    List<OrderInfoBean.DataBean.RowBean> setItemsSelected(List<OrderInfoBean.DataBean.RowBean> list, boolean selected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsSelect(selected);
        }
        return list;
    }

    @Override
    public void onResult(View view) {
        super.onResult(view);
        //获取数据列表
        loadData();
    }

    // 切换勾选状态
    private void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // The footer bar with select-all, merge and totals is visible only in edit mode.
        llHc.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // adapter is null until showList runs, so before that only the flag and the bar change.
        if (adapter != null) {
            adapter.setEditMode(isEditMode);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, page 0 is reloaded and edit mode is left.
        resetList();
    }

    public void setEditModeListener(BooleanCallback listener) {
        this.editModeListener = listener;
    }

    @Override
    public void onToggle(boolean isEditMode) {
        setEditMode(isEditMode);
    }
}
