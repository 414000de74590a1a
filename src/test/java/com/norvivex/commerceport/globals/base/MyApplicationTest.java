/*
 * Checks the state MyApplication leaves once Robolectric has created it: its static instance, the
 * utility library's app, privacy consent still 0, the push SDK's intent service, and the LoadSir
 * default with four registered callbacks. It then sends one OkGo request and reads its query
 * parameters from app.server, showing that the app's common parameters ride along with the
 * caller's own.
 */
package com.norvivex.commerceport.globals.base;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.callback.load.ErrorCallback;
import com.norvivex.commerceport.callback.load.LoadingCallback;
import com.norvivex.commerceport.callback.load.TimeoutCallback;
import com.norvivex.commerceport.globals.service.IntentService;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The program's start: Robolectric boots MyApplication, whose inits set up the libraries every screen uses. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void startRunsItsInitsAndEveryRequestCarriesTheCommonParams() {
        // The static instance is the application Robolectric created, not a second copy.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.instance);
        assertSame(MyApplication.instance, Utils.getApp());
        // No consent is stored yet; PrivacyDialogTest shows it becoming 1 after the user agrees.
        assertEquals(0, UserUtils.getPrivates());
        assertEquals(IntentService.class, PushManager.getInstance().getIntentService());
        LoadService pages = LoadSir.getDefault().register(new FrameLayout(MyApplication.instance), null);
        // showCallback fails for a callback the default LoadSir does not have, so these four calls
        // also check that each is registered.
        pages.showCallback(LoadingCallback.class);
        pages.showCallback(ErrorCallback.class);
        pages.showCallback(EmptyCallback.class);
        pages.showCallback(TimeoutCallback.class);
        // Four callback views plus the wrapped content view make five children; each callback's
        // view is added once when first shown.
        assertEquals(5, pages.getLoadLayout().getChildCount());

        OkGo.<String>get("https://api.shop.example/banner").params("token", "t").execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }
        });
        // lastParams stays null until a request reaches the server, so the wait ends only after
        // the request below is recorded.
        AppRule.await(() -> app.server.lastParams() != null);
        Map<String, String> params = app.server.lastParams();
        assertEquals("9uc", params.get("userorg"));
        assertEquals("v1_3_6c", params.get("version"));
        // The per-call token survives alongside the common userorg and version values, so common
        // parameters are merged in rather than replacing the caller's.
        assertEquals("t", params.get("token"));
    }
}
