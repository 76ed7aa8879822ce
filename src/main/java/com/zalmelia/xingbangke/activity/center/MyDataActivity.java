/*
 * Shows and edits the signed-in user's profile: getData() requests it, success() fills the text
 * views and head image, and the row click handlers change the texts through pickers. On save,
 * setValue() copies every text view back into userBean before NetworkRequest.setUserInfo sends it,
 * and success of that request toasts, broadcasts "MyCenterData" and finishes. A head photo goes
 * camera or album, then crop, then upload, using request codes shared between onClick,
 * onActivityResult and onRequestPermissionsResult. Leaving through back or the header arrow
 * compares the edited userBean against userBeanCopy and asks whether to save.
 */
package com.zalmelia.xingbangke.activity.center;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.UserBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.Internet;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.iosselect.Select;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */

public class MyDataActivity extends NoImmersionBaseActivity {

    /**
     * Held in a field so the two popup listeners, which run after the assignment, can dismiss the
     * popup they belong to.
     */
    private PopupWindow photoPopupWindow;

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.data_iv_head)
    CircleImage dataIvHead;
    @Bind(R.id.data_tv_nick)
    TextView dataTvNick;
    @Bind(R.id.data_tv_age)
    TextView dataTvAge;
    @Bind(R.id.data_tv_sex)
    TextView dataTvSex;
    @Bind(R.id.data_tv_industry)
    TextView dataTvIndustry;
    @Bind(R.id.data_tv_education)
    TextView dataTvEducation;
    @Bind(R.id.data_tv_marriage)
    TextView dataTvMarriage;
    /**
     * Kept so that, if storage permission must first be asked for, the 10006 permission result can
     * still crop the same album image.
     */
    private Uri cutUri;
    /**
     * Working copy of the profile; the text views are copied into it by setValue() before saving
     * or comparing.
     */
    private UserBean userBean;
    private int changeType = 0;
    private String birthday = "";

    /**
     * Second parse of the same server data, left untouched after loading so close() has an
     * unedited baseline to compare userBean against.
     */
    private UserBean userBeanCopy;// 用于判断是否修改

    @Override
    public int setView() {
        return R.layout.activity_my_data;
    }

    @Override
    public void initViews() {
        // Empty beans keep both references non-null until the profile arrives; a parse returning
        // null in success() replaces them with null, which the later null checks guard against.
        userBean = new UserBean();
        userBeanCopy = new UserBean();
    }

    @Override
    public void initDatas() {
        headerTvCenter.setText("个人信息");
        headerTvCenter.setVisibility(View.VISIBLE);
        headerTvRight.setText("保存");
        headerTvRight.setVisibility(View.VISIBLE);

        // Header texts are set before the request so the title and save label show while the
        // profile loads.
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        // The reply comes back to success() with tag "PersonalCenter/userInfo", or to fail(),
        // which does nothing.
        NetworkRequest.getUserInfo(this, this, this);
    }

    @Override
    public void success(JSONObject json, String tag, boolean status) {
        switch (tag) {
            // Reply to the upload started from request code 10003; the returned path is shown at
            // once and stored in userBean so the next save sends it.
            case "upload":
                try {
                    String photo = json.getJSONObject("data").getString("path");
                    LoadImageView.showImage(this, photo, dataIvHead, R.mipmap.ic_head);
                    // setValue() does not touch the photo, so the path stored here survives until
                    // saveInfo() sends it.
                    if (userBean != null)
                        userBean.setPhoto(photo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "PersonalCenter/userInfo":
                try {
                    // userBean and userBeanCopy are two separate parses of the same user_data
                    // string, so edits to one leave the other as loaded.
                    userBean = ParseUtils.parseJsonObject(json.getJSONObject("data").getString("user_data"), UserBean.class);
                    userBeanCopy = ParseUtils.parseJsonObject(json.getJSONObject("data").getString("user_data"), UserBean.class);
                    if (userBean != null) {
                        LoadImageView.showImage(this, userBean.getPhoto(), dataIvHead, R.mipmap.ic_head);
                        dataTvNick.setText(userBean.getNick_name());
                        dataTvSex.setText(userBean.getSex());
                        dataTvIndustry.setText(userBean.getBusiness());
                        birthday = userBean.getBirthday();
                        dataTvEducation.setText(userBean.getEducation());
                        dataTvMarriage.setText(userBean.getMarriage());
                        // The age row shows the birthday string itself; setValue() later writes
                        // this same text back as the birthday.
                        dataTvAge.setText(birthday + "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Saving finishes the screen only here, on success; saveInfo() itself never calls
            // finish().
            case "PersonalCenter/editUserInfo":
                DialogUtils.showLongToast("保存成功");
                // The "MyCenterData" broadcast is sent before finish() so listeners see the change
                // as this screen closes.
                sendBroadcast(new Intent("MyCenterData"));
                finish();
                break;
        }
    }

    /**
     * With no loaded profile nothing is sent and no progress dialog is shown.
     */
    private void saveInfo() {
        if (userBean != null) {
            // Must run before the request so userBean carries the current texts of every row, not
            // the values from load time.
            setValue();
            NetworkRequest.setUserInfo(this, userBean, this, this);
            showDialog("正在保存");
        }

    }


    /**
     * Left empty, so a failed load or save leaves the screen as it is.
     */
    @Override
    public void fail(String tag, String code, JSONObject json) {

    }

    /**
     * Copies all six text rows into userBean in one pass; the photo is set separately in
     * success().
     */
    private void setValue() {
        userBean.setEducation(dataTvEducation.getText().toString());
        userBean.setNick_name(dataTvNick.getText().toString());
        userBean.setBirthday(dataTvAge.getText().toString());
        userBean.setMarriage(dataTvMarriage.getText().toString());
        userBean.setBusiness(dataTvIndustry.getText().toString());
        userBean.setSex(dataTvSex.getText().toString());
    }

    private void close() {
        if (userBean != null) {
            setValue();
            // A true result from ValidationUtils.classOfSrc opens the confirm dialog; "yes" saves
            // and closes only after the save succeeds, any other answer closes without saving.
            if (ValidationUtils.classOfSrc(userBeanCopy, userBean)) {
                DialogUtils.showConfirmDialog(this, "您的资料有改动，是否保存？", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            saveInfo();
                        } else
                            finish();
                    }
                });

            } else

                finish();

        } else
            finish();
    }


    /**
     * One handler for every clickable view the binder wires; each case below is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.header_iv_left, R.id.data_ll_head, R.id.data_ll_age, R.id.data_ll_sex,
            R.id.data_ll_industry, R.id.data_ll_education, R.id.data_ll_marriage, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                close();
                break;
            // The popup offers camera or album; both paths end in onActivityResult with their own
            // request codes.
            case R.id.data_ll_head:
                // 照片操作
                photoPopupWindow = DialogUtils.photo(this, "更换头像", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without camera permission a request goes out with code 10001, whose
                        // result opens the camera; with it, the camera opens at once under request
                        // code 10002.
                        photoPopupWindow.dismiss();
                        // 相机
                        if (ContextCompat.checkSelfPermission(MyDataActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MyDataActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 10001);
                            int res = MyDataActivity.this.checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                            if (res != PackageManager.PERMISSION_GRANTED) {
                                DialogUtils.showLongToast(MyDataActivity.this, "请打开相机权限");
                            }
                        } else {
                            PhotoUtils.openCamera(MyDataActivity.this, 10002);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Album pick comes back as request code 10004, with the chosen image's Uri
                        // in the result data.
                        photoPopupWindow.dismiss();
                        // 相册
                        PhotoUtils.openAlbum(MyDataActivity.this, 10004);
                    }
                });
                break;
            case R.id.data_ll_age:
                // 年龄
                Select.selectTime(this, 2, new GetText() {
                    @Override
                    public void getText(String text) {
                        // Both strings use the zero-padded yyyy-MM-dd form, so compareTo orders
                        // them by date: a picked day after today sorts higher and is refused.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String date = sdf.format(new Date());
                        if (text.compareTo(date) > 0)
                            DialogUtils.showLongToast(MyDataActivity.this, "不能选择今天以后的日期");
                        else {
                            // Only an accepted pick updates birthday, which is handed back to the
                            // picker as its starting value next time.
                            dataTvAge.setText(text);
                            birthday = text;
                        }
                    }
                }, birthday);
                break;
            case R.id.data_ll_sex:
                // 性别
                DialogUtils.selectSex(this, new GetSelect() {

                    @Override
                    public void getData(String select, int id) {
                        dataTvSex.setText(select);
                    }
                });
                break;
            // The industry value returns through onActivityResult with request code 9010 and the
            // extra "extras_value".
            case R.id.data_ll_industry:
                // 行业
                UIController.toValueForResultActivity(this, VocationActivity.class, "");
                break;
            case R.id.data_ll_education:
                // Each opening builds a fresh list; the picked text is shown as is and later saved
                // as the education string.
                ArrayList<String> listEducation = new ArrayList<>();
                listEducation.add("博士");
                listEducation.add("硕士");
                listEducation.add("本科");
                listEducation.add("专科");
                listEducation.add("高中以下");
                Select.selectArrayList(this, "最高学历", listEducation, new GetSelect() {
                    @Override
                    public void getData(String text, int id) {
                        dataTvEducation.setText(text);
                    }
                });
                break;
            case R.id.data_ll_marriage:
                ArrayList<String> listMarriage = new ArrayList<>();
                listMarriage.add("单身");
                listMarriage.add("已婚");
                listMarriage.add("育儿");
                Select.selectArrayList(this, "婚姻状态", listMarriage, new GetSelect() {

                    @Override
                    public void getData(String text, int id) {
                        dataTvMarriage.setText(text);
                    }
                });
                break;
            // Saves without the change check that close() makes, since the user asked to save.
            case R.id.header_tv_right:
                saveInfo();
                break;
        }
    }


    Bitmap bitmap = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 10002 camera, 10003 upload of the file at PhotoUtils.cachPath, 10004
        // album, 9010 industry.
        switch (requestCode) {
            case 10002: // 拍照
                // A cancelled camera result hits the return below, which skips
                // super.onActivityResult; any other result asks for write permission first (code
                // 10005) or crops to 500 by 500 at once.
                if (resultCode != RESULT_CANCELED) {
                    // 裁剪
                    if (ContextCompat.checkSelfPermission(MyDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyDataActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10005);
                    } else {
                        PhotoUtils.cutCameraPhoto(this, 500, 500);
                    }
                    break;
                }
                return;
            case 10003:
                if (data != null && resultCode != RESULT_CANCELED) {
                    try {
                        // Uploads the file at PhotoUtils.cachPath under tag "upload"; an exception
                        // is only printed, and the progress dialog is then not shown.
                        Internet.ablumile(this, "upload", this, this, PhotoUtils.cachPath);
                        showDialog("上传中");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                return;
            case 10004:// 相册
                // A null result means no image was picked, so nothing is cropped; write permission
                // is asked for with code 10006 when missing.
                if (data != null) {
                    // 数据
                    cutUri = data.getData();
                    // 裁剪
                    if (ContextCompat.checkSelfPermission(MyDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyDataActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10006);
                    } else {
                        PhotoUtils.cutAlbumPhoto(this, cutUri, 500, 500);
                    }
                }
                break;
            case 9010:
                if (data != null) {
                    // The industry string arrives as a Serializable under "extras_value" and is
                    // shown in the industry row until saved.
                    String business = (String) data.getExtras().getSerializable("extras_value");
                    dataTvIndustry.setText(business);
                }
                break;
        }
        // Reached by every case except the early returns for a cancelled camera or upload result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each code resumes the step that was waiting on permission: 10001 opens the camera, 10005
        // crops the camera photo, 10006 crops the album image held in cutUri.
        switch (requestCode) {
            case 10001:
                // An empty grantResults array counts as denied, so the toast is shown instead of
                // the next step.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openCamera(MyDataActivity.this, 10002);
                } else {
                    DialogUtils.showLongToast(MyDataActivity.this, "请打开相机权限");
                }
                break;
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.cutCameraPhoto(this, 500, 500);
                } else {
                    DialogUtils.showLongToast(MyDataActivity.this, "请打读写权限");
                }
                break;
            case 10006:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.cutAlbumPhoto(this, cutUri, 500, 500);
                } else {
                    DialogUtils.showLongToast(MyDataActivity.this, "请打读写权限");
                }
                break;
        }
    }

    // 有改动时先询问是否保存，再决定是否关闭
    @Override
    public void onBackPressed() {
        // Routes back through the same change check as the header arrow, so back alone never
        // closes with unsaved edits unannounced.
        close();
    }


}
