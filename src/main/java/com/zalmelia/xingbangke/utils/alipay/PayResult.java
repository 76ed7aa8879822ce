package com.zalmelia.xingbangke.utils.alipay;

import java.util.Map;

/**
 * The Alipay SDK's payment answer: the map from PayTask.payV2 holds "resultStatus" (9000 paid,
 * 8000 processing, 4000 failed, 6001 cancelled, 6002 network error) and "result", the signed text
 * to verify.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
