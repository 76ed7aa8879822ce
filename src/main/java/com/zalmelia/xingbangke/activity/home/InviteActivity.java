/*
 * Runs an invite-and-share screen. On start it reads the invite kind from the intent and the
 * logged-in user id, then loads an intro: its image and text lines fill the page and its phone
 * number becomes the invite code. Each share or code control first requires that phone to be
 * present, then savaData builds the link, title, text and icon for the current kind before
 * DialogUtils shows the share or code UI. Sharing to QQ also needs storage write permission; when
 * it is missing, the permission is requested and the share resumes in onRequestPermissionsResult.
 */
package com.zalmelia.xingbangke.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.InviteBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc：邀请有礼
 */

public class InviteActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.invite_tv_obj)
    TextView headerTvObj;
    @Bind(R.id.invite_iv_title)
    ImageView headerIvTitle;
    /**
     * Share link built by savaData; it stays empty until a share control is tapped.
     */
    private String url = "";

    /**
     * Logged-in user id, embedded as the inviter in the kind-6 link.
     */
    private String storeId = "";
    /**
     * Phone number from the intro response; it stays empty until then, and every share path stops
     * with a retry toast while it is empty.
     */
    private String accPhone = "";
    private String shareTitle = "";
    private String shareContent = "";
    /**
     * Declared as Object so it can hold the drawable resource id boxed as an Integer, which is
     * passed unchanged to the share dialogs.
     */
    private Object shareIcon;
    /**
     * Invite kind supplied by the caller; it selects both the intro request and the link format.
     */
    private int inviteType;

    @Override
    public int setView() {
        return R.layout.activity_invite;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("邀请有礼");
    }

    @Override
    public void initDatas() {
        storeId = CommonFunction.getLoginInfo(this, "current_user_id");
        // The caller must put an Integer under extras_value: a missing extra fails on unboxing
        // with a NullPointerException, and any other type fails the cast.
        inviteType = (int) getIntent().getSerializableExtra("extras_value");
        getData();

    }

    //保存数据
    private void savaData() {
        // Only kinds 3, 5 and 6 assign values; any other kind leaves url, title and text at their
        // initial empty strings and the icon null.
        switch (inviteType) {
            case 3:
                // Kinds 3 and 5 embed accPhone as invite_code, which is why every caller checks it
                // first; kind 6 embeds storeId as invite_uid instead.
                url = "http://share.example/view/register.html?shareType=1&invite_code=" + accPhone;
                shareTitle = "上猩帮客，有惊喜";
                shareContent = "超值超赞购物平台，支付立返红包，更有代金券相送，享受便利生活";
                shareIcon = R.mipmap.ic_jiajia_logo_share;
                break;
            case 5:
                url = "http://share.example/view/register.html?shareType=3&invite_code=" + accPhone + "&help_man=" + 1;
                shareTitle = "推荐猩帮客帮销入驻";
                shareContent = "成为帮销，让猩帮客为你创富";
                shareIcon = R.mipmap.ic_jiajia_logo_share;
                break;
            case 6:
                shareTitle = "推荐猩帮客商家端入驻";
                shareContent = "让猩帮客解决你的销售难题";
                url = "http://share.example/view/register.html?shareType=2&invite_uid=" + storeId;
                shareIcon = R.mipmap.ic_jiajia_logo_share;
                break;
        }
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        // The request also carries inviteType, so each kind can get its own image and text.
        NetworkRequest.inviteIntro(this, inviteType, this, this);
    }


    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject result, String type, boolean isAuto) {
        try {
            // data is parsed as one object; a missing data key throws JSONException and leaves the
            // page unchanged.
            InviteBean inviteBean = ParseUtils.parseJsonObject(result.getString("data"), InviteBean.class);
            if (inviteBean != null) {
                LoadImageView.showImage(this, inviteBean.getInvite_img(), headerIvTitle, R.mipmap.ic_shop);
                String obj = "";
                // accPhone is set only when the detail list exists, so a response without that
                // list leaves every share control showing the retry toast.
                if (inviteBean.getInvite_detail() != null) {
                    accPhone = inviteBean.getPhone();
                    // Each detail line gets two full-width spaces in front, with a newline between
                    // lines and none after the last: the list [A, B] becomes two indented lines, A
                    // then B.
                    for (int i = 0; i < inviteBean.getInvite_detail().size(); i++) {
                        if (i == (inviteBean.getInvite_detail().size() - 1)) {
                            obj += "　　" + inviteBean.getInvite_detail().get(i);
                        } else {
                            obj += "　　" + inviteBean.getInvite_detail().get(i) + "\n";
                        }
                    }
                }
                // A missing or empty detail list sets the text to an empty string.
                headerTvObj.setText(obj);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored and accPhone stays empty, so later taps only show the retry toast.
     */
    @Override
    public void fail(String errCode, String requestInterface, JSONObject result) {

    }

    @OnClick({R.id.header_iv_left, R.id.invite_ll_wechat, R.id.invite_ll_qq,
            R.id.invite_ll_code, R.id.invite_tv_more})
    public void onViewClicked(View view) {
        // Every share path checks accPhone first and then calls savaData, so the link and texts
        // are built for the current kind at the moment of the tap.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.invite_ll_wechat:  //微信分享
                if (ValidationUtils.isEmpty(accPhone)) {
                    DialogUtils.showLongToast("获取信息失败,请稍后重试");
                    return;
                }
                savaData();
                new DialogUtils().share(InviteActivity.this, SHARE_MEDIA.WEIXIN, url,
                        shareTitle, shareContent, shareIcon);
                break;
            case R.id.invite_ll_qq://qq分享
                if (ValidationUtils.isEmpty(accPhone)) {
                    DialogUtils.showLongToast("获取信息失败,请稍后重试");
                    return;
                }
                // Only the QQ share needs storage write permission; without it, the request is
                // made under code 201 and this tap ends, and the share resumes in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//无权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
                    DialogUtils.showLongToast("请打开读写权限");
                    return;
                }
                savaData();
                new DialogUtils().share(InviteActivity.this, SHARE_MEDIA.QQ,
                        url, shareTitle, shareContent, shareIcon);
                break;
            case R.id.invite_ll_code:  //二维码
                if (ValidationUtils.isEmpty(accPhone)) {
                    DialogUtils.showLongToast("获取信息失败,请稍后重试");
                    return;
                }
                savaData();
                // The popup size scales the screen width by 176/375, multiplying first so integer
                // division loses less: a width of 1080 gives 1080*176/375 = 506.
                DialogUtils.codePopwindow(this, url, getScreenWidth() * 176 / 375);
                break;
            case R.id.invite_tv_more:  ///更多
                if (ValidationUtils.isEmpty(accPhone)) {
                    DialogUtils.showLongToast("获取信息失败,请稍后重试");
                    return;
                }
                savaData();
                new DialogUtils().sharePop(this, 2, url, shareTitle, shareContent, shareIcon);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 201 is the code used by the QQ control; on a grant, savaData and the QQ share run
            // again so the user need not tap a second time.
            case 201:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savaData();
                    new DialogUtils().share(InviteActivity.this, SHARE_MEDIA.QQ,
                            url, shareTitle, shareContent, shareIcon);
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;
            // 202 applies the same grant check before a QQ Zone share, and 1003 only shows a toast
            // telling the user whether saving to the album is now possible.
            case 202:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savaData();
                    new DialogUtils().share(InviteActivity.this, SHARE_MEDIA.QZONE,
                            url, shareTitle, shareContent, shareIcon);
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
            case 1003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showLongToast("请点击保存相册");
                } else {
                    DialogUtils.showLongToast("打开读写权限才能保存到相册");
                }
                break;
            default:
        }
    }
}
