/*
 * Builds request pieces: a one-field parameter map from a JSON object, and a full URL under
 * HttpCode.URL with an optional token.
 */
package com.zalmelia.xingbangke.utils.internet;

import android.content.Context;

import com.zalmelia.xingbangke.utils.commom.CommonFunction;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能：请求参数拼装工具类（有其他业务直接添加）<br>
 */
public class RequestUtil {


    public static Map<String, String> getRequestMap(JSONObject jsonObject){
        Map<String, String> mMap = new HashMap<>();
        // The whole object is sent as one string field; for example, {"id":3} becomes
        // parameter={"id":3}.
        mMap.put("parameter",jsonObject.toString());
        return mMap;
    }


    /**
     * 拼接请求地址，需要时附加 token 参数
     */
    public static String getRequestUrl(Context content,String url,boolean isContainsToken,boolean get){
        StringBuffer sb = new StringBuffer();
        sb.append(HttpCode.URL);
        sb.append(url);
        if(isContainsToken){
            // When get is true, &token= is appended, so url must already hold a query such as
            // "Goods/list?id=3".
            if(get){
                sb.append("&token=" + new CommonFunction(content).getToken());
            }else {
                sb.append("?token=" + new CommonFunction(content).getToken());
            }
        }
        return sb.toString();
    }

}
