/*
 * Shows the sign-in red-packet page: a paged list of past sign-in records under a header with
 * today's amount, a claim area and a running total. initViews inflates the header and binds it
 * through ViewHolder, and initDatas adds that header to the list wrapper, so initViews has to run
 * first; initDatas then makes the first request. getData asks the server for page currentPage, and
 * success sorts replies by method name. Refresh resets to page 1; load-more goes through
 * CommonFunction.uploadData with currentPage and total_page, and a successful claim reloads from
 * page 1.
 */
package com.zalmelia.xingbangke.activity.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SignAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.SignBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到页
 */
public class SignActivity extends NoImmersionBaseActivity implements View.OnClickListener {

    @Bind(R.id.sign_rv_content)
    LRecyclerView useLrvContent;
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    /**
     * This is the same list instance handed to SignAdapter, so it is cleared and refilled in place
     * and the adapter is told through notifyDataSetChanged.
     */
    private List<SignBean.CheckDataBean.CheckListBean> signList;
    private SignAdapter signAdapter;
    private View headerView;
    private ViewHolder viewHolder;
    /**
     * This is the next page to request. success increments it after each parsed page, so after the
     * first page loads it holds 2.
     */
    private int currentPage = 1;
    /**
     * Taken from the server's check_data on each reply and passed to uploadData to decide on
     * loading more.
     */
    private int total_page = 1;
    /**
     * Set from the server's all_money when a page carries a list, and raised locally by the
     * claimed amount after a claim.
     */
    private String totalMoney = "";
    private Bitmap bitmap;

    @Override
    public int setView() {
        return R.layout.activity_sign;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        // Inflated without a parent because it is attached later as a list header in initDatas
        // rather than placed in the activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_sign_layout, null);
        viewHolder = new ViewHolder(headerView);
        // The claim area stays unclickable until a reply shows today's sign-in has not been
        // claimed.
        viewHolder.signLlGetMoney.setClickable(false);
        viewHolder.signIvBg.setImageBitmap(readBitMap(R.mipmap.ic_sign_bg));
        headerTvCenter.setText("签到领红包");
        headerTvRight.setText("分享");
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public Bitmap readBitMap(int resId) {
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888. inSampleSize 2 halves each
        // side, so a 1080x1920 image decodes at 540x960, a quarter of the pixels.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 2;
        opt.inJustDecodeBounds = false;
        // 获取资源图片
        InputStream is = getResources().openRawResource(resId);
        bitmap = BitmapFactory.decodeStream(is, null, opt);
        // Closing the stream happens after decoding; a failed close is only logged and the decoded
        // bitmap is still returned.
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Detaches the decoded background from its ImageView before the activity is torn down.
        viewHolder.signIvBg.setImageBitmap(null);
        System.gc();
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        signList = new ArrayList<>();
        signAdapter = new SignAdapter(this, signList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(signAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        useLrvContent.setLayoutManager(manager);
        // The header is attached to the wrapping adapter, not to SignAdapter, so it scrolls above
        // the records without being one of signList's items.
        lRecyclerViewAdapter.addHeaderView(headerView);
        useLrvContent.setAdapter(lRecyclerViewAdapter);
        //刷新数据
        useLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes success clear signList, so a refresh replaces the
                // records instead of appending to them.
                currentPage = 1;
                getData();
            }
        });
        //加载更多
        useLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData receives the current and total page numbers; when it calls back
                // through getText, the next page is fetched with the current currentPage.
                CommonFunction.uploadData(SignActivity.this, currentPage, total_page, useLrvContent, new GetText() {
                    @Override
                    public void getText(String s) {
                        getData();
                    }
                });
            }
        });
        useLrvContent.setRefreshProgressStyle(22);
        showDialog("加载中...");
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject result, String methodName, boolean networkState) {
        switch (methodName) {
            case "HomeCenter/checkRedMoney":
                try {
                    // The refresh indicator is stopped before parsing, so it stops even when
                    // parsing throws below.
                    CommonFunction.stopRefresh(useLrvContent);
                    SignBean signBean = ParseUtils.parseJsonObject(result.getString("data"), SignBean.class);
                    if (signBean != null) {
                        // When is_check is 1, today's amount is shown and the claim area is
                        // disabled; any other value shows the claim prompt and makes it clickable.
                        if (signBean.getToday_check().getIs_check() == 1) {
                            viewHolder.signLlGetMoney.setClickable(false);
                            viewHolder.signTvGet.setVisibility(View.GONE);
                            viewHolder.signLlMoney.setVisibility(View.VISIBLE);
                            String price = signBean.getToday_check().getMoney();
                            // The amount is split at the dot, so "3.5" shows "3" and ".5", while
                            // "3" shows "3" and ".00".
                            if (price.contains(".")) {
                                viewHolder.signTvInteger.setText(price.split("\\.")[0]);
                                viewHolder.signTvDecimal.setText("." + price.split("\\.")[1]);
                            } else {
                                viewHolder.signTvInteger.setText(price);
                                viewHolder.signTvDecimal.setText(".00");
                            }
                        } else {
                            viewHolder.signLlGetMoney.setClickable(true);
                            viewHolder.signTvGet.setVisibility(View.VISIBLE);
                            viewHolder.signLlMoney.setVisibility(View.GONE);
                        }
                        if (signBean.getCheck_data() != null) {
                            total_page = signBean.getCheck_data().getTotal_page();
                        }
                        // Only page 1 clears the list; later pages append to what is already
                        // shown.
                        if (currentPage == 1) {
                            signList.clear();
                        }
                        // totalMoney and the total label are updated only when the page carries a
                        // record list.
                        if (signBean.getCheck_data() != null && signBean.getCheck_data().getCheck_list() != null) {
                            signList.addAll(signBean.getCheck_data().getCheck_list());
                            totalMoney = signBean.getCheck_data().getAll_money();
                            viewHolder.signTvTotal.setText("￥" + totalMoney);
                        }
                        signAdapter.notifyDataSetChanged();
                        // The page advances only after a non-null parse, so a reply that fails to
                        // parse leaves the same page to be requested again.
                        currentPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "HomeCenter/getCheckMoney":
                try {
                    String price = result.getJSONObject("data").getString("check_money");
                    viewHolder.signTvGet.setVisibility(View.GONE);
                    viewHolder.signLlMoney.setVisibility(View.VISIBLE);
                    if (price.contains(".")) {
                        viewHolder.signTvInteger.setText(price.split("\\.")[0]);
                        viewHolder.signTvDecimal.setText("." + price.split("\\.")[1]);
                    } else {
                        viewHolder.signTvInteger.setText(price);
                        viewHolder.signTvDecimal.setText(".00");
                    }
                    // The local sum shows right away, but the page-1 reload below sets totalMoney
                    // again from the server's all_money when that reply carries a list.
                    totalMoney = ArithmeticUtils.add(totalMoney, price);
                    viewHolder.signTvTotal.setText("￥" + totalMoney);
                    //领取成功后刷新列表
                    currentPage = 1;
                    showDialog("加载中...");
                    getData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String methodName, String errorMessage, JSONObject errorCode) {
        // A failed request only stops the refresh indicator; currentPage is unchanged, so the next
        // attempt asks for the same page.
        CommonFunction.stopRefresh(useLrvContent);
    }

    /**
     * The annotation covers only the two header ids; clicks on the claim area reach this method
     * through the listener set in the ViewHolder constructor.
     */
    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This case is reachable only while signLlGetMoney is clickable, which success allows
            // only when today has not been claimed.
            case R.id.sign_ll_get_money:
                //领取红包
                showDialog("加载中...");
                NetworkRequest.getCheckMoney(this, this, this);
                break;
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                //分享给好友
                String shareurl="http://share.example/view/signShare.html?share_id="+CommonFunction.getLoginInfo(SignActivity.this,"current_user_id");
                new DialogUtils().sharePop(this, 1, shareurl, "快来，这里可以领取现金红包","上猩帮客，签到就可以领取现金红包~",R.mipmap.ic_share_hongbao);
                break;
        }
    }

    @Override
    public void getData() {
        // The request asks for page currentPage; its reply is handled in success under the
        // HomeCenter/checkRedMoney case.
        NetworkRequest.checkRedMoney(this, currentPage, this, this);
    }

    /**
     * It is an inner (non-static) class so it can register the enclosing activity as the claim
     * area's click listener.
     */
    class ViewHolder {

        @Bind(R.id.sign_tv_get)
        RegularTextView signTvGet;
        @Bind(R.id.sign_tv_integer)
        RegularTextView signTvInteger;
        @Bind(R.id.sign_tv_decimal)
        RegularTextView signTvDecimal;
        @Bind(R.id.sign_ll_money)
        LinearLayout signLlMoney;
        @Bind(R.id.sign_tv_total)
        RegularTextView signTvTotal;
        @Bind(R.id.sign_ll_get_money)
        View signLlGetMoney;
        @Bind(R.id.sign_iv_bg)
        ImageView signIvBg;

        ViewHolder(View view) {
            // Binding has to come first, because signLlGetMoney is null until ButterKnife fills
            // it.
            ButterKnife.bind(this, view);
            signLlGetMoney.setOnClickListener(SignActivity.this);
        }
    }


}
