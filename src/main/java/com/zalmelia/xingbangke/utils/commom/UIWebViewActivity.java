/*
 * Shows a web page below a header bar; the title text and the page address come from the starting
 * intent's extras. initDatas loads the address into the WebView that initViews creates, so
 * initViews must run first. Back presses move through the page history before the activity closes.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;

import org.json.JSONObject;

/**
 * 网页：标题和地址由 UIController.toWebviewActivity 放在 webview_title / webview_url 里
 */
public class UIWebViewActivity extends NoImmersionBaseActivity {

    private WebView webView;

    @Override
    public int setView() {
        return R.layout.activity_ui_web_view;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.header_tv_center)).setText(getIntent().getStringExtra("webview_title"));
        findViewById(R.id.header_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.ui_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        //页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initDatas() {
        String url = getIntent().getStringExtra("webview_url");
        // With no address the page stays blank rather than loading an empty URL.
        if (!ValidationUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject obj, String url, boolean ifArray) {

    }

    @Override
    public void fail(String url, String errorCode, JSONObject body) {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources when the page closes.
        webView.destroy();
        super.onDestroy();
    }
}
