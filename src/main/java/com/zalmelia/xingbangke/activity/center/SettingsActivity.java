/*
 * Settings screen that routes each row to its action: account and address screens, feedback, a
 * cache purge, a support call, two web pages, logout and a version check. The version check is the
 * only network path. onClick shows a loading dialog and calls NetworkRequest.getAppVersion with
 * this activity as its callbacks, and success compares the returned version with the installed one
 * through compareVersions to decide whether to offer an upgrade. setPass is read from the starting
 * intent in initDatas and later forwarded to the account screen. onResume refreshes the cache size
 * each time the screen is shown.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.HttpCode;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.settings_tv_acache)
    RegularTextView settingsTvAcache;
    @Bind(R.id.settings_tv_version)
    RegularTextView settingsTvVersion;
    /**
     * Integer passed in by the caller under extras_value; it is used only to forward to
     * AccountActivity.
     */
    private int setPass;

    @Override
    public int setView() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("设置");

    }

    @Override
    public void initDatas() {
        // The cast and unboxing require the starting intent to carry an Integer under
        // extras_value; a value of any other type throws ClassCastException.
        setPass = (Integer) getIntent().getExtras().getSerializable("extras_value");
        settingsTvVersion.setText(CommonFunction.getVersion(this));
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String code, boolean isFirst) {
        // The loading dialog is dismissed before parsing, so it is gone even when the JSON lacks
        // data or version and the catch below swallows the error without showing a toast.
        dismissDialog();
        String version = CommonFunction.getVersion(this);
        String newVersion = null;
        try {
            newVersion = json.getJSONObject("data").getString("version");
            // Versions are compared part by part as numbers, falling back to plain string order
            // when a part is not numeric. The upgrade prompt
            // appears only when the server value sorts after the installed one; an equal value
            // shows the up-to-date toast.
            if (compareVersions(version, newVersion) < 0) {
                DialogUtils.showConfirmDialog(this, "是否要升级" + newVersion + "版本?", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            CommonFunction.goToMarket(SettingsActivity.this, SettingsActivity.this.getPackageName());
                        }
                    }
                });
            } else {
                DialogUtils.showLongToast("已是最新版本");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String url, String json, JSONObject jsonObject) {
    }

    /**
     * Returns -1, 0 or 1 from the numeric path, or String.compareTo's sign from the fallback.
     * Example: 1.2 vs 1.10 splits into [1,2] and [1,10], and at index 1, 2 < 10 gives -1. Missing
     * parts count as 0, so 1.0 and 1 compare equal. Any part that Integer.parseInt rejects, such
     * as 1.2b, sends the whole comparison to String.compareTo.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
                int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
                if (x != y) {
                    return x < y ? -1 : 1;
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    @OnClick({R.id.header_iv_left, R.id.settings_ll_acc, R.id.settings_ll_address, R.id
            .settings_ll_feedback, R.id.settings_ll_clear, R.id.settings_ll_contact, R.id
            .settings_ll_about, R.id.settings_ll_agreement, R.id.settings_ll_logout, R.id
                       .settings_ll_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.settings_ll_acc:
                // Forwards the integer read in initDatas to the account screen.
                UIController.toValueActivity(this, AccountActivity.class, setPass);

                break;
            case R.id.settings_ll_address:
                UIController.toValueActivity(this, MyAddressActivity.class, "随便逛逛");
                break;
            case R.id.settings_ll_feedback:
                UIController.toOtherActivity(this, FeedBackActivity.class);
                break;
            case R.id.settings_ll_version: {
                // The dialog stays up until success or fail dismisses it.
                showDialog("加载中...");
                NetworkRequest.getAppVersion(this, 1, this, this);
                break;
            }


            case R.id.settings_ll_clear:
                DialogUtils.showConfirmDialog(this, "确定删除所有缓存？", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            CommonFunction.clearAcache();
                            // Reading the size right after clearing updates the label at once,
                            // without waiting for onResume.
                            settingsTvAcache.setText(CommonFunction.getAcacheSize());
                        }
                    }
                });
                break;
            case R.id.settings_ll_contact: {
                // The number comes from stored login info under our_phone, not from anything on
                // this screen.
                String phone = CommonFunction.getLoginInfo(this, "our_phone");
                DialogUtils.call(this, phone);
                break;
            }

            case R.id.settings_ll_about: {
                // The about and agreement pages share the HttpCode.URL base and differ only in the
                // final path segment.
                String url = HttpCode.URL + "Up/getUserDell/sign/about_us";
                UIController.toWebviewActivity(this, "关于我们", url);
                break;
            }

            case R.id.settings_ll_agreement: {
                String url = HttpCode.URL + "Up/getUserDell/sign/service_dell";
                UIController.toWebviewActivity(this, "服务协议", url);
                break;
            }


            case R.id.settings_ll_logout:

                DialogUtils.showConfirmDialog(this, "确定退出登录？", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            // The steps run in this order: dismiss any loading dialog, clear push
                            // notifications, clear the stored login, call the application's exit,
                            // open LoginActivity with home as its value, then call setJpush with
                            // an empty string.
                            dismissDialog();
                            JPushInterface.clearAllNotifications(SettingsActivity.this);
                            CommonFunction.clearLogin(SettingsActivity.this);
                            YiGouApplication.getInstance().exit();
                            UIController.toValueActivity(SettingsActivity.this, LoginActivity
                                    .class, "home");
                            CommonFunction.setJpush(SettingsActivity.this, "");

                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Setting the label before super.onResume recomputes the size every time the screen
        // returns to the foreground, for example after coming back from another screen.
        settingsTvAcache.setText(CommonFunction.getAcacheSize());
        super.onResume();
    }
}
