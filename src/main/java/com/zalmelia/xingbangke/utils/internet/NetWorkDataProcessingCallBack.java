package com.zalmelia.xingbangke.utils.internet;

import org.json.JSONObject;

/**
 * 功能：数据处理回调接口<br>
 */
public interface NetWorkDataProcessingCallBack {
    /**
     * 服务器数据回调方法
     *
     * @param response 服务器可用数据
     * @param type        请求地址的区分参数
     * @param status   服务器返回的数据标志符
     * */
    void processingData(JSONObject response, String type, boolean status);

}
