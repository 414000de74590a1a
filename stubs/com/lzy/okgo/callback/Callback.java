/** Stand-in for OkGo 3.0.4's Callback (com.lzy.net:okgo is not served). */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Called on the calling thread before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on the OkHttp thread; a thrown exception makes the request an error. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
