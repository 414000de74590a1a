/** Stand-in for OkGo 3.0.4's HttpLoggingInterceptor (com.lzy.net:okgo is not served): logs calls with java.util.logging. */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        if (printLevel != Level.BASIC) {
            logger.log(colorLevel, request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        logger.log(colorLevel, "<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + ms + "ms)");
        if (printLevel == Level.HEADERS || printLevel == Level.BODY) {
            logger.log(colorLevel, response.headers().toString());
        }
        if (printLevel == Level.BODY) {
            logger.log(colorLevel, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
