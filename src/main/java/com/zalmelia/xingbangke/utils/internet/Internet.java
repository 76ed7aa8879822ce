/*
 * Wraps OkHttpUtils requests to the app server and turns each reply into one of two callbacks.
 * post and get build a form or query request, by default under HttpCode.URL, and parse the body as
 * JSON. A status of 1 goes to the success callback. Any other status, a network error or an
 * unparseable body goes to the fail callback, with a message or the status as text. ablumile and
 * file decode local images, re-encode them as Base64 JPEG data URIs and post them with the token
 * to the upload path. Status 1001 also overwrites the stored access_token and user_time_wedding
 * values in user_token_file.
 */
package com.zalmelia.xingbangke.utils.internet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.utils.cache.SharedPreferencesUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：网络访问封装类<br>
 */
public class Internet {
    /**
     * Short form with way 1, so urlStr is a path appended to HttpCode.URL.
     */
    public static void post(final String url, final Map<String, String> map, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        post(url, map, success, fail, 1);
    }

    /**
     * post方式获取数据
     *
     * @param urlStr  网络地址的字符串
     * @param map     参数
     * @param success 成功回调接口
     * @param fail    失败回调接口
     */
    public static void post(final String urlStr, final Map<String, String> map, final NetWorkDataProcessingCallBack success, final NetWorkError fail, int way) {
        // map must not be null here, because its keys are iterated directly; get accepts null
        // instead.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();

        for (String key : map.keySet()) {
            postFormBuilder.addParams(key, map.get(key));
        }
        String url = urlStr;
        // With way 1, urlStr is treated as a path, so "Goods/list" becomes HttpCode.URL +
        // "Goods/list". With any other value, urlStr is sent as a complete URL.
        if (way == 1) {
            url = HttpCode.URL + urlStr;
        }
        DialogUtils.showLog("map  " + url, map.toString());
        postFormBuilder.url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback gets the relative urlStr, not the full URL, as its type, so callers
                // compare against the path they sent. The toast follows the callback.
                DialogUtils.showLog("数据失败" + urlStr, e.toString());
                fail.netWork(urlStr, "网络请求失败，请检查网络", null);
                DialogUtils.showLongToast("网络请求失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    DialogUtils.showLog("数据", response);
                    // getInt throws JSONException when status is missing or not a number, which
                    // lands in the catch below just like a non-JSON body.
                    int status = json.getInt("status");
                    // Only status 1 counts as success, and the callback gets the whole JSON object
                    // rather than a single field.
                    if (status == 1) {
                        success.processingData(json, urlStr, true);
                    } else {
                        // Any other status is mapped to a message by RequestCode and reported to
                        // fail as text. For example, status 1001 arrives as "1001" together with
                        // the full JSON.
                        String code = RequestCode.getInstance().getCode(status);
                        fail.netWork(urlStr, status + "", json);
                        // Status 8036 still reaches the fail callback but shows no toast; every
                        // other failure status toasts the mapped message.
                        if (status != 8036) {
                            DialogUtils.showLongToast(code);
                        }
                        //未登录
                        if (status == 1001) {
                            // Overwrites both stored values through the current top activity, then
                            // calls getToken on it only when that activity is not null. Any
                            // exception in this block is printed and ignored, and fail has already
                            // run by then.
                            try {
                                SharedPreferencesUtils.saveData(YiGouApplication.getInstance().getTopActivity(), "access_token", "", "user_token_file");
                                SharedPreferencesUtils.saveData(YiGouApplication.getInstance().getTopActivity(), "user_time_wedding", "", "user_token_file");
                                if (YiGouApplication.getInstance().getTopActivity() != null) {
                                    new CommonFunction(YiGouApplication.getInstance().getTopActivity()).getToken();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks a numeric status, is reported as 数据异常
                    // with null JSON.
                    fail.netWork(urlStr, "数据异常", null);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Short form with way 1, so urlStr is a path under HttpCode.URL.
     */
    public static void get(final String urlStr, final Map<String, String> map, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        get(urlStr, map, success, fail, 1);
    }

    public static void get(final String urlStr, final Map<String, String> map, final NetWorkDataProcessingCallBack success, final NetWorkError fail, int way) {
        String url = urlStr;
        if (way == 1) {
            url = HttpCode.URL + urlStr;
        }
        GetBuilder getBuilder = OkHttpUtils.get();
        // Unlike post, map may be null; then no query parameters are added and nothing is logged.
        if (map != null) {
            getBuilder.params(map);
        }
        if (map != null) {
            DialogUtils.showLog("map" + url, map.toString());
        }
        getBuilder.url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.showLog("数据失败", e.toString());
                fail.netWork(urlStr, "网络请求失败，请检查网络", null);
                DialogUtils.showLongToast("网络请求失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    DialogUtils.showLog("数据" + urlStr, response);

                    // Only way 1 checks status. For other ways, any parseable JSON goes straight
                    // to success, so replies without a status field still succeed.
                    if (way == 1) {
                        int status = json.getInt("status");
                        if (status == 1) {
                            // A success on UserBasic/sendBackMoney is reported under the type
                            // UserBasic/getBackMoney, so a caller that handles getBackMoney also
                            // receives this reply.
                            if ("UserBasic/sendBackMoney".equals(urlStr)) {
                                success.processingData(json, "UserBasic/getBackMoney", true);
                            } else {
                                success.processingData(json, urlStr, true);
                            }
                        } else {
                            String code = RequestCode.getInstance().getCode(status);
                            fail.netWork(urlStr, status + "", json);
                            // Unlike post, no status is exempt from the toast here.
                            DialogUtils.showLongToast(code);
                            //未登录
                            if (status == 1001) {
                                // Overwrites the same two stored values as post, but does not call
                                // getToken afterwards.
                                try {
                                    SharedPreferencesUtils.saveData(YiGouApplication.getInstance().getTopActivity(), "access_token", "", "user_token_file");
                                    SharedPreferencesUtils.saveData(YiGouApplication.getInstance().getTopActivity(), "user_time_wedding", "", "user_token_file");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        success.processingData(json, urlStr, true);
                    }
                } catch (JSONException e) {
                    fail.netWork(urlStr, "数据异常", null);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * scale is the JPEG quality from 0 to 100, not a size factor. Base64.DEFAULT wraps the output
     * with line breaks.
     */
    public static String bitmap2StrByBase64(Bitmap bit, int scale) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, scale, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * A picked file that is no picture fails the upload. It is reported after the caller has shown
     * its loading dialog, as other failures are.
     */
    private static void undecodable(final String type, final NetWorkError fail) {
        // Posting to the main looper runs fail.netWork on the main thread in a later message,
        // never inside the running call to ablumile or file.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fail.netWork(type, "数据异常", null);
            }
        });
    }

    /**
     * 从相册选取图片上传
     */
    public static void ablumile(final Context context, final String type, final NetWorkDataProcessingCallBack success, final NetWorkError fail, String... file) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        // Each path is decoded at full size, re-encoded at quality 100 and added under the key
        // photo with the data:image/jpeg;base64, prefix.
        for (int i = 0; i < file.length; i++) {
            Bitmap bit = BitmapFactory.decodeFile(file[i]);
            // decodeFile returns null for a missing or non-image file. The method then returns
            // before any request is sent, so one bad path cancels the whole upload.
            if (bit == null) {
                undecodable(type, fail);
                return;
            }
            String file1 = bitmap2StrByBase64(bit, 100);
            postFormBuilder.addParams("photo", "data:image/jpeg;base64," + file1);
        }
        // The token is read while the request is built. Connect and read timeouts are 30000 ms
        // each.
        postFormBuilder.addParams("token", new CommonFunction(context).getToken())
                .url(HttpCode.URL + "Up/upPictures")
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // fail always runs first. Only a timeout, or an error whose text exactly
                        // equals the 413 message string, gets a toast; other errors stay silent.
                        fail.netWork(type, "网络请求失败，请检查网络", null);
                        DialogUtils.showLog("file", e.toString());
                        if (e instanceof java.net.SocketTimeoutException) {
                            DialogUtils.showLongToast(context, "网络请求超时");
                        } else if ("java.io.IOException: request failed , reponse's code is : 413".equals(e.toString())) {
                            DialogUtils.showLongToast(context, "图片太大无法上传");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DialogUtils.showLog("数据", response);
                            JSONObject json = new JSONObject(response);
                            int status = json.getInt("status");
                            // Callbacks receive type rather than the upload path, so callers tell
                            // uploads apart by the type they passed in.
                            if (status == 1) {
                                success.processingData(json, type, true);
                            } else {
                                String code = RequestCode.getInstance().getCode(status);
                                fail.netWork(type, status + "", json);
                                DialogUtils.showLongToast(context, code);
                                // Overwrites the stored values through the given context and, like
                                // get, does not fetch a token again.
                                if (status == 1001) {
                                    try {
                                        SharedPreferencesUtils.saveData(context, "access_token", "", "user_token_file");
                                        SharedPreferencesUtils.saveData(context, "user_time_wedding", "", "user_token_file");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            fail.netWork(type, "数据异常", null);
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void file(final Context context, final String type, final NetWorkDataProcessingCallBack success, final NetWorkError fail, String... file) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < file.length; i++) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 keeps every other pixel in each direction, so a 4000 by 3000 photo
            // decodes to 2000 by 1500, a quarter of the pixels. The JPEG quality below is 80
            // instead of 100.
            options.inSampleSize = 2;
            Bitmap bit = BitmapFactory.decodeFile(file[i], options);
            if (bit == null) {
                undecodable(type, fail);
                return;
            }
            String file1 = bitmap2StrByBase64(bit, 80);
            postFormBuilder.addParams("photo", "data:image/jpeg;base64," + file1);
        }
        postFormBuilder.addParams("token", new CommonFunction(context).getToken())
                .url(HttpCode.URL + "Up/upPictures")
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .execute(new StringCallback() {
                    // The error and response handling matches ablumile, including the 413 and
                    // timeout toasts and the handling of status 1001.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        fail.netWork(type, "网络请求失败，请检查网络", null);
                        DialogUtils.showLog("file", e.toString());
                        if (e instanceof java.net.SocketTimeoutException) {
                            DialogUtils.showLongToast(context, "网络请求超时");
                        } else if ("java.io.IOException: request failed , reponse's code is : 413".equals(e.toString())) {
                            DialogUtils.showLongToast(context, "图片太大无法上传");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DialogUtils.showLog("数据", response);
                            JSONObject json = new JSONObject(response);
                            int status = json.getInt("status");
                            if (status == 1) {
                                success.processingData(json, type, true);
                            } else {
                                String code = RequestCode.getInstance().getCode(status);
                                fail.netWork(type, status + "", json);
                                DialogUtils.showLongToast(context, code);
                                if (status == 1001) {
                                    try {
                                        SharedPreferencesUtils.saveData(context, "access_token", "", "user_token_file");
                                        SharedPreferencesUtils.saveData(context, "user_time_wedding", "", "user_token_file");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            fail.netWork(type, "数据异常", null);
                            e.printStackTrace();
                        }
                    }
                });
    }

}
