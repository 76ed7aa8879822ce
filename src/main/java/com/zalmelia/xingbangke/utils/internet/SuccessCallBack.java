package com.zalmelia.xingbangke.utils.internet;

/**
 * 功能：数据处理回调接口<br>
 */
public interface SuccessCallBack {

    /**
     * 服务器数据回调方法
     *
     * @param firstList    服务器可用数据
     * @param type        请求地址的区分参数
     * @param statusInt   服务器返回的数据标志符
     * */
    void processingData(String firstList, String type, boolean statusInt);
}
