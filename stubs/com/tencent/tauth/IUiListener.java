// Stand-in for the QQ SDK's IUiListener: receives the sign-in result.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
