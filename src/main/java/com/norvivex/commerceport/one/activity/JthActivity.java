/*
 * Shows the signed-in user's holdings for the 大众创业 item and controls whether the purchase button
 * works. initHttp sends two independent requests keyed by the cached user id. The infouser reply
 * fills three text views and stores the count and the detail URL. The off reply sets the flag that
 * decides whether buying is open. Both requests run on first display and again each time the
 * activity restarts, and their replies can arrive in either order.
 */
package com.norvivex.commerceport.one.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.JthBean;
import com.norvivex.commerceport.one.bean.OffBean;

import java.text.DecimalFormat;

public class JthActivity extends BaseActivity {
    @BindView(R.id.tv_jth_gm)
    TextView tvJthGm;
    @BindView(R.id.tv_jth_jg)
    TextView tvJthJg;
    @BindView(R.id.tv_jth_ps)
    TextView tvJthPs;
    @BindView(R.id.tv_jth_jz)
    TextView tvJthJz;

    /**
     * Count from the infouser reply, passed to GmJthActivity as the "ps" extra.
     */
    private int ps;
    /**
     * Detail-page address from infouser, sent to ShActivity when the toolbar action 明细表 is tapped.
     * It stays null until the first successful reply.
     */
    private String url;
    /**
     * Purchase switch. A 200 reply from off sets it true and any other code sets it false; a
     * network error leaves the previous value.
     */
    private boolean pd=false;
    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("大众创业")
                .setTvShare("明细表", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("url",url);
                        intent.setClass(JthActivity.this,ShActivity.class);
                        startActivity(intent);
                    }
                })
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);
        initHttp();
    }

    private void initHttp() {
        OkGo.<JthBean>get("https://commerce.example/api/public/index.php/infouser/")
                .tag(this)
                .params("id",CacheUserUtils.user_id())
                .execute(new NoDiaLogCallback<JthBean>() {
                    @Override
                    public void onSuccess(Response<JthBean> response) {
                        if(response.body().getCode()==200){
                            //数据请求成功
                            DecimalFormat df = new DecimalFormat("0.00");
                            ps=response.body().getData().getNum();
                            url=response.body().getData().getUrl();
                            // A zero total is written out directly. Any other value goes through
                            // the two-decimal format, so 12.5 shows as 现价值：12.50.
                            if(response.body().getData().getTotalprice()==0){
                                tvJthJz.setText("现价值：0.00");
                            }else {
                                tvJthJz.setText("现价值："+df.format(response.body().getData().getTotalprice()));
                            }
                            tvJthJg.setText(df.format(response.body().getData().getMassEntrepreneurship()));
                            tvJthPs.setText("持有瓶："+response.body().getData().getBottlenumber());
                        }else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", JthActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<JthBean> response) {
                        // A failed request only shows the notice; the fields and views keep their
                        // earlier values.
                        QmuiDiaLog.INFO("网络连接失败。。。",JthActivity.this, 1000);
                    }
                });
        OkGo.<OffBean>get("https://commerce.example/api/public/index.php/off")
                .tag(this)
                .params("id",CacheUserUtils.user_id())
                .execute(new NoDiaLogCallback<OffBean>() {
                    @Override
                    public void onSuccess(Response<OffBean> response) {
                        if (response.body().getCode() == 200) {
                            pd=true;
                        }else {
                            pd=false;
                        }
                    }

                    @Override
                    public void onError(Response<OffBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。",JthActivity.this, 1000);
                    }
                });
    }

    /**
     * onRestart runs when the activity returns from the stopped state, for example after
     * GmJthActivity or ShActivity, so the holdings and the switch are fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initHttp();
    }

    @OnClick({R.id.tv_jth_gm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jth_gm: //购买
                // While pd is false, including before the off reply arrives, a tap only shows
                // 暂未开放！.
                if (pd) {
                    Intent intent = new Intent();
                    intent.putExtra("ps",ps);
                    intent.setClass(this, GmJthActivity.class);
                    startActivity(intent);
                } else {
                    QmuiDiaLog.INFO("暂未开放！",this, 1000);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jth;
    }
}
