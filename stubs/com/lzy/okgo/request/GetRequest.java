/** Stand-in for OkGo 3.0.4's GetRequest (com.lzy.net:okgo is not served): params go into the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(HttpParams all) {
        HttpUrl.Builder builder = urlBuilder();
        for (Map.Entry<String, List<String>> e : all.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        // No headers are set, while OkGo's GetRequest also sends its common and per-request
        // headers.
        return new okhttp3.Request.Builder().url(builder.build()).tag(tag).get().build();
    }
}
