/** Stand-in for OkGo 3.0.4's HttpLoggingInterceptor (com.lzy.net:okgo is not served): the app only sets Level.NONE, so calls pass through unlogged. */
package com.lzy.okgo.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE }

    public HttpLoggingInterceptor(String tag) {
    }

    public void setPrintLevel(Level level) {
    }

    public void setColorLevel(java.util.logging.Level level) {
    }

    /**
     * Logs nothing at any level, unlike OkGo.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
