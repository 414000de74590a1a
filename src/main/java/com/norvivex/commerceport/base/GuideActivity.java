/*
 * Launch screen that routes the user. onCreate asks for privacy consent through PrivacyDialog
 * unless it was already given, and both paths reach startGuide, which checks the app signature,
 * reads the cid extra and posts GuideDelayTask after 500 ms. proceed runs checkLogin, which opens
 * the new-user guide, the login screen or a server token check. fetchEdition, buildUpdateInfo and
 * createUpdateDialog supply version data and the update dialog, which needs edition set first.
 */
package com.norvivex.commerceport.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.config.AppConfig;
import com.norvivex.commerceport.globals.base.PrivacyDialog;
import com.norvivex.commerceport.globals.bean.EditionBean;
import com.norvivex.commerceport.globals.bean.TokenBean;
import com.norvivex.commerceport.globals.utils.AppSettings;
import com.norvivex.commerceport.globals.utils.AppStatus;
import com.norvivex.commerceport.globals.utils.ContentDialog;
import com.norvivex.commerceport.globals.utils.UserUtils;

/**
 * <导航页>
 */
public class GuideActivity extends AppCompatActivity {

    private Unbinder unbinder;

    /**
     * Forwarded to LoginActivity; startGuide overwrites it from the intent, which gives null when
     * the extra is absent.
     */
    String cid = "";

    /**
     * Read inside the update dialog, so it must be non-null when createUpdateDialog's lambda runs.
     */
    EditionBean edition;

    DownloadBuilder versionChecker;

    // 检查是否已登录-是否显示新手指引
    private void checkLogin() {
        // 获取本地token
        String token = UserUtils.getToken();
        // getFirst 0 means the guide has not been shown; GuideNewActivity sets it to 1.
        if (UserUtils.getFirst() == 0) {// 未显示新手指引
            startActivity(new Intent(GuideActivity.this, GuideNewActivity.class));
            finish();
        } else {
            // An empty stored token means not logged in, and the cid goes along to LoginActivity.
            if (token.equals("")) {// 未登录
                Intent i = new Intent(GuideActivity.this, LoginActivity.class);
                i.putExtra("cid", cid);
                startActivity(i);
                finish();
            } else {// token检查
                // A non-empty token is checked with the server, and TokenCallback handles the
                // reply.
                checkToken(token);
            }
        }
    }

    final void proceed() {
        checkLogin();
    }

    // 是否隐私授权
    private void checkPrivacy() {
        // getPrivates 0 means no consent recorded yet; request code 17 comes back through
        // onActivityResult.
        if (UserUtils.getPrivates() == 0) {
            Intent i = new Intent();
            i.setClass(this, PrivacyDialog.class);
            startActivityForResult(i, 17);
        } else {
            startGuide();
        }
    }

    /**
     * 每次获取资源时重置为默认配置
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, so resources ignore user settings such
        // as a larger font scale.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return resources;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // startGuide runs for any request code and result, so the flow continues whatever the
        // dialog returns.
        startGuide();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Sets the app status to normal each time this screen is created.
        AppSettings.getInstance().setValue(AppStatus.STATUS_NORMAL);
        unbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        checkPrivacy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder = null;
    }

    // 开始请求数据
    private void startGuide() {
        UserUtils.init(this);
        // If no SHA1 signature of the app contains the configured one, a long toast is shown and
        // the flow stops here.
        if (!com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA1().contains(AppConfig.appSignature)) {
            com.blankj.utilcode.util.ToastUtils.showLong("\u8bf7\u524d\u5f80\u524d\u5f80\u5b98\u65b9\u7f51\u7ad9\u4e0b\u8f7d\u9152\u53cb\u8d22\uff01");
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // 请求推荐码参数
            cid = intent.getStringExtra("cid");
        }
        // After 500 ms GuideDelayTask runs on this thread's looper.
        new Handler().postDelayed(new GuideDelayTask(this), 500);
    }

    // 版本更新弹框
    final CustomVersionDialogListener createUpdateDialog() {
        return (context, versionBundle) -> {
            Dialog versionUpdateDialog = new ContentDialog(context, R.style.BottomDialog, R.layout.dialog_mine_update);
            TextView versionNum = versionUpdateDialog.findViewById(R.id.tv_version_num);
            TextView versionDesc = versionUpdateDialog.findViewById(R.id.tv_version_desc);
            TextView versionSize = versionUpdateDialog.findViewById(R.id.tv_version_size);
            versionNum.setText(versionBundle.getTitle());
            versionDesc.setText(versionBundle.getContent());
            // An empty package size hides the size line rather than showing a label with no value.
            if (TextUtils.isEmpty(edition.getData().getPackagesize())){
                versionSize.setVisibility(View.GONE);
            }else {
                versionSize.setVisibility(View.VISIBLE);
                versionSize.setText("\u65b0\u7248\u672c\u5927\u5c0f\uff1a"+edition.getData().getPackagesize());
            }
            versionUpdateDialog.setCanceledOnTouchOutside(true);
            return versionUpdateDialog;
        };
    }

    final void restartApp() {
        // Finishes every activity in the app.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    // 获取版本信息
    final void fetchEdition() {
        GetRequest<EditionBean> request = OkGo.get("https://api.shop.example/edition");
        // Tagged with this activity so its pending requests can be cancelled by tag.
        request.tag(this);
        request.execute(new EditionCallback(this, this));
    }

    // 检查token
    private void checkToken(String token) {
        GetRequest<TokenBean> request = OkGo.get("https://api.shop.example/check");
        request.tag(this);
        request.params("token", token);
        request.execute(new TokenCallback(this, this));
    }

    // 构建版本更新信息
    UIData buildUpdateInfo(Response<EditionBean> response) {
        UIData buildEdition = UIData.create();
        // Title is the new version followed by a fixed suffix; URL and content come from the same
        // response data.
        buildEdition.setTitle(response.body().getData().getNewversion() + "\u66f4\u65b0");
        buildEdition.setDownloadUrl(response.body().getData().getDownloadurl());
        buildEdition.setContent(response.body().getData().getContent());
        return buildEdition;
    }
}
