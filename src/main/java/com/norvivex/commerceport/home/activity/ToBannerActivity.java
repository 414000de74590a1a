/*
 * Opens the web address passed in the "jump" extra inside a WebView, under a toolbar that has an
 * empty title and a back button. initViews builds the toolbar, then initData reads the address,
 * and then initHttp configures the WebView and loads the page. initData must run before initHttp
 * because loadUrl uses the jump field.
 */
package com.norvivex.commerceport.home.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;

public class ToBannerActivity extends BaseActivity {
    @BindView(R.id.wv_banner)
    WebView wvBanner;
    private String jump;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_banner;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("")
                .setShowBack(true)
                .setShowShare(false)
                .hideLine()
                .setHeight(true);
        initData();
        initHttp();
    }

    private void initData() {
        // jump is null if the caller did not supply the "jump" extra.
        jump = getIntent().getStringExtra("jump");
    }

    @SuppressLint("JavascriptInterface")
    private void initHttp() {
        WebSettings webSettings = wvBanner.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //使WebView加载hTML元素的DOM Storage API
        webSettings.setDomStorageEnabled(true);
        //此设置支持缓存
        webSettings.setAppCacheEnabled(true);
        // With a wide viewport and overview mode, pages are laid out at their declared width and
        // then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // LOAD_NO_CACHE fetches every resource from the network, so the page reflects the server's
        // current content even though app caching is enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        // Fixing text zoom at 100 percent stops page fonts from following the system font-size
        // setting.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);


        //使用js代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wvBanner.addJavascriptInterface(this, "android");
        }
        wvBanner.setWebChromeClient(new WebChromeClient());
        wvBanner.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops loading any page whose certificate check fails, so no content
                // from that page is shown.
                handler.cancel();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On Lollipop and later, this also blocks HTTP resources inside HTTPS pages
                    // for later loads.
                    wvBanner.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        });
        wvBanner.loadUrl(jump);
        Log.e("jump:", "" + jump);
        // requestFocus gives the WebView input focus, so page fields and key navigation work
        // without a first tap.
        wvBanner.requestFocus();
    }
}
