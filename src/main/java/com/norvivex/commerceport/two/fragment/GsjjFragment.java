/*
 * Shows a user's figures. It pads a spacer to the status-bar height, then sends two GET requests
 * keyed on the cached user id. The first fills the price, value and count labels and keeps a
 * number and a share link in fields. The second only sets a flag saying whether buying is open.
 * Both run from initViews and again on every onResume, and the two click handlers read those
 * fields, so they act on whatever the latest replies left there.
 */
package com.norvivex.commerceport.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.activity.GmJthActivity;
import com.norvivex.commerceport.one.activity.ShActivity;
import com.norvivex.commerceport.one.bean.JthBean;
import com.norvivex.commerceport.one.bean.OffBean;

import java.text.DecimalFormat;

/**
 * 公司简介
 */
public class GsjjFragment extends BaseFragment {
    @BindView(R.id.tv_jth_jg)
    TextView tvJthJg;
    @BindView(R.id.tv_jth_ps)
    TextView tvJthPs;
    @BindView(R.id.tv_jth_jz)
    TextView tvJthJz;
    @BindView(R.id.tv_jth_gm)
    TextView tvJthGm;
    @BindView(R.id.tv_item_share)
    TextView tvItemShare;
    @BindView(R.id.v_height)
    View vHeight;
    /**
     * Number from the first reply, passed on to the purchase screen; 0 until a reply with code 200
     * arrives.
     */
    private int ps;
    /**
     * Set only by the second request; it stays false until that succeeds, so the buy button shows
     * a notice instead of opening the purchase screen.
     */
    private boolean pd = false;
    /**
     * Link passed to the share screen; null until the first good reply arrives.
     */
    private String url;

    @Override
    protected void initViews() {
        // The cast assumes the spacer's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vHeight.getLayoutParams();
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(getContext());
        vHeight.setLayoutParams(layoutParams);
        initHttp();
    }

    private void initHttp() {
        OkGo.<JthBean>get("https://service.example/app/public/index.php/infouser/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<JthBean>() {
                    @Override
                    public void onSuccess(Response<JthBean> response) {
                        // Success is the code field in the body, not the HTTP status; any other
                        // code shows a failure notice and leaves the labels as they were.
                        if (response.body().getCode() == 200) {
                            // "0.00" keeps the leading zero, so 0.5 shows as "0.50".
                            DecimalFormat df = new DecimalFormat("0.00");
                            ps = response.body().getData().getNum();
                            url = response.body().getData().getUrl();
                            // Exact zero gets a fixed "0.00" text, the same the format prints.
                            if (response.body().getData().getTotalprice() == 0) {
                                tvJthJz.setText("现价值：0.00");
                            } else
                                tvJthJz.setText("现价值：" + df.format(response.body().getData().getTotalprice()));
                            tvJthJg.setText(df.format(response.body().getData().getMassEntrepreneurship()));
                            // This count is appended unformatted.
                            tvJthPs.setText("持有瓶：" + response.body().getData().getBottlenumber());
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    @Override
                    public void onError(Response<JthBean> response) {
                        // A network failure only shows a notice; the fields keep their last
                        // values.
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);
                    }
                });
        OkGo.<OffBean>get("https://service.example/app/public/index.php/off")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<OffBean>() {
                    @Override
                    public void onSuccess(Response<OffBean> response) {
                        if (response.body().getCode() == 200) {
                            // Any code but 200 closes buying, while a network error leaves pd at
                            // its previous value.
                            pd = true;
                        } else {
                            pd = false;
                        }
                    }

                    @Override
                    public void onError(Response<OffBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        initHttp();
    }

    @OnClick({R.id.tv_jth_gm, R.id.tv_item_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jth_gm:
                if (pd) {
                    Intent intent = new Intent();
                    // ps holds whatever the latest good reply set, or 0 if none has arrived.
                    intent.putExtra("ps", ps);
                    intent.setClass(getContext(), GmJthActivity.class);
                    startActivity(intent);
                } else QmuiDiaLog.INFO("暂未开放！", getActivity(), 1000);
                break;
            case R.id.tv_item_share:
                Intent intent2 = new Intent();
                intent2.putExtra("url", url);
                intent2.setClass(getContext(), ShActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gsjj_fragment;
    }
}
