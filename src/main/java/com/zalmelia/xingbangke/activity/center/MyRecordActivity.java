/*
 * Shows a paged list of browsing records with pull-to-refresh and load-more, plus a delete mode in
 * which the user ticks records and removes them on the server. initDatas builds the adapter over
 * recordList, registers the list listeners and requests the first page. Every request goes through
 * getData, and success tells list pages from delete results by URL. currentPage is shared by
 * refresh, load-more and success: refresh resets it to 1 and each parsed page moves it on.
 * isDelete drives the header text, the bottom bar and the adapter's check boxes together.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.RecordAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.RecordBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecordActivity extends NoImmersionBaseActivity {


    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.record_lrv_list)
    LRecyclerView recordLrvList;
    @Bind(R.id.record_ll_bottom)
    LinearLayout recordLlBottom;

    //适配器
    private RecordAdapter recordAdapter;
    /**
     * The same list instance the adapter reads; success mutates it in place and then notifies the
     * adapter.
     */
    private List<RecordBean> recordList;
    /**
     * Next page to request; it starts at 1, goes up after each parsed list page and is reset to 1
     * by pull-to-refresh.
     */
    private int currentPage = 1;
    /**
     * Page count reported by the last list response; it is handed to CommonFunction.uploadData
     * when loading more.
     */
    private int total_page = 1;
    /**
     * True while the list shows check boxes and the bottom delete bar.
     */
    private boolean isDelete = false;


    @Override
    public int setView() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("浏览记录");
        headerTvRight.setVisibility(View.VISIBLE);
        headerTvRight.setText("删除");
    }

    @Override
    public void initDatas() {
        //浏览记录适配器
        recordList = new ArrayList<>();
        // The adapter wraps recordList itself, so the clear and addAll calls in success reach it
        // once notifyDataSetChanged runs.
        recordAdapter = new RecordAdapter(this, recordList);
        // LRecyclerView is given this wrapper rather than RecordAdapter directly.
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(recordAdapter);
        recordLrvList.setLayoutManager(new LinearLayoutManager(this));
        recordLrvList.setAdapter(recyclerViewAdapter);
        //下拉刷新
        recordLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes success clear the old items before adding page 1.
                currentPage = 1;
                getData();
            }
        });
        //加载更多
        recordLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Whether another page is fetched is left to CommonFunction.uploadData, which
                // receives currentPage and total_page; the request is only made from its GetText
                // callback.
                CommonFunction.uploadData(MyRecordActivity.this, currentPage, total_page, recordLrvList, new GetText() {
                    @Override
                    public void getText(String value) {
                        getData();
                    }
                });
            }
        });


        // The loading dialog is shown only for the first load, not for refreshes or further pages.
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.getUserView(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {

        return false;
    }

    @Override
    public void success(JSONObject responseData, String url, boolean isCache) {
        // Only the deleteView URL is handled specially; any other URL is parsed as a list page.
        switch (url) {
            case "PersonalCenter/deleteView":
                DialogUtils.showLongToast(this, "删除成功");
                // After a delete the list is updated through the adapter instead of by requesting
                // pages again.
                recordAdapter.remove();
                break;
            default:
                try {
                    // Refresh and load-more indicators are stopped before parsing, so they end
                    // even when the JSON is malformed.
                    CommonFunction.stopRefresh(recordLrvList);
                    total_page = responseData.getJSONObject("data").getInt("total_page");
                    List<RecordBean> list = ParseUtils.parseJsonArray(responseData.getJSONObject("data").getString("view_list"), RecordBean.class);
                    // For example, after a refresh currentPage is 1, so the list is cleared and
                    // refilled with page 1, and currentPage becomes 2 for the next load-more.
                    if (currentPage == 1) {
                        recordList.clear();
                    }
                    // A missing page leaves the current items in place, but the page counter still
                    // advances.
                    if (list != null) {
                        recordList.addAll(list);
                    }
                    recordAdapter.notifyDataSetChanged();
                    // A JSONException skips this step, so the same page is requested again next
                    // time.
                    currentPage++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void fail(String url, String code, JSONObject responseData) {
        // Failure only stops the indicators; currentPage is unchanged, so the next attempt asks
        // for the same page.
        CommonFunction.stopRefresh(recordLrvList);
    }

    @OnClick({R.id.header_iv_left, R.id.record_tv_cancel, R.id.record_tv_delete, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            // Cancel leaves delete mode the same way as tapping the header's "完成" does.
            case R.id.record_tv_cancel:
                headerTvRight.setText("删除");
                isDelete = false;
                recordLlBottom.setVisibility(View.GONE);
                recordAdapter.setShowCheck(false);
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.record_tv_delete:
                // With nothing selected no request is sent and only a toast is shown.
                if (ValidationUtils.isEmpty(recordAdapter.getIds())) {
                    DialogUtils.showLongToast(this, "请选择商品");
                    return;
                }
                // The outcome arrives in success under the deleteView URL; delete mode stays on.
                NetworkRequest.deleteView(this, recordAdapter.getIds(), this, this);
                break;
            case R.id.header_tv_right:
                // Each tap flips between normal mode and delete mode and swaps the header text to
                // match.
                if (!isDelete) {
                    headerTvRight.setText("完成");
                    isDelete = true;
                    recordLlBottom.setVisibility(View.VISIBLE);
                } else {
                    isDelete = false;
                    headerTvRight.setText("删除");
                    recordLlBottom.setVisibility(View.GONE);
                }
                // Runs after either branch, so the check boxes always follow isDelete.
                recordAdapter.setShowCheck(isDelete);
                recordAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求权限回调代码
        ACache aCache = ACache.get(this);
        // Share details are read from ACache under "share_goods", where other code stores them
        // before asking for the permission.
        ShareBean goodsBean = (ShareBean) aCache.getAsObject("share_goods");
        switch (requestCode) {
            // Request code 201 leads to a QQ share and 202 to a Qzone share; other codes only
            // reach the super call.
            case 201:
                // grantResults can be empty when the request was interrupted, hence the length
                // check before reading the first result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;

            case 202:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;

        }
    }
}
