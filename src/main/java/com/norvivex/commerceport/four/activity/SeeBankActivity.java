/*
 * Lists the current user's bank cards. initViews sets the toolbar and requests the list, and a
 * successful response builds a SeeBankAdapter and attaches it to a one-column grid. The add row
 * opens AddNewBankActivity, and onRestart requests the list again, so coming back from that screen
 * refreshes the list with a new adapter.
 */
package com.norvivex.commerceport.four.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.adapter.SeeBankAdapter;
import com.norvivex.commerceport.my.bean.SeeBankBean;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.my.activity.AddNewBankActivity;

import java.util.List;

public class SeeBankActivity extends BaseActivity {

    @BindView(R.id.rv_see_bank)
    RecyclerView rvSeeBank;
    @BindView(R.id.ll_add_bank)
    LinearLayout llAddBank;
    /**
     * Replaced with each successful response; the adapter is built directly on this list.
     */
    private List<SeeBankBean.DataBean> mJmjdBean;
    private SeeBankAdapter mAdapter;

    @Override
    protected void initViews() {
        new ToolbarWrapper(this).setTitle("我的银行卡").setShowBack(true).setShowShare(false).setHeight(true);
        initHttp();
    }


    private void initHttp() {
        // The request is tagged with this activity so OkGo can cancel it by tag, and the user id
        // comes from CacheUserUtils.
        OkGo.<SeeBankBean>get("https://shop.example/app/public/index.php/Sel_bankcard/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<SeeBankBean>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<SeeBankBean> response) {
                        // Code 200 builds a fresh adapter, 201 leaves the screen unchanged with no
                        // message, and any other code shows the server message in a fail dialog.
                        if (response.body().getCode() == 200) {
                            mJmjdBean = response.body().getData();
                            mAdapter = new SeeBankAdapter(mJmjdBean);
                            initRv();
                        } else if (response.body().getCode() == 201) {

                        } else {
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg(), SeeBankActivity.this, 1000);

                        }
                    }

                    @Override
                    public void onError(Response<SeeBankBean> response) {
                        super.onError(response);
                    }
                });
    }


    private void initRv() {
        // A GridLayoutManager with span count 1 lays the items out as a single column.
        rvSeeBank.setLayoutManager(new GridLayoutManager(this, 1));
        rvSeeBank.setAdapter(mAdapter);
        // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter
        // contents, and turning off nested scrolling leaves scrolling to an enclosing scroll view.
        rvSeeBank.setHasFixedSize(true);
        rvSeeBank.setNestedScrollingEnabled(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_bank;
    }



    @OnClick(R.id.ll_add_bank)
    public void onViewClicked() {
        launchActivity(AddNewBankActivity.class);
    }

    /**
     * onRestart runs when the activity returns from a stopped state, not on first creation, so the
     * first load comes only from initViews.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initHttp();
    }
}
