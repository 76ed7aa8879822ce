// Stand-in for okhttp-utils' PostFormBuilder: a form-encoded POST; a repeated key is sent once per value.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Pairs keep call order in one form body; a null value is sent as an empty string.
 */
public class PostFormBuilder {
    private String url;
    private final List<String[]> params = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.add(new String[]{key, value == null ? "" : value});
        return this;
    }

    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (String[] p : params) {
            body.add(p[0], p[1]);
        }
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
