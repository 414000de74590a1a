/*
 * Loads the url and title passed in the Intent into a Tencent X5 WebView and exchanges data with
 * the page's JavaScript. After each finished load, and when the share icon is tapped, the activity
 * calls the page's getFromAndroid with deviceInfo. The page can call back through the object
 * exposed as android: getCkhb asks for the share sheet and getFinish closes the screen. A share
 * request passes through a main-thread Handler to a QMUI bottom sheet and then to ShareSDK's
 * OnekeyShare. Both directions are gated by isOwnPage, which compares the current page's host with
 * the host of the start url.
 */
package com.norvivex.commerceport.globals.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载网页并与js交互的页面
 */
public class BaseWebActivity extends AppCompatActivity {

    @BindView(R.id.wv_base) WebView wvBase;
    @BindView(R.id.started_gif) ImageView startedGif;
    @BindView(R.id.web_started) RelativeLayout webStarted;
    @BindView(R.id.webview_onclick) LinearLayout webviewOnclick;
    @BindView(R.id.webview_error) LinearLayout webviewError;
    @BindView(R.id.iv_web_shape) ImageView ivWebShape;
    @BindView(R.id.iv_web_back) ImageView ivWebBack;
    private Unbinder unbinder;
    /**
     * Start url from the Intent. isOwnPage compares every later page against this url's host, and
     * each retry reloads it.
     */
    String url = "";
    private String name = "";
    /**
     * Text handed to the page's getFromAndroid. For the one special page name it is the user id
     * and token joined by a comma; for any other name it is the account.
     */
    String deviceInfo = "";
    /**
     * Bridge methods are called on a WebView background thread, so getCkhb posts message 0x001
     * here to show the dialog on the main thread. The host is checked again when the message is
     * handled, so a page that has navigated elsewhere in the meantime gets no sheet.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x001:
                    if (isOwnPage(wvBase)) {
                        showShareDialog((String) msg.obj);
                    }
                    break;
            }
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView instead of leaving the app.
            // Returning true tells the WebView this call has handled the url.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Only the special page name shows the back and share icons. Once shown, nothing hides
            // them again.
            if (name.equals("财想您")) {
                ivWebBack.setVisibility(View.VISIBLE);
                ivWebShape.setVisibility(View.VISIBLE);
            }
            // Hides the loading overlay, then sends deviceInfo after every finished load,
            // including later pages on the same host.
            webStarted.setVisibility(View.GONE);
            evaluateFromAndroid(webView);
        }
    };

    /**
     * 调用js的getFromAndroid方法
     * @param webView
     */
    final void evaluateFromAndroid(WebView webView){
        if (!isOwnPage(webView)) {
            return;
        }
        // deviceInfo is placed between single quotes as a JavaScript string literal. The callback
        // ignores whatever the script returns.
        webView.evaluateJavascript("getFromAndroid('" + deviceInfo + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // ButterKnife is bound here as well as in onCreate. The Unbinder stored is this second
        // one, and it is the one onDestroy releases.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // The name extra must be present, because name.equals is called on it directly below.
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        setTitle(name);
        if (name.equals("财想您")) {
            deviceInfo = UserUtils.getUserId() + "," + UserUtils.getToken();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //由窗口绘制状态栏背景
                Window window = getWindow();
                // The translucent flags must be cleared and bar backgrounds drawn by the window
                // for setStatusBarColor to take effect. The bar then becomes opaque with colour
                // (61, 145, 238), and setStatusBarDarkMode switches it to dark mode.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.argb(255, 61, 145, 238));
                com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(this);
            }
        } else {
            deviceInfo = UserUtils.getAccount();
        }
        com.blankj.utilcode.util.LogUtils.e(deviceInfo);
        initWebView();
        initListeners();
    }

    private void initListeners() {
        // Tapping the error view re-runs the whole setup, which reloads the start url rather than
        // the current page.
        webviewOnclick.setOnClickListener(v -> {
            initWebView();
        });
        // Consuming the long click prevents the WebView's default long-press handling.
        wvBase.setOnLongClickListener(l -> {
            return true;
        });
        ivWebBack.setOnClickListener(v -> {
            finish();
        });
        // The share icon only resends deviceInfo to the page. The share sheet itself opens only
        // when the page calls getCkhb.
        ivWebShape.setOnClickListener(v -> {
            callbackJs(wvBase);
        });
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // Starts the GIF in the loading overlay, which onPageFinished later hides.
        Glide.with(this).asGif().load(R.mipmap.web_started).into(startedGif);
        //声明WebSettings子类
        WebSettings webSettings = wvBase.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //页面加载完成前不加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // Application Cache API 开启
        webSettings.setAppCacheEnabled(true);
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Exposes this activity to page scripts as window.android. Only methods marked
        // @JavascriptInterface, here getCkhb and getFinish, can be called from the page.
        wvBase.addJavascriptInterface(BaseWebActivity.this, "android");
        wvBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Network images are blocked at setup and allowed again once load progress reaches
                // 100.
                if (newProgress >= 100) {
                    webSettings.setBlockNetworkImage(false);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        wvBase.setWebViewClient(webViewClient);
        wvBase.loadUrl(url);
        wvBase.requestFocus();
    }

    @JavascriptInterface
    public void getCkhb(String lx){
        // lx is the share payload: a JSON string with code and text that shareContent later
        // parses.
        handler.obtainMessage(0x001, lx).sendToTarget();
    }
    @JavascriptInterface
    public void getFinish() {
        this.finish();
    }

    @Override
    @TargetApi(21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_base_web);
        ButterKnife.bind(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView so its page and bridge are released before the bindings are
        // cleared.
        wvBase.destroy();
        wvBase = null;
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first. Only when the WebView has no history left
        // does the default handling close the screen.
        if (wvBase.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            wvBase.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 调用js的方法
     * @param webView
     */
    public void callbackJs(WebView webView) {
        if (!isOwnPage(webView)) {
            return;
        }
        // Makes the same call as evaluateFromAndroid, but through a javascript: url, which runs
        // the script in the current page without a result callback.
        webView.loadUrl("javascript:getFromAndroid('" + deviceInfo + "')");
    }

    /**
     * Whether the page shown is on the host the screen was opened with; only such a page gets
     * deviceInfo (the user id and token, or the account) and the share sheet.
     */
    private boolean isOwnPage(WebView webView) {
        // String.valueOf turns a null url into the text null, so Uri.parse never receives null.
        // Two urls without a host both yield a null host and count as the same page.
        return TextUtils.equals(Uri.parse(String.valueOf(url)).getHost(), Uri.parse(String.valueOf(webView.getUrl())).getHost());
    }

    /**
     * 分享内容
     * @param platformName 分享平台，为null时由用户选择
     * @param json 含code和text的json
     */
    final void shareContent(String platformName, String json) {

        Gson gson = new Gson();
        // Gson parses into a raw HashMap, so values keep the JSON types the page sent; code and
        // text must be JSON strings. A null json makes map null, and malformed JSON throws here.
        Map<String, String> map = gson.fromJson(json, new HashMap().getClass());
        String id = map.get("code");
        String text = map.get("text");

        final HashMap<String, Object> hashMap = new HashMap<>();
        // The mini-program card carries a fixed path plus a params map whose cid is the page's
        // code.
        hashMap.put("path", "pathTest");

        HashMap<String, String> option = new HashMap<>();
        option.put("cid", id);
        hashMap.put("params", option);

        final OnekeyShare oks = new OnekeyShare();
        // Wechat sends a mini-program card built from hashMap. WechatMoments and QQ send the logo
        // image titled with text. Any other platform keeps OnekeyShare's default content.
        oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
            if (platform.getName().equals(Wechat.NAME)) {

                paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                // 小程序原始id,在微信平台查询
                paramsToShare.setWxUserName("YOUR_MINI_PROGRAM_ID");
                paramsToShare.setShareParamsMap(hashMap);
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                paramsToShare.setTitle(text);
                paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
            } else if (platform.getName().equals(QQ.NAME)) {
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                paramsToShare.setTitle(text);
                paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
            }
        });

        // A non-null name skips OnekeyShare's own platform chooser and shares straight to that
        // platform.
        if (platformName != null) {
            oks.setPlatform(platformName);
        }

        // 启动分享GUI
        oks.show(MobSDK.getContext());

    }

    //显示分享对话框
    private void showShareDialog(String param) {

        final com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomGridSheetBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomGridSheetBuilder(this);

        // The third argument is the item tag that the click listener reads back as the position: 0
        // for Wechat, 1 for WechatMoments and 2 for QQ.
        builder.addItem(R.mipmap.share2WeChat, "分享到微信",0, 0);
        builder.addItem(R.mipmap.share2WeCircle, "分享到朋友圈",1,0);
        builder.addItem(R.mipmap.icon_share_qq, "分享到QQ", 2,0);

        builder.setOnSheetItemClickListener((dialog, itemView) -> {
            int position = (Integer) itemView.getTag();
            // A position outside 0 to 2 leaves an empty name. Because it is not null, it still
            // reaches setPlatform.
            String menuItem = "";
            if(position == 0){
                menuItem = Wechat.NAME;
            }else if(position == 1){
                menuItem = WechatMoments.NAME;
            }else if(position == 2){
                menuItem = QQ.NAME;
            }
            // param is the raw JSON string received through getCkhb.
            shareContent(menuItem, param);
            dialog.dismiss();
        });
        builder.build().show();
    }
}
