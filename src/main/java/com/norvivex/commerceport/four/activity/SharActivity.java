/*
 * Shows a share web page in a WebView and passes data both ways through JavaScript. After the page
 * finishes loading, the current user id goes to the page's getFromAndroid function, through
 * evaluateJavascript on KitKat and later and through a javascript: URL before that. The page can
 * call back into the activity through the object registered as "android", and its getCkhb method
 * copies the given text to the clipboard and opens sharing with it.
 */
package com.norvivex.commerceport.four.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.ShareUtil;

public class SharActivity extends BaseActivity {

    @BindView(R.id.wv_share)
    WebView wvShare;
    /**
     * Read once when the activity object is created, so it holds the user id cached at that
     * moment.
     */
    String id = String.valueOf(CacheUserUtils.user_id());

    @Override
    protected void initViews() {
        new ToolbarWrapper(this).setTitle("分享").setShowBack(true).setShowShare(false).hideLine().setHeight(true);
        initHttp();
    }

    @SuppressLint("JavascriptInterface")
    private void initHttp() {
        WebSettings settings = wvShare.getSettings();
        // JavaScript must be on for the page script and for the injected getFromAndroid calls.
        settings.setJavaScriptEnabled(true);
        // 设置是否允许 WebView 使用 JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗
        settings.setDomStorageEnabled(true);// 是否打开本地DOM存储
        settings.setAppCacheEnabled(true);// 是否打开应用缓存
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        // 设置是否支持缩放
        settings.setSupportZoom(false);
        // 设置文本缩放比例
        settings.setTextZoom(100);
        // 设置在WebView内部是否采用缩放交互 ， true：采用缩放交互（同时WebView中必须显示缩放按钮，否则无效） false：禁用缩放交互（默认）
        settings.setBuiltInZoomControls(true);
        //JavaScript接口 前一个参数为要提供给js访问或调用的接口，第二个是上面的代码中js访问或调用接口的名字
        wvShare.addJavascriptInterface(this, "android");
        wvShare.setWebChromeClient(new WebChromeClient());
        wvShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load when the certificate check fails.
                handler.cancel();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    wvShare.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // evaluateJavascript exists from API 19, so older devices fall back to loading a
                // javascript: URL, which runs the same call but returns no value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    callEvaluateJavascript(wvShare);
                } else {
                    HtmlToAndroid(wvShare);
                }
            }
        });
        wvShare.loadUrl("https://shop.example/app/public/uploads/intro/html/share.html");
        wvShare.requestFocus();
    }

    public void HtmlToAndroid(WebView webView) {
        // The id is placed inside single quotes in the script text, so the page receives it as a
        // JavaScript string.
        webView.loadUrl("javascript:getFromAndroid('" + id + "')");
    }

    private void callEvaluateJavascript(WebView webView) {
        // The callback ignores the result; the call is made only for its effect on the page.
        webView.evaluateJavascript("getFromAndroid('" + id + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    //提供给js调用的方法
    @JavascriptInterface
    public void getCkhb(String data) {
        // The page can reach this method only because it carries @JavascriptInterface. The text
        // replaces the primary clip under the label "Label" and is then passed to
        // ShareUtil.shareText with a fixed title.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//复制红包口令粘贴
        ClipData clipData = ClipData.newPlainText("Label", data);//红包口令
        cm.setPrimaryClip(clipData);
        showToast("复制成功，可以发给朋友们了!");
        ShareUtil.shareText(SharActivity.this, data, "酒友财");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shar;
    }
}
