/*
 * Shows a two-level category browser: a vertical list of top categories and a three-column grid
 * holding the subcategories of the selected one. initDatas wires both lists to adapters built over
 * the activity's own list objects and then fetches data. success fills the top list and preselects
 * its first entry, and a tap on a top item moves the highlight and swaps the grid's contents.
 * Every change mutates those lists in place and then calls notifyDataSetChanged, rather than
 * handing new lists to the adapters.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.BigClassifyAdapter;
import com.zalmelia.xingbangke.adapter.SmallClassifyAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BigClassifyBean;
import com.zalmelia.xingbangke.bean.SmallClassifyBean;
import com.zalmelia.xingbangke.customview.FullyGridLayoutManager;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc：全部分类
 */

public class ClassifyActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.classify_big_superrv)
    LRecyclerView classifyBigSuperrv;
    @Bind(R.id.classify_tv_classify)
    TextView classifyTvClassify;
    @Bind(R.id.classify_small_superrv)
    LRecyclerView classifySmallSuperrv;

    private BigClassifyAdapter bigClassifyAdapter;
    private SmallClassifyAdapter smallClassifyAdapter;
    /**
     * Wrapper for the subcategory adapter; the top list's wrapper is kept only in a local in
     * initDatas.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Subcategories of the currently selected top category, refilled from that category's
     * cat_kinds on each selection.
     */
    private List<SmallClassifyBean> smallClassifyList;
    /**
     * Top-level categories from the last successful response, in the order the server sent them.
     */
    private List<BigClassifyBean> bigClassifyList;

    @Override
    public int setView() {
        return R.layout.activity_classify;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("全部分类");
        headerTvCenter.setVisibility(View.VISIBLE);

    }

    @Override
    public void initDatas() {
        smallClassifyList = new ArrayList<>();
        bigClassifyList = new ArrayList<>();

        bigClassifyAdapter = new BigClassifyAdapter(this, bigClassifyList);
        // The item click listener is registered on this wrapper, not on BigClassifyAdapter itself.
        LRecyclerViewAdapter bigLRecyclerViewAdapter = new LRecyclerViewAdapter(bigClassifyAdapter);
        classifyBigSuperrv.setAdapter(bigLRecyclerViewAdapter);
        LinearLayoutManager bignLinearLayoutManager = new LinearLayoutManager(this);
        classifyBigSuperrv.setLayoutManager(bignLinearLayoutManager);
        // Pull-to-refresh and load-more are both off because the whole tree arrives in a single
        // request.
        classifyBigSuperrv.setPullRefreshEnabled(false);
        classifyBigSuperrv.setLoadMoreEnabled(false);

        bigLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Clearing every flag before setting one leaves exactly one highlighted row;
                // position indexes bigClassifyList directly.
                for (int i = 0; i < bigClassifyList.size(); i++) {
                    bigClassifyList.get(i).setSelect(false);
                }
                bigClassifyList.get(position).setSelect(true);
                bigClassifyAdapter.notifyDataSetChanged();
                classifyTvClassify.setText( bigClassifyList.get(position).getCat_name());
                // The grid is refilled in place: tapping index 2, for example, puts that
                // category's name in classifyTvClassify and shows only its cat_kinds, dropping the
                // previous category's entries.
                smallClassifyList.clear();
                smallClassifyList.addAll(bigClassifyList.get(position).getCat_kinds());
                smallClassifyAdapter.notifyDataSetChanged();

            }
        });
        ///小分类

        smallClassifyAdapter = new SmallClassifyAdapter(this, smallClassifyList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(smallClassifyAdapter);
        // Subcategories are laid out three per row.
        classifySmallSuperrv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        classifySmallSuperrv.setAdapter(lRecyclerViewAdapter);
        classifySmallSuperrv.setRefreshProgressStyle(22);
        classifySmallSuperrv.setPullRefreshEnabled(false);
        classifySmallSuperrv.setLoadMoreEnabled(false);

        // The fetch comes last so both adapters already exist when the response handling notifies
        // them.
        getData();

    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        // Loads the full category tree; success expects a data object that holds a cat array.
        NetworkRequest.getCategoryAll(this, this, this);
    }

    @Override
    public void success(JSONObject result, String type, boolean isAuto) {
        try {
            // A missing data or cat key throws JSONException before the lists are cleared, so the
            // screen stays as it was.
            JSONObject jsonObject = result.getJSONObject("data");
            List<BigClassifyBean> bigClassifyBeans = ParseUtils.parseJsonArray(jsonObject.getString("cat"), BigClassifyBean.class);
            bigClassifyList.clear();
            bigClassifyList.addAll(bigClassifyBeans);
            // With an empty cat array nothing is selected and the title keeps its old text;
            // otherwise the first category is preselected as though it had been tapped.
            if(bigClassifyBeans.size() > 0) {
                smallClassifyList.addAll(bigClassifyBeans.get(0).getCat_kinds());
                bigClassifyList.get(0).setSelect(true);
                classifyTvClassify.setText(bigClassifyList.get(0).getCat_name());
            }
            // Both adapters are notified even when the array was empty, so an emptied top list is
            // redrawn.
            bigClassifyAdapter.notifyDataSetChanged();
            smallClassifyAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored, and the lists keep whatever they already held.
     */
    @Override
    public void fail(String errCode, String requestInterface, JSONObject result) {

    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
       // The back arrow closes the screen.
       finish();
    }
}
