/*
 * Collects a rating for one in-store payment: a 1 to 5 star score from touches on five images, a
 * text comment and photos. These are submitted together with NetworkRequest.appraiseStore. Photos
 * come back from the camera or gallery through onActivityResult and are uploaded with
 * Internet.file under the path "upload". The server path in each reply is appended to photoList,
 * which feeds the grid adapter whose picture string is sent on submit. A successful submit opens
 * EvaFinishActivity; its returned result marks the bean as praised and goes back with it. Storage
 * permission is checked before each upload, and a later grant resumes that upload from
 * onRequestPermissionsResult.
 */
package com.zalmelia.xingbangke.activity.center;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.ProjectPhotoAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CodePayBean;
import com.zalmelia.xingbangke.bean.CommentFinishBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.Internet;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CodePayEvaActivity extends NoImmersionBaseActivity {


    /**
     * The bean from the launching intent; its is_praise is set to 1 and it is handed back once the
     * finish screen returns a result.
     */
    CodePayBean item;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.comment_iv1)
    ImageView commentIv1;
    @Bind(R.id.comment_iv2)
    ImageView commentIv2;
    @Bind(R.id.comment_iv3)
    ImageView commentIv3;
    @Bind(R.id.comment_iv4)
    ImageView commentIv4;
    @Bind(R.id.comment_iv5)
    ImageView commentIv5;
    @Bind(R.id.comment_et_content)
    EditText commentEtContent;
    @Bind(R.id.comment_gv_photo)
    RecyclerView commentGvPhoto;

    private ProjectPhotoAdapter projectPhotoAdapter;
    /**
     * Passed to the adapter and appended to after each upload, followed by notifyDataSetChanged to
     * refresh the grid.
     */
    private List<Object> photoList;

    /**
     * Keeps the picked gallery Uri across a permission request, so the 10006 grant handler can
     * still resolve the file after onActivityResult has returned.
     */
    private Uri cutUri;
    /**
     * Current star score; 0 means none chosen yet and makes isNull block submission.
     */
    private int level = 0;
    private int position;
    /**
     * Instore id of the record being rated, sent as the subject of appraiseStore.
     */
    private String infoId = "";


    @Override
    public int setView() {
        return R.layout.activity_code_pay_eva;
    }


    @Override
    public void initViews() {
        YiGouApplication.getInstance().addCodePayActivity(this);
        // The intent must carry the CodePayBean under extras_value; it supplies the instore id,
        // position and header title.
        item = (CodePayBean) getIntent().getSerializableExtra("extras_value");
        infoId = item.getInstore_id();
        position = item.getPosition();
        // initDatas sets the header title again, so whichever of the two runs later decides the
        // text shown.
        headerTvCenter.setText(item.getStore_name());
        headerTvRight.setVisibility(View.VISIBLE);
        headerTvRight.setText("提交");
    }

    @Override
    public void initDatas() {
        photoList = new ArrayList<>();
        headerTvCenter.setVisibility(View.VISIBLE);
        headerTvCenter.setText("评价");
        projectPhotoAdapter = new ProjectPhotoAdapter(this, photoList, 9);
        commentGvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        commentGvPhoto.setAdapter(projectPhotoAdapter);

        // Stars are indexed 0 to 4 but scored 1 to 5. Touching the third image sets level 3, and
        // showStartLevel paints three lit and the rest grey.
        final ImageView[] imageView = new ImageView[]{commentIv1, commentIv2, commentIv3, commentIv4, commentIv5};
        for (int i = 0; i < imageView.length; i++) {
            final int starLevel = i + 1;
            imageView[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    level = starLevel;
                    CommonFunction.showStartLevel(starLevel, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageView);
                    // Returning false leaves the touch unconsumed, so every event of a gesture
                    // reassigns the same level and the view's normal handling still runs.
                    return false;
                }
            });
        }
    }

    @Override
    public boolean isNull() {
        // Order of checks: a missing score is reported first, then an empty comment; true means
        // something is missing and the caller must not submit.
        if (level == 0) {
            DialogUtils.showLongToast("您还未打分");
            return true;
        }
        if (ValidationUtils.isEmpty(commentEtContent.getText().toString())) {
            DialogUtils.showLongToast("请输入评价内容");
            return true;
        }
        return false;
    }

    @Override
    public void success(JSONObject jsonObject, String path, boolean isArray) {
        // Replies are told apart by request path: upload adds a photo, and appraiseStore moves on
        // to the finish screen.
        switch (path) {
            case "upload":
                try {
                    // The dialog is dismissed before parsing, so a malformed reply, whose
                    // JSONException is only logged, still clears the upload dialog.
                    dismissDialog();
                    JSONObject data = jsonObject.getJSONObject("data");
                    String photo = data.getString("path");
                    photoList.add(photo);
                    projectPhotoAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "PersonalCenter/appraiseStore":
                try {
                    dismissDialog();
                    // The data payload is parsed into CommentFinishBean and passed to
                    // EvaFinishActivity for a result. A return under any request code other than
                    // the two photo codes lands in the default branch of onActivityResult.
                    UIController.toValueForResultActivity(this, EvaFinishActivity.class, ParseUtils.parseJsonObject(jsonObject.getString("data"), CommentFinishBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String path, String msg, JSONObject json) {

    }

    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                UIController.onBack(this, item);
                break;
            case R.id.header_tv_right:
                // Submits only when isNull reports nothing missing, sending the comment text, the
                // adapter's picture string and the star level together.
                if (!isNull()) {
                    showDialog("加载中...");
                    NetworkRequest.appraiseStore(this, infoId, commentEtContent.getText().toString(), projectPhotoAdapter.getPictureString(), level, this, this);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10002 is the camera opened after the camera permission grant, and 10004 a picked image;
        // any other code is treated as the return from the finish screen.
        switch (requestCode) {
            // camera capture
            case 10002:
                // A cancelled capture returns early and skips super. Otherwise the file at
                // PhotoUtils.mPath plus .jpg is uploaded, or storage permission is first requested
                // with 10005 so the grant handler can repeat the same upload.
                if (resultCode != RESULT_CANCELED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10005);
                    } else {
                        Internet.file(CodePayEvaActivity.this, "upload", this, CodePayEvaActivity.this, PhotoUtils.mPath + ".jpg");
                        showDialog("上传中");
                    }
                } else {
                    return;
                }
                break;
            // picked image
            case 10004:
                if (data != null) {
                    // Saved before any permission request because the 10006 handler needs this Uri
                    // to resolve the file path.
                    cutUri = data.getData();
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10006);
                    } else {
                        Internet.file(CodePayEvaActivity.this, "upload", this, CodePayEvaActivity.this, PhotoUtils.getImagePath(this, cutUri, null));
                        showDialog("上传中");
                    }
                }
                break;
            default:
                // A non-null result marks this bean as praised and returns it, which makes the
                // details screen hide its rating button.
                if (data != null) {
                    item.setIs_praise("1");
                    UIController.onBack(this, item);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A 10001 grant opens the camera with request 10002. The 10005 and 10006 grants resume the
        // camera and gallery uploads deferred in onActivityResult. Only the first grant result is
        // checked, matching the single permission asked for each time.
        switch (requestCode) {
            case 10001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openCamera(this, 10002);
                } else {
                    DialogUtils.showLongToast(this, "请打开相机权限");
                }
                break;
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Internet.file(CodePayEvaActivity.this, "upload", this, CodePayEvaActivity.this, PhotoUtils.mPath + ".jpg");
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
            case 10006:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Internet.file(CodePayEvaActivity.this, "upload", this, CodePayEvaActivity.this, PhotoUtils.getImagePath(this, cutUri, null));
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back hands item to UIController.onBack, the same route as the header back icon.
        UIController.onBack(this, item);
    }
}
