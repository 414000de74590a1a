package com.norvivex.commerceport.common.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.LoginActivity;
import com.norvivex.commerceport.callback.load.ErrorCallback;
import com.norvivex.commerceport.callback.load.LoadingCallback;
import com.norvivex.commerceport.callback.load.TimeoutCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

/**
 * JSON 回调基类：用 Gson 把响应体解析成子类声明的泛型类型 T。
 * 开始请求时显示加载页，请求失败时提示网络错误并显示超时页或错误页；
 * 服务器拒绝 token（code 401）时请求打开登录页。
 */
public abstract class BaseCallback<T> extends AbsCallback<T> {
    /** The body code with which the server refuses the token. */
    public static final int CODE_TOKEN_REFUSED = 401;

    private static final Gson GSON = new Gson();
    /**
     * The flag is set while converting and read in onFinish, which may run on another thread.
     */
    private volatile boolean tokenRefused;

    public BaseCallback() {
    }

    public BaseCallback(Context context) {
    }

    /** Shows the given LoadSir page; subclasses forward it to their screen. */
    public void onPageState(Class<?> page) {
    }

    /** Asks to open the given screen; subclasses forward it to their screen. */
    public void onError(Class<?> cls) {
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        onPageState(LoadingCallback.class);
    }

    @Override
    public void onError(Response<T> response) {
        ToastUtils.showToastResource(R.string.net_error);
        onPageState(response.getException() instanceof SocketTimeoutException ? TimeoutCallback.class : ErrorCallback.class);
    }

    @Override
    public void onFinish() {
        // The flag is set before the body is mapped to T, so a refused token opens login even when
        // that mapping fails.
        if (tokenRefused) {
            onError(LoginActivity.class);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // string() consumes the OkHttp body, so it is read only once, here.
        JsonElement json = JsonParser.parseString(response.body().string());
        // Only a bare number 401 matches: a JSON string renders with quotes and a missing code as
        // "null".
        tokenRefused = json.isJsonObject() && String.valueOf(CODE_TOKEN_REFUSED).equals(String.valueOf(json.getAsJsonObject().get("code")));
        return GSON.fromJson(json, bodyType());
    }

    /** T as declared by the first generic superclass of the subclass. */
    private Type bodyType() {
        Class<?> cls = getClass();
        // This walks up to the first parameterized superclass; for example, PasswordLoginCallback
        // extends BaseCallback<LoginBean> gives LoginBean.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
