package com.zalmelia.xingbangke.utils.internet;

import org.json.JSONObject;

/**
 * 功能：网络错误处理回调<br>
 */
public interface NetWorkError {
    /**
     *  网络请求失败时的处理方法
     * @param type 地址的区分参数
     * @param str 网络错误时为错误提示，服务器返回错误时为状态码
     * @param jsonObject 服务器返回的数据，网络错误时为 null
     * */
    void netWork(String type, String str,JSONObject jsonObject);

}
