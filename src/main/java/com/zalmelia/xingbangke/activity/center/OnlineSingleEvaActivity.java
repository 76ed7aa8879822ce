/*
 * Lets the user rate an order item on three five-star rows, write text, attach photos and send it
 * all in one request. initViews reads the ApplyCommentBean from the launching Intent. initDatas
 * builds the photo grid and the star touch handlers that record the three levels. The header click
 * in onClick checks input through isNull before calling NetworkRequest.appraiseOrder. Photos
 * return through onActivityResult, pass a storage-permission check and are uploaded with
 * Internet.file. success then dispatches on the request's type string: an upload adds the returned
 * path to the grid, while a finished appraisal sends a broadcast and leaves the screen.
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
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.Internet;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSingleEvaActivity extends NoImmersionBaseActivity {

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
    @Bind(R.id.comment_iv_service1)
    ImageView commentIvService1;
    @Bind(R.id.comment_iv_service2)
    ImageView commentIvService2;
    @Bind(R.id.comment_iv_service3)
    ImageView commentIvService3;
    @Bind(R.id.comment_iv_service4)
    ImageView commentIvService4;
    @Bind(R.id.comment_iv_service5)
    ImageView commentIvService5;
    @Bind(R.id.comment_iv_speed1)
    ImageView commentIvSpeed1;
    @Bind(R.id.comment_iv_speed2)
    ImageView commentIvSpeed2;
    @Bind(R.id.comment_iv_speed3)
    ImageView commentIvSpeed3;
    @Bind(R.id.comment_iv_speed4)
    ImageView commentIvSpeed4;
    @Bind(R.id.comment_iv_speed5)
    ImageView commentIvSpeed5;
    @Bind(R.id.comment_et_content)
    EditText commentEtContent;
    @Bind(R.id.comment_gv_photo)
    RecyclerView commentGvPhoto;


    private ProjectPhotoAdapter projectPhotoAdapter;
    private List<Object> photoList;
    ApplyCommentBean item;
    /**
     * Each level stays 0 until a star in its row is touched, then holds 1 to 5; isNull treats 0 as
     * not rated.
     */
    private int introLevel = 0;
    private int serviceLevel = 0;
    private int speedLevel = 0;

    @Override
    public int setView() {
        return R.layout.activity_online_single_eva;
    }

    @Override
    public void initViews() {
        // The screen must be launched with a Serializable ApplyCommentBean under "extras_value",
        // because item also supplies the order and goods ids at submit time.
        item = (ApplyCommentBean) getIntent().getSerializableExtra("extras_value");
        headerTvCenter.setText(item.getTitle());
        headerTvRight.setVisibility(View.VISIBLE);
        headerTvRight.setText("提交");
    }

    @Override
    public void initDatas() {
        photoList = new ArrayList<>();
        headerTvCenter.setVisibility(View.VISIBLE);
        headerTvCenter.setText("评价");
        // The adapter receives photoList, the list success appends to, so upload results appear
        // after notifyDataSetChanged; the grid lays photos out four per row.
        projectPhotoAdapter = new ProjectPhotoAdapter(this, photoList, 9);
        commentGvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        commentGvPhoto.setAdapter(projectPhotoAdapter);

        final ImageView imageIntro[] = {commentIv1, commentIv2, commentIv3, commentIv4, commentIv5};
        final ImageView imageService[] = {commentIvService1, commentIvService2, commentIvService3, commentIvService4, commentIvService5};
        final ImageView imageSpeed[] = {commentIvSpeed1, commentIvSpeed2, commentIvSpeed3, commentIvSpeed4, commentIvSpeed5};

        for (int i = 0; i < imageIntro.length; i++) {
            // k is the 1-based star position: touching the third view (i = 2) sets introLevel to 3
            // and passes 3 to showStartLevel along with this row's five views and the lit and gray
            // star drawables.
            final int k = i + 1;
            imageIntro[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    introLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageIntro);
                    // Returning false leaves the event unconsumed for the view's own handling; the
                    // level is set on any touch event, not only on a completed tap.
                    return false;
                }
            });
        }

        // Same pattern for the second row, writing serviceLevel; the third row below writes
        // speedLevel.
        for (int i = 0; i < imageService.length; i++) {
            final int k = i + 1;
            imageService[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    serviceLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageService);
                    return false;
                }
            });
        }


        for (int i = 0; i < imageSpeed.length; i++) {
            final int k = i + 1;
            imageSpeed[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    speedLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageSpeed);
                    return false;
                }
            });
        }

    }


    @Override
    public boolean isNull() {
        boolean isNull = true;
        if (introLevel == 0) {
            DialogUtils.showLongToast("请对宝贝描述进行评分");
        } else if (serviceLevel == 0) {
            DialogUtils.showLongToast("请对服务态度进行评分");
        } else if (speedLevel == 0) {
            DialogUtils.showLongToast("请对发货速度进行评分");
        } else if (ValidationUtils.isEmpty(commentEtContent.getText().toString())) {
            DialogUtils.showLongToast("请输入评价内容");
        } else {
            isNull = false;
        }
        return isNull;

    }

    @Override
    public void success(JSONObject jsonObject, String type, boolean Tag) {
        // type is the tag given to the request: "upload" for this class's Internet.file calls and
        // the endpoint path for the appraisal; any other type is ignored.
        switch (type) {
            case "upload":
                try {
                    dismissDialog();
                    // The uploaded file's path is read from data.path; if that key is missing, the
                    // exception is printed and the grid stays unchanged, with the dialog already
                    // dismissed.
                    String photo = jsonObject.getJSONObject("data").getString("path");
                    photoList.add(photo);
                    projectPhotoAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "PersonalCenter/appraiseOrder":
                DialogUtils.showLongToast("评价成功");
                dismissDialog();
                Intent intent = new Intent();
                // The action joins "OrderFragment" with the stored order_type, e.g. order_type "2"
                // gives "OrderFragment2", so the broadcast reaches receivers registered under that
                // combined name.
                intent.setAction("OrderFragment" + CommonFunction.getLoginInfo(this, "order_type"));
                sendBroadcast(intent);
                UIController.onBack(this, "评价成功");
                break;
        }
    }

    @Override
    public void fail(String type, String msg, JSONObject jsonObject) {

    }

    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                // Sends only when isNull reports nothing missing; the loading dialog opened here
                // is dismissed in success once the appraisal answer arrives.
                if (!isNull()) {
                    showDialog("加载中...");
                    NetworkRequest.appraiseOrder(this, item.getOrder_id(), item.getGoods_id(),
                            commentEtContent.getText().toString(), projectPhotoAdapter.getPictureString(), introLevel, speedLevel, serviceLevel, this, this);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Any resultCode other than 0 (RESULT_CANCELED) counts as a capture, read from
            // PhotoUtils.mPath plus ".jpg". Without storage permission, the upload waits for the
            // 10005 grant in onRequestPermissionsResult.
            case 10002:  //拍照
                if (resultCode != 0) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10005);
                    } else {
                        Internet.file(this, "upload", this, this, PhotoUtils.mPath + ".jpg");
                        showDialog("上传中");
                    }


                } else {
                    // cancelled capture: skip the base class handling
                    return;
                }
                break;
            case 10004:    //相册
                // The picked Uri is kept in cutUri because, when storage permission must be asked
                // for first, the upload happens later in the 10006 branch of
                // onRequestPermissionsResult.
                if (data != null) {
                    cutUri = data.getData();
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10006);
                    } else {
                        Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                        showDialog("上传中");
                    }

                }
                break;
        }
        // Reached for every case except a cancelled camera capture, so the base activity still
        // sees the other results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When granted, the camera opens with request code 10002, so the capture comes
                    // back to the 10002 case of onActivityResult.
                    PhotoUtils.openCamera(this, 10002);
                } else {
                    DialogUtils.showLongToast(this, "请打开相机权限");
                }
                break;
            // 10005 and 10006 retry the upload that onActivityResult put off, rebuilding the same
            // file path; a denial only shows a toast, and the photo is not uploaded.
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Internet.file(this, "upload", this, this, PhotoUtils.mPath + ".jpg");
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
            case 10006:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
        }
    }




    /**
     * Holds the gallery Uri between onActivityResult and a later 10006 permission result.
     */
    private Uri cutUri;
    private int position;
}
