/*
 * Shows the result screen after a review: the store from the passed CommentFinishBean with its
 * photo, name and collected state, plus a list of further items when instore_list has any. The
 * collect icon sends a collectGoods request and flips the local state and icon only when success
 * reports that url. Both the cancel text and the back key call codePayExit on the application and
 * then open CodePayActivity.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.CodePayAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CommentFinishBean;
import com.zalmelia.xingbangke.bean.StoreInfoBean;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

public class EvaFinishActivity extends NoImmersionBaseActivity {


    @Bind(R.id.eva_tv_title)
    RegularTextView evaTvTitle;
    @Bind(R.id.eva_iv_store)
    ImageView evaIvStore;
    @Bind(R.id.eva_tv_store_name)
    RegularTextView evaTvStoreName;
    @Bind(R.id.eva_iv_collect)
    MyImageView evaIvCollect;
    @Bind(R.id.eva_ll_continue)
    LinearLayout evaLlContinue;
    @Bind(R.id.eva_rv_list)
    RecyclerView evaRvList;

    /**
     * 1 means the store is collected, and any other value is treated as not collected. It changes
     * only in success, so a failed request leaves it and the icon as they were.
     */
    private int isCollect;
    private String storeId;

    @Override
    public int setView() {
        return R.layout.activity_eva_finish;
    }

    @Override
    public void initViews() {

        YiGouApplication.getInstance().addCodePayActivity(this);
    }

    @Override
    public void initDatas() {

        // Shadow with radius 2 and offsets of 2 pixels in x and y, in the orange_shadow colour.
        evaTvTitle.setShadowLayer(2, 2, 2, getResources().getColor(R.color.orange_shadow));
        // The extra must be a CommentFinishBean with non-null store_info, as both are dereferenced
        // right away.
        final CommentFinishBean commentFinishBean = (CommentFinishBean) getIntent().getSerializableExtra("extras_value");
        StoreInfoBean storeInfoBean = commentFinishBean.getStore_info();
        evaTvStoreName.setText(storeInfoBean.getStore_name());
        LoadImageView.showImage(this, storeInfoBean.getStore_photo(), evaIvStore, R.mipmap.ic_shop);

        isCollect = storeInfoBean.getIs_collect();
        storeId = storeInfoBean.getStore_id();
        if (isCollect == 1) {
            evaIvCollect.setImageResource(R.mipmap.ic_collected_icon);
        } else {
            evaIvCollect.setImageResource(R.mipmap.ic_collect_icon);
        }

        // A null or empty instore_list hides the continue block and leaves the list without an
        // adapter.
        if (commentFinishBean.getInstore_list() != null && commentFinishBean.getInstore_list().size() > 0) {
            evaLlContinue.setVisibility(View.VISIBLE);
            evaRvList.setLayoutManager(new LinearLayoutManager(this));
            CodePayAdapter codePayAdapter = new CodePayAdapter(this, commentFinishBean.getInstore_list());
            evaRvList.setAdapter(codePayAdapter);
        } else {
            evaLlContinue.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isNull) {

        // Only collectGoods replies are handled, and the flip mirrors the request sent in onClick.
        switch (url) {
            case "PersonalCenter/collectGoods":
                // With isCollect 1 the request was an uncollect, so success sets 0 and shows the
                // empty icon; from 0 it sets 1 and shows the filled icon.
                if (isCollect == 1) {
                    isCollect = 0;
                    DialogUtils.showLongToast("取消收藏成功");
                    evaIvCollect.setImageResource(R.mipmap.ic_collect_icon);
                } else {
                    isCollect = 1;
                    DialogUtils.showLongToast("收藏成功");
                    evaIvCollect.setImageResource(R.mipmap.ic_collected_icon);
                }
                break;
        }

    }

    @Override
    public void fail(String url, String flag, JSONObject json) {

    }

    @OnClick({R.id.eva_tv_cancel, R.id.eva_iv_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eva_tv_cancel:
                // codePayExit runs before CodePayActivity opens, the same pair that onBackPressed
                // uses.
                YiGouApplication.getInstance().codePayExit();
                UIController.toOtherActivity(this, CodePayActivity.class);
                break;
            case R.id.eva_iv_collect:

                showDialog("处理中...");
                // The last argument is 2 when already collected and 1 otherwise; success then
                // flips isCollect to match.
                if (isCollect == 1) {
                    NetworkRequest.collectGoods(this, storeId, 2, 2, this, this);
                } else {
                    NetworkRequest.collectGoods(this, storeId, 2, 1, this, this);
                }
                break;
        }
    }

    /**
     * Does not call super, so back never just finishes this screen; it always leaves through
     * codePayExit and CodePayActivity.
     */
    @Override
    public void onBackPressed() {

        YiGouApplication.getInstance().codePayExit();
        UIController.toOtherActivity(this, CodePayActivity.class);
    }
}
