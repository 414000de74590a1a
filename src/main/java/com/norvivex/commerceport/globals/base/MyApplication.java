/*
 * Application entry point that sets up the shared libraries once per process, before any activity
 * runs. In order, onCreate publishes the static instance, then initialises the utility library and
 * toast placement, the user caches, Bugly crash reporting, Getui push, GS, OkGo with common
 * request parameters, ShareSDK preloading, a reset StrictMode VM policy, the LoadSir status pages
 * and the X5 web core. Later code relies on this order: LoadSir must be committed before any
 * screen registers with it, and OkGo carries the common parameters on every request.
 */
package com.norvivex.commerceport.globals.base;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopShareResultListener;

import com.blankj.utilcode.util.Utils;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.callback.load.ErrorCallback;
import com.norvivex.commerceport.callback.load.LoadingCallback;
import com.norvivex.commerceport.callback.load.SuccessCallback;
import com.norvivex.commerceport.callback.load.TimeoutCallback;
import com.norvivex.commerceport.globals.service.GtPushService;
import com.norvivex.commerceport.globals.service.IntentService;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Set at the start of onCreate and null before that.
     */
    public static MyApplication instance;

    /**
     * Sent as userorg and version with every OkGo request through addCommonParams.
     */
    private static final String DEFAULT_USERORG = "9uc";
    private static final String DEFAULT_VERSION = "v1_3_6c";


    private void initX5Environment() {
        com.tencent.smtt.sdk.QbSdk.PreInitCallback cb = new com.tencent.smtt.sdk.QbSdk.PreInitCallback() {

            // Both callbacks are empty, so the result of X5 initialisation, including whether the
            // X5 core was loaded, is never checked.
            @Override
            public void onViewInitFinished(boolean isX5Core) {

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    //ShareSDK预加载
    private void initShareSdk() {
        // The result and any error from loop-share preparation are ignored.
        ShareSDK.prepareLoopShare(new LoopShareResultListener() {
            @Override
            public void onResult(Object result)
            {

            }

            @Override
            public void onError(Throwable throwable)
            {

            }
        });
    }

    private void initLoadSir(){
        com.kingja.loadsir.core.LoadSir.Builder sir = com.kingja.loadsir.core.LoadSir.beginBuilder();
        sir.addCallback(new ErrorCallback());
        sir.addCallback(new LoadingCallback());
        sir.addCallback(new SuccessCallback());
        sir.addCallback(new EmptyCallback());
        sir.addCallback(new TimeoutCallback());
        // SuccessCallback is the default, so a registered screen shows its normal content until
        // another page is requested. Any class passed to showLoadPage must be one of the five
        // added here.
        sir.setDefaultCallback(SuccessCallback.class);
        sir.commit();
    }

    private void initOkGo() {
        HttpParams httpParams = new HttpParams();
        //请求都会携带的参数
        httpParams.put("userorg", DEFAULT_USERORG);
        httpParams.put("version", DEFAULT_VERSION);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Print level NONE means the interceptor stays in the chain but logs nothing.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);//log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);//log颜色级别，决定了log在控制台显示的颜色
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        //必须调用初始化
        OkGo okGo = OkGo.getInstance();
        // init must run on the singleton before the common params and the client are set.
        okGo.init(this);
        //添加全局公共参数
        okGo.addCommonParams(httpParams);
        okGo.setOkHttpClient(okHttpClient);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //工具类初始化
        Utils.init(instance);
        //Toast初始化
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(0, 0, 0);
        UserUtils.init(getApplicationContext());
        CacheUserUtils.init(getApplicationContext());

        //上传错误日志
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Push starts with the app's GtPushService, and push messages are delivered to the app's
        // IntentService.
        PushManager.getInstance().initialize(this.getApplicationContext(), GtPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentService.class);

        GsManager.getInstance().init(getApplicationContext());
        GsConfig.setDebugEnable(false);

        //初始化okgo
        initOkGo();
        initShareSdk();
        //重置VM策略
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // This must run before any BaseLoadActivity calls LoadSir.getDefault().register in its
        // onCreate.
        initLoadSir();
        //X5内核初始化
        initX5Environment();
    }
}
