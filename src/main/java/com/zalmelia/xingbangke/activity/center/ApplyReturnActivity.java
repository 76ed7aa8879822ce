/*
 * Screen where a buyer asks for a refund (type 1) or for after-sales service (type 2) on one item
 * of an order. The ApplyCommentBean passed in the intent under "extras_value" supplies the amount
 * cap, the carriage and the ids, and its type decides whether the service row is shown. The first
 * click on the reason row fetches reasons from the server; later clicks reuse the cached
 * reasonList. Photos taken or picked come back through onActivityResult, may wait for a storage
 * permission, and are then uploaded, and each successful upload adds its returned path to the
 * grid. Submit runs isNull and then sends the request; when that request succeeds, the order
 * screens close, the lists are told to refresh by broadcast, and the return details screen opens.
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
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.ProjectPhotoAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.bean.ReasonBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.DoubleWacher;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.Internet;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network answers arrive in success and fail with a tag naming the request, so every request sent
 * from this screen is told apart by that tag in success.
 */
public class ApplyReturnActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.return_tv_service)
    RegularTextView returnTvService;
    @Bind(R.id.return_tv_reason)
    RegularTextView returnTvReason;
    @Bind(R.id.return_tv_money)
    EditText returnTvMoney;
    @Bind(R.id.return_tv_more)
    RegularTextView returnTvMore;
    @Bind(R.id.return_et_intro)
    EditText returnEtIntro;
    @Bind(R.id.return_rv_photo)
    RecyclerView returnRvPhoto;
    @Bind(R.id.include_confirm)
    MyRegularButton includeConfirm;
    @Bind(R.id.return_ll_service_layout)
    LinearLayout returnLlServiceLayout;
    /**
     * Holds the image paths returned by uploads, in upload order; the adapter is given this same
     * list.
     */
    private List<Object> photoList;
    private ProjectPhotoAdapter projectPhotoAdapter;
    /**
     * Holds the reasons from the server, filled on the first reason request and reused after that;
     * while it is empty, the reasons have not been loaded.
     */
    private List<ReasonBean> reasonList;
    private ApplyCommentBean commentBean;
    /**
     * Uri of the picked image, kept so the upload can resume in onRequestPermissionsResult once
     * request 10006 is granted.
     */
    private Uri cutUri;
    /**
     * Sent as the service on submit. For a refund (type 1) the service row is hidden, so this
     * stays 0.
     */
    private int backService;

    @Override
    public int setView() {
        return R.layout.activity_apply_return;
    }

    @Override
    public void initViews() {

        //初始化view
        includeConfirm.setText("提交申请");

        //接收上个界面传过来的对象
        commentBean = (ApplyCommentBean) getIntent().getSerializableExtra("extras_value");

        // Prefills the refund with the full cap; isNull later rejects any typed value above
        // commentBean.getMoney().
        returnTvMoney.setText(commentBean.getMoney());
        // The hint repeats the cap and notes that it includes carriage; for example, money "58"
        // and carriage "8" give (最多58元，包含发货邮费8元).
        returnTvMore.setText("(最多" + commentBean.getMoney() + "元，包含发货邮费" + commentBean.getCarriage() + "元)");

        // A type other than 1 or 2 leaves the title and the service row as the layout defines
        // them.
        switch (commentBean.getType()) {
            case 1:
                headerTvCenter.setText("申请退款");
                returnLlServiceLayout.setVisibility(View.GONE);
                break;
            case 2:
                headerTvCenter.setText("申请售后");
                returnLlServiceLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initDatas() {
        photoList = new ArrayList<>();
        reasonList = new ArrayList<>();
        projectPhotoAdapter = new ProjectPhotoAdapter(this, photoList, 3);
        // The photo grid lays out four cells per row.
        returnRvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        returnRvPhoto.setAdapter(projectPhotoAdapter);

        returnTvMoney.addTextChangedListener(new DoubleWacher(returnTvMoney));
    }


    /**
     * 检查数据是否为空
     */
    @Override
    public boolean isNull() {

        // Starts at true, which blocks submit, and turns false only when every check passes. Only
        // the first missing item raises a toast, checked in the order service, reason, amount.
        boolean boo = true;
        // Only after-sales (type 2) requires a service; the refund branch skips that check and
        // otherwise repeats the same steps.
        if (commentBean.getType() == 2) {
            if (CommonFunction.checkIsNull(returnTvService)) {
                DialogUtils.showLongToast("请选择服务");
            } else if (CommonFunction.checkIsNull(returnTvReason)) {
                DialogUtils.showLongToast("请选择原因");
            } else if (CommonFunction.checkIsNull(returnTvMoney)) {
                DialogUtils.showLongToast("请输入退款金额");
            } else {
                // The amounts are compared as doubles, so an input equal to the cap passes: 58
                // against 58 sets boo to false, while 58.5 against 58 shows the limit toast. Text
                // that is not a number, in either the field or the cap, makes Double.parseDouble
                // throw NumberFormatException.
                double inputMoney = Double.parseDouble(returnTvMoney.getText().toString());
                double money = Double.parseDouble(commentBean.getMoney());
                if (inputMoney > money) {
                    DialogUtils.showLongToast("不能超过最多金额数");
                } else {
                    boo = false;
                }
            }
        } else {
            if (CommonFunction.checkIsNull(returnTvReason)) {
                DialogUtils.showLongToast("请选择原因");
            } else if (CommonFunction.checkIsNull(returnTvMoney)) {
                DialogUtils.showLongToast("请输入退款金额");
            } else {
                double inputMoney = Double.parseDouble(returnTvMoney.getText().toString());
                double money = Double.parseDouble(commentBean.getMoney());
                if (inputMoney > money) {
                    DialogUtils.showLongToast("不能超过最多金额数");
                } else {
                    boo = false;
                }
            }
        }

        return boo;
    }


    /**
     * 成功的返回
     *
     * @param jsonObj
     */
    @Override
    public void success(JSONObject jsonObj, String tag, boolean boo) {
        // The tag names the request being answered: uploads use "upload", and the other two
        // requests use their endpoint names.
        switch (tag) {
            case "PersonalCenter/getBackReason":
                try {
                    JSONObject dataObj = jsonObj.getJSONObject("data");
                    List<String> list = ParseUtils.parseJsonArray(dataObj.getString("back_list"), String.class);

                    // Cleared first, so a repeated answer replaces the list instead of adding to
                    // it.
                    reasonList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        // A reason equal to the current text starts out selected, so the dialog
                        // marks the earlier choice.
                        if (returnTvReason.getText().toString().equals(list.get(i))) {
                            reasonList.add(new ReasonBean(list.get(i), true));
                        } else {
                            reasonList.add(new ReasonBean(list.get(i), false));
                        }
                    }

                    // When the server sends no reasons, reasonList stays empty, so the next click
                    // on the reason row asks the server again.
                    if (reasonList.size() > 0) {
                        DialogUtils.selectReason(this, "退货原因", reasonList, returnTvReason.getText().toString(), new GetSelect() {
                            @Override
                            public void getData(String name, int position) {
                                returnTvReason.setText(name);
                            }
                        });
                    } else {
                        DialogUtils.showLongToast("暂无退货原因");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "upload":
                try {
                    JSONObject dataObj = jsonObj.getJSONObject("data");
                    String photo = dataObj.getString("path");

                    // Each upload answer adds one path to the list the grid shows.
                    photoList.add(photo);
                    projectPhotoAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "PersonalCenter/applyBackMoney":
                // The follow-up runs only when the user confirms the dialog; until then this
                // screen stays open.
                DialogUtils.showConfirmDialog(this, "　　退款提交", "您的退款申请已提交，卖家会在24小时之内给您处理请您耐心等待", new GetText() {
                    @Override
                    public void getText(String name) {
                        // The static references to the order screens are checked for null because
                        // those screens may not be open.
                        if (OrderDetailsActivity.activity != null) {
                            OrderDetailsActivity.activity.finish();
                        }
                        if (UseDetailsActivity.activity != null) {
                            UseDetailsActivity.activity.finish();
                        }

                        Intent intent = new Intent();
                        // The order list action is built from the saved order_type; for example, a
                        // stored "2" targets "OrderFragment2".
                        intent.setAction("OrderFragment" + CommonFunction.getLoginInfo(ApplyReturnActivity.this, "order_type"));
                        sendBroadcast(intent);
                        sendBroadcast(new Intent("UseOrderActivity"));
                        sendBroadcast(new Intent("MyCenterData"));

                        // Opens the return details for the same order and goods ids, then closes
                        // this screen.
                        UIController.toReturnDetailsActivity(ApplyReturnActivity.this, commentBean.getOrder_id(), commentBean.getGoods_id());

                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 网络或其他错误的返回
     *
     * @param tag
     * @param errorNo
     * @param strMsg
     */
    @Override
    public void fail(String tag, String errorNo, JSONObject strMsg) {
    }

    /**
     * One handler serves all four views; the binder attaches it to the ids listed here.
     */
    @OnClick({R.id.header_iv_left, R.id.return_ll_service, R.id.return_ll_reason, R.id.include_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.return_ll_service:
                // The two service options are fixed. backService is the 1-based index of the
                // option shown (1 = 退款退货, 2 = 仅退款), 0 until one is chosen.
                List<ReasonBean> list = new ArrayList<>();
                list.add(new ReasonBean("退款退货", false));
                list.add(new ReasonBean("仅退款", false));

                // Marks the option whose name matches the text shown and sets backService from it,
                // so reopening the dialog keeps the earlier choice even before the callback fires.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);

                    if(returnTvService.getText().toString().equals(list.get(i).getName())){
                        list.get(i).setSelect(true);

                        backService = i + 1;
                    }
                }
                DialogUtils.selectReason(this, "申请服务", list, returnTvReason.getText().toString(), new GetSelect() {
                    @Override
                    public void getData(String name, int position) {
                        returnTvService.setText(name);
                        // The dialog gives a 0-based position, so picking the second option sets
                        // backService to 2.
                        backService = position + 1;
                    }
                });
                break;
            case R.id.return_ll_reason:
                // After the first successful fetch, the cached list is reused: every selection
                // flag is reset, then the reason matching the current text is marked.
                if (reasonList.size() > 0) {
                    for (int i = 0; i < reasonList.size(); i++) {
                        reasonList.get(i).setSelect(false);

                        if(returnTvReason.getText().toString().equals(reasonList.get(i).getName())){
                            reasonList.get(i).setSelect(true);
                        }
                    }
                    DialogUtils.selectReason(this, "退货原因", reasonList, returnTvReason.getText().toString(), new GetSelect() {
                        @Override
                        public void getData(String name, int position) {
                            returnTvReason.setText(name);
                        }
                    });
                } else {
                    // Only fetches the reasons; the answer arrives in success, which opens the
                    // dialog itself.
                    NetworkRequest.getBackReason(this, commentBean.getOrder_id(), commentBean.getGoods_id(), this, this);
                }
                break;
            case R.id.include_confirm:
                // isNull returns false only when the input is complete and within the cap.
                if (!isNull()) {
                    showDialog("加载中...");
                    // backService is 0 for refunds and 1 or 2 for after-sales; the amount, reason
                    // and description are sent as raw field text.
                    NetworkRequest.applyBackMoney(this, commentBean.getOrder_id(), commentBean.getGoods_id(),
                            commentBean.getType(), backService, returnTvMoney.getText().toString(),
                            returnTvReason.getText().toString(), returnEtIntro.getText().toString(), projectPhotoAdapter.getPictureString(), this, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10004 returns a picked image as a Uri in data; 10002 returns from the camera, whose
        // photo is read from PhotoUtils.mPath with ".jpg" appended.
        switch (requestCode) {
            case 10004:
                // A null intent, as from a cancelled pick, uploads nothing.
                if (data != null) {
                    cutUri = data.getData();
                    // Without storage permission, the upload waits for onRequestPermissionsResult
                    // under 10006, which reads cutUri again.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                10006);
                    } else {
                        Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                        showDialog("上传中");
                    }
                }
                break;
            case 10002:
                // A resultCode of 0 is RESULT_CANCELED; the early return also skips
                // super.onActivityResult for that case.
                if (resultCode != 0) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                10005);
                    } else {
                        // The camera path comes from PhotoUtils.mPath, not from the intent.
                        Internet.file(this, "upload", this, this, PhotoUtils.mPath + ".jpg");
                        showDialog("上传中");
                    }
                } else {
                    return;
                }
                break;
        }
        // Other request codes pass straight to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // These codes match the requests above. 10005 and 10006 resume the pending upload once
        // permission is granted, and 10001 opens the camera (its photo comes back under 10002). An
        // empty grantResults is treated as a denial.
        switch (requestCode) {
            case 10001:
                // Only grantResults[0] is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //有权限
                    PhotoUtils.openCamera(this, 10002);
                } else {
                    DialogUtils.showLongToast(this, "请打开相机权限");
                }
                break;
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //有权限
                    Internet.file(this, "upload", this, this, PhotoUtils.mPath + ".jpg");
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
            case 10006:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //有权限
                    Internet.file(this, "upload", this, this, PhotoUtils.getImagePath(this, cutUri, null));
                    showDialog("上传中");
                } else {
                    DialogUtils.showLongToast(this, "请打开读写权限");
                }
                break;
        }
    }
}
