/** Stand-in for OkGo 3.0.4's Request (com.lzy.net:okgo is not served): collects params and runs the call on OkHttp. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    /** System property that redirects the scheme, host and port of every request (e.g. http://127.0.0.1:43123). */
    public static final String BACKEND_PROPERTY = "shop.backend";

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return (R) this;
    }

    /** The common params of OkGo followed by this request's own. */
    protected HttpParams allParams() {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        return all;
    }

    /** The request URL, redirected to the backend named by {@link #BACKEND_PROPERTY} when it is set. */
    protected HttpUrl.Builder urlBuilder() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend != null && !backend.isEmpty()) {
            HttpUrl target = HttpUrl.get(backend);
            builder.scheme(target.scheme()).host(target.host()).port(target.port());
        }
        return builder;
    }

    protected abstract okhttp3.Request generateRequest(HttpParams all);

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // as OkGo does, onStart reaches the callback on the main looper
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        okhttp3.Request request = generateRequest(allParams());
        // Each call is sent once, even after a timeout, whereas OkGo by default retries a
        // timed-out call up to three times before reporting an error.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Any code outside 200–299 is turned into an error before conversion, while
                    // OkGo treats only 404 and codes of 500 and up this way and passes other codes
                    // to convertResponse.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    result = new Response<>(callback.convertResponse(raw), null);
                } catch (Throwable t) {
                    result = new Response<>(null, t);
                } finally {
                    raw.close();
                }
                deliver(main, callback, result);
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result.getException() == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
