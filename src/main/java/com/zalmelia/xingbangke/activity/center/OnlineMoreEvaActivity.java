/*
 * Lets the user rate an order item on three five-star scales, write a text comment, attach
 * uploaded photos and submit all of it as an order appraisal. The ApplyCommentBean in the
 * launching intent supplies the order and goods ids. Touch listeners on three rows of star images
 * keep the three level fields current. Photos come back through onActivityResult, from the camera
 * or the gallery, with a detour through the storage-permission request, and are then uploaded.
 * Network replies arrive in success keyed by request type: an upload adds the returned path to the
 * photo grid, and the appraisal reply broadcasts to the order list and closes the screen.
 */
package com.zalmelia.xingbangke.activity.center;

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

/**
 * 更多评价
 */

public class OnlineMoreEvaActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;

    private int position;
    //提交评价的布局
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

    //快递速度,默认为5
    private int speedLevel = 5;
    //卖家服务
    private int serviceLevel = 5;
    //商品质量,默认5
    private int introLevel = 5;

    @Bind(R.id.comment_et_content)
    EditText commentEtContent;

    /**
     * Created in initDatas and handed to the adapter; success appends each uploaded path here and
     * then notifies the adapter.
     */
    private List<Object> photoList;
    private ProjectPhotoAdapter projectPhotoAdapter;

    @Bind(R.id.comment_gv_photo)
    RecyclerView commentGvPhoto;
    /**
     * Keeps the gallery image's Uri between onActivityResult and the permission result, because
     * the upload may have to wait for the storage grant.
     */
    private Uri cutUri;
    ApplyCommentBean item;

    @Override
    public int setView() {
        return R.layout.activity_online_more_eva;
    }

    @Override
    public void initViews() {
        // The launching intent must carry an ApplyCommentBean under extras_value; without it item
        // is null and the title lookup on the next line throws.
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
        projectPhotoAdapter = new ProjectPhotoAdapter(this, photoList, 9);
        // The photo grid shows four columns per row.
        commentGvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        commentGvPhoto.setAdapter(projectPhotoAdapter);

        // Each array holds one row of stars in display order, so index i is the star for level i +
        // 1.
        final ImageView[] imageIntro = {commentIv1, commentIv2, commentIv3, commentIv4, commentIv5};
        final ImageView[] imageService = {commentIvService1, commentIvService2, commentIvService3, commentIvService4, commentIvService5};
        final ImageView[] imageSpeed = {commentIvSpeed1, commentIvSpeed2, commentIvSpeed3, commentIvSpeed4, commentIvSpeed5};

        for (int i = 0; i < imageIntro.length; i++) {
            // k is copied per iteration so each listener keeps its own level; touching the third
            // star, i = 2, sets the level to 3 and has showStartLevel redraw the row with k = 3.
            final int k = i + 1;
            imageIntro[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    introLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageIntro);
                    // Returning false leaves the touch unconsumed, and onTouch runs for each event
                    // of the gesture (down, move, up), setting the same level each time.
                    return false;
                }
            });
        }

        // Same pattern for the seller-service row, writing serviceLevel.
        for (int i = 0; i < imageService.length; i++) {
            final int k = i + 1;
            imageService[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    serviceLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageService);
                    return false;
                }
            });
        }

        // Same pattern for the delivery-speed row, writing speedLevel.
        for (int i = 0; i < imageSpeed.length; i++) {
            final int k = i + 1;
            imageSpeed[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    speedLevel = k;
                    CommonFunction.showStartLevel(k, R.mipmap.ic_comment_start, R.mipmap.ic_comment_start_gray, imageSpeed);
                    return false;
                }
            });
        }
    }

    @Override
    public boolean isNull() {
        // Only the text is checked; the three levels always hold a value from 1 to 5, and no photo
        // is required.
        if (ValidationUtils.isEmpty(commentEtContent.getText().toString())) {
            DialogUtils.showLongToast("请输入评价内容");
            return true;
        }
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "upload":
                try {
                    // The dialog is dismissed before parsing, so a reply without data.path still
                    // clears it; in that case the exception is only printed and no path is added.
                    dismissDialog();
                    String photo = data.getJSONObject("data").getString("path");
                    photoList.add(photo);
                    projectPhotoAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "PersonalCenter/appraiseOrder":
                dismissDialog();
                // As the single-item form: the toast, then this form closes. The broadcast in
                // between tells the order list to react.
                DialogUtils.showLongToast("评价成功");
                Intent intent = new Intent();
                // The action is OrderFragment followed by the order_type value stored with the
                // login info.
                intent.setAction("OrderFragment" + CommonFunction.getLoginInfo(OnlineMoreEvaActivity.this, "order_type"));
                sendBroadcast(intent);
                finish();
                break;

        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                // isNull shows its own toast and returns true when the text is empty, so nothing
                // is sent in that case.
                if (!isNull()) {
                    showDialog("加载中...");
                    // The three levels go out in the order intro, speed, service, which differs
                    // from their declaration order; the reply comes back to success under
                    // PersonalCenter/appraiseOrder.
                    NetworkRequest.appraiseOrder(this, item.getOrder_id(), item.getGoods_id(), commentEtContent.getText().toString(), projectPhotoAdapter.getPictureString(),
                            introLevel, speedLevel, serviceLevel, this, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A result code of 0 is RESULT_CANCELED, and on cancel the method returns at once,
            // skipping super. Otherwise the photo is read from PhotoUtils.mPath with .jpg appended
            // and uploaded under the upload type.
            case 10002://拍照回调
                if (resultCode != 0) {
                    Internet.file(this, "upload", this, this, PhotoUtils.mPath + ".jpg");
                    showDialog("上传中");
                    break;
                }
                return;

            case 10004: //打开相册
                // A gallery result with no data, for example when the user backs out, uploads
                // nothing.
                if (data != null) {
                    cutUri = data.getData();
                    // Without write-storage permission, the upload waits for the permission
                    // request with code 10006, which resumes it in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 10006);
                    } else {
                        Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                        showDialog("上传中");
                    }
                }
                break;
        }
        // super runs for every request code except a cancelled camera result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // On a camera-permission grant the camera opens with request 10002, whose photo then
            // flows through onActivityResult to the upload.
            case 10001:
                //如果取消权限 返回空数组
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openCamera(this, 10002);
                } else {
                    // A denial only shows a toast asking for camera permission.
                    DialogUtils.showLongToast(this, "请打开相机权限");
                }
                break;
            case 10006:
                // Resumes the gallery upload deferred in onActivityResult, using the saved cutUri;
                // a denial leaves the image unsent and shows no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                    showDialog("上传中");
                }
                break;
        }
    }
}
