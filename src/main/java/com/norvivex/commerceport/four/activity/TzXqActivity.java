/*
 * Shows one notice. initViews reads the notice id and name from the Intent, uses the name as the
 * toolbar title and requests the notice by id, and a successful response fills the time and text
 * views. The time is the response's create_time converted by Utils.timestampToDate, and the text
 * is its title.
 */
package com.norvivex.commerceport.four.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.TzXqBean;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.globals.utils.Utils;

public class TzXqActivity extends BaseActivity {

    @BindView(R.id.tv_tzxq_time)
    TextView tvTzxqTime;
    @BindView(R.id.tv_tzxq_nr)
    TextView tvTzxqNr;
    private int id;
    private String name;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to 0 when the Intent has no "id" extra, and that 0 is then sent as the request
        // id.
        id = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
        new ToolbarWrapper(this).setTitle(name).setShowBack(true).setShowShare(false).setHeight(true);
        initHttp();
    }

    private void initHttp() {
        OkGo.<TzXqBean>get("https://shop.example/app/public/index.php/find_notice")
                .tag(this)
                .params("id", id)
                .execute(new NoDiaLogCallback<TzXqBean>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<TzXqBean> response) {
                        // Any code other than 200 shows the server message in a fail dialog and
                        // leaves both text views unchanged.
                        if (response.body().getCode() == 200) {
                            tvTzxqTime.setText(Utils.timestampToDate(response.body().getData().getCreate_time()));
                            tvTzxqNr.setText(response.body().getData().getTitle());
                        } else {
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg() ,TzXqActivity.this,1000);
                        }
                    }

                    @Override
                    public void onError(Response<TzXqBean> response) {
                        super.onError(response);
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tz_xq;
    }


}
