/*
 * Lets the user change their nickname: a button tap reads the text field, checks it locally, and
 * posts it with the cached user id to the profile endpoint. A reply with code 200 shows a success
 * tip that, after two seconds, closes itself, broadcasts MessageEvent(9) on the default EventBus
 * and finishes the activity. Other codes and network errors show a short failure tip and leave the
 * screen open.
 */
package com.norvivex.commerceport.four.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.XgyhmBean;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;

import org.greenrobot.eventbus.EventBus;

public class XgyhmActivity extends BaseActivity {

    @BindView(R.id.et_xgyhm)
    EditText etXgyhm;
    @BindView(R.id.bt_xgyhm)
    Button btXgyhm;

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("用户名")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgyhm;
    }

    @OnClick(R.id.bt_xgyhm)
    public void onViewClicked() {
        initHttp();
    }

    private void initHttp() {
        // Surrounding spaces are trimmed before both checks, so "  Amy  " is sent as "Amy" and a
        // field of only spaces counts as empty.
        String nickname = etXgyhm.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast("用户名不能为空！");
            return;
        }
        // Length is counted in Java chars after trimming: 11 passes, and 12 is rejected before any
        // request is made.
        if (nickname.length() > 11) {
            showToast("用户名不能超过11个字！");
            return;
        }
        OkGo.<XgyhmBean>post("https://api.example/app/public/index.php/profile")
                .tag(this)
                .params("nickname", nickname)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .execute(new NoDiaLogCallback<XgyhmBean>() {
                    @Override
                    public void onSuccess(Response<XgyhmBean> response) {
                        if (response.body().getCode() == 200) {
                            SUCCESS(response.body().getMsg(), XgyhmActivity.this, 2000);
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", XgyhmActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<XgyhmBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", XgyhmActivity.this, 1000);
                    }
                });
    }

    /**
     * The Handler is tied to the calling thread's looper, so the delayed work runs on that thread
     * after time milliseconds; it dismisses the tip, then posts the event, then finishes this
     * activity whichever activity was passed in for the dialog.
     */
    public void SUCCESS(String msg, final Activity activity, int time) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                EventBus.getDefault().post(new MessageEvent(9));
                XgyhmActivity.this.finish();
            }
        }, time);
    }
}
