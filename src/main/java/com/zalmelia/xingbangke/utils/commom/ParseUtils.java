/*
 * Turns JSON text from the server into bean objects or bean lists through one shared Gson
 * instance.
 */
package com.zalmelia.xingbangke.utils.commom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 把接口返回的 JSON 文本解析成 bean，bean 的字段名即 JSON 的键
 */
public class ParseUtils {

    private static final Gson gson = new Gson();

    /**
     * 解析一个 JSON 对象
     */
    public static <T> T parseJsonObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 解析一个 JSON 数组；空文本得到空列表
     */
    public static <T> List<T> parseJsonArray(String json, Class<T> clazz) {
        // getParameterized builds the List-of-clazz type, so Gson creates clazz elements rather
        // than generic maps; empty input yields null, which is replaced below.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }
}
