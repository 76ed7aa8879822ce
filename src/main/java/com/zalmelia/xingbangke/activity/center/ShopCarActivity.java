/*
 * Shows a paged shopping-cart screen. A header view holding the cart list and a list of invalid
 * items sits above a two-column grid of products, so the whole page scrolls and refreshes as one
 * list. initViews inflates the header and footer, and initDatas wires adapters, listeners and a
 * broadcast receiver before loading page 1. Every load goes through getData; success replaces the
 * cart and invalid lists wholesale but appends grid products page by page, then advances
 * currentPage. The header's right text toggles an edit mode (editStatus 0 or 4) that turns the
 * confirm button from checkout into delete.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.BigShopCarAdapter;
import com.zalmelia.xingbangke.adapter.InvalidAdapter;
import com.zalmelia.xingbangke.adapter.ShareRecordAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.bean.ShopListBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyButton;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.swipemenu.SuperSwipeMenuRecyclerView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetObjectInfo;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarActivity extends NoImmersionBaseActivity
        implements View.OnClickListener {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.like_superrv)
    LRecyclerView likeSuperrv;
    @Bind(R.id.shopcar_cb_all)
    CheckBox shopcarCbAll;
    @Bind(R.id.shopcar_ll_all)
    LinearLayout shopcarLlAll;
    @Bind(R.id.shopcar_tv_total_integer)
    RegularTextView shopcarTvTotalInteger;
    @Bind(R.id.shopcar_tv_total_decimal)
    RegularTextView shopcarTvTotalDecimal;
    @Bind(R.id.shopcar_ll_total)
    LinearLayout shopcarLlTotal;
    @Bind(R.id.shopcar_btn_confirm)
    MyButton shopcarBtnConfirm;
    @Bind(R.id.shopcar_ll_bottom)
    LinearLayout shopcarLlBottom;
    /**
     * Both views are inflated with no parent in initViews. The header is later placed at the top
     * of the grid adapter, and the footer goes under the invalid-items list.
     */
    private View shopcarHeader, invalidFooter;
    /**
     * productList backs the grid adapter. productListCopy receives the same items on every load
     * and is left intact when edit mode clears productList, so leaving edit mode can refill the
     * grid.
     */
    private List<ProductBean> productList, productListCopy;
    private List<ShopCarBean> shopCarList;
    private ShareRecordAdapter recordAdapter;
    private List<ShopCarBean.CartBean> invalidList;
    /**
     * Set only by the header's right text. success never resets it, so a reload during edit mode
     * keeps the delete label on the confirm button.
     */
    private int editStatus;//0不是编辑状态,4编辑状态
    private ViewHolder viewHolder;
    /**
     * currentPage is the next page to request: it starts at 1, goes up by one after each parsed
     * reply, and is set back to 1 by refresh, delete and the broadcast. total_page comes from the
     * latest reply.
     */
    private int currentPage = 1, total_page = 1;
    private BigShopCarAdapter bigShopCarAdapter;
    private InvalidAdapter invalidAdapter;
    /**
     * Created along with the activity, so the same instance is registered in initDatas and
     * unregistered in onDestroy.
     */
    private MyRecerive myRecerive = new MyRecerive();
    /**
     * Item count reported as text by the cart adapter; it stays null until the adapter first calls
     * back.
     */
    private String shopCarCount;

    @Override
    public int setView() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initViews() {
        headerTvRight.setText("编辑");
        headerTvCenter.setText("购物车");

        shopcarHeader = LayoutInflater.from(this).inflate(R.layout
                .header_shopcar_layout, null);
        invalidFooter = LayoutInflater.from(this).inflate(R.layout
                .footer_clear_invalid_layout, null);
        // Binds the three header views at once, so the viewHolder fields are usable in initDatas.
        viewHolder = new ViewHolder(shopcarHeader);
        // The clear-invalid text lives in the footer, not in the activity layout, so the bind
        // annotations cannot reach it. Its listener is set by hand and leads to the
        // tv_clear_invalid case of onClick.
        invalidFooter.findViewById(R.id.tv_clear_invalid)
                .setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Listens for broadcasts with action "ShopCarActivity"; any such broadcast reloads from
        // page 1.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("ShopCarActivity");
        registerReceiver(myRecerive,intentFilter);
        productListCopy = new ArrayList<>();
        shopCarList = new ArrayList<>();
        productList = new ArrayList<>();
        invalidList = new ArrayList<>();
        // The adapter receives the select-all CheckBox and reports the total price and item count
        // back as strings through this callback.
        bigShopCarAdapter = new BigShopCarAdapter(this, shopCarList,
                shopcarCbAll, new GetObjectInfo() {
            @Override
            public void getText(Object... info) {
                // info must hold two Strings, total price then count; anything else throws
                // ClassCastException or ArrayIndexOutOfBoundsException.
                String totalPrice = (String) info[0];//总价
                shopCarCount = (String) info[1];//商品个数
                // split takes a regex, so the dot is escaped. For "12.5" the integer part shows
                // "12" and the decimal part ".5". For "30" there is no dot, so it shows "30" and
                // ".00".
                if (totalPrice.contains(".")) {
                    shopcarTvTotalInteger.setText(totalPrice.split("\\.")
                            [0]);
                    shopcarTvTotalDecimal.setText("." + totalPrice
                            .split("\\.")[1]);
                } else {
                    shopcarTvTotalInteger.setText(totalPrice.split("\\.")
                            [0]);
                    shopcarTvTotalDecimal.setText(".00");
                }
                // The label follows the current mode, so a recalculation during edit mode keeps it
                // as delete.
                if (editStatus == 0) {
                    shopcarBtnConfirm.setText("结算(" + shopCarCount + ")");
                } else {
                    shopcarBtnConfirm.setText("删除");
                }
            }
        });
        viewHolder.shopcarSuperrv.setLayoutManager(new LinearLayoutManager
                (this));
        viewHolder.shopcarSuperrv.setAdapter(new LuRecyclerViewAdapter
                (bigShopCarAdapter));
        // The cart list sits inside the grid's header, so paging is left to the outer grid.
        viewHolder.shopcarSuperrv.setLoadMoreEnabled(false);
        // When the invalid adapter calls back, the whole invalid section is hidden; the ids string
        // passed in is not used.
        invalidAdapter = new InvalidAdapter(this, invalidList, new GetText() {
            @Override
            public void getText(String ids) {
                viewHolder.shopcarInvalidSuperrv.setVisibility(View.GONE);
            }
        });
        viewHolder.shopcarInvalidSuperrv.setLayoutManager(new LinearLayoutManager
                (this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new
                LRecyclerViewAdapter
                (invalidAdapter);
        viewHolder.shopcarInvalidSuperrv.setAdapter
                (lRecyclerViewAdapter);
        viewHolder.shopcarInvalidSuperrv.setLoadMoreEnabled(false);
        viewHolder.shopcarInvalidSuperrv.setPullRefreshEnabled(false);
        // Hidden until a reply brings at least one invalid item.
        viewHolder.shopcarInvalidSuperrv.setVisibility(View.GONE);
        lRecyclerViewAdapter.addFooterView(invalidFooter);

        //商品推荐(本店消费记录)
        recordAdapter = new ShareRecordAdapter(this, productList);
        LRecyclerViewAdapter lRecyclerViewAdapterLike = new
                LRecyclerViewAdapter(recordAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (this, 2);
        likeSuperrv.setLayoutManager(gridLayoutManager);
        // The header carries the cart and invalid lists, so they scroll above the two-column
        // product grid.
        lRecyclerViewAdapterLike.addHeaderView(shopcarHeader);
        likeSuperrv.setAdapter(lRecyclerViewAdapterLike);
        likeSuperrv.setRefreshProgressStyle(22);
        likeSuperrv.setHasFixedSize(true);
        //刷新监听
        likeSuperrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingFooter.State state = RecyclerViewStateUtils
                        .getFooterViewState
                        (likeSuperrv);
                // If a page load is still in progress, the refresh indicator is stopped and no new
                // request is sent, so two loads don't overlap.
                if (state == LoadingFooter.State.Loading) {
                    CommonFunction.stopRefresh(likeSuperrv);
                } else {
                    // Resetting to page 1 makes success clear both product lists before it adds
                    // the reply.
                    currentPage = 1;
                    getData();
                }
            }
        });
        //加载监听
        likeSuperrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData gets currentPage and total_page. When it invokes the GetText
                // callback, getData requests currentPage, which success has already advanced.
                CommonFunction.uploadData(ShopCarActivity.this,
                        currentPage, total_page, likeSuperrv, new
                                GetText() {
                            @Override
                            public void getText(String name) {
                                ShopCarActivity.this.getData();
                            }
                        });
            }
        });
        // The first load runs with currentPage still at 1.
        getData();
    }

    @Override
    public void getData() {
        // The loading dialog is shown before every request: first load, paging, refresh and
        // reloads after a delete.
        showDialog("加载中...");
        NetworkRequest.getShoppingCart(this,
                currentPage,
                this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject response, String type, boolean isCacheData) {
        // Only the delete endpoint has its own case; every other type is parsed as a cart page.
        switch (type) {
            case "IndexCenter/deleteShoppingCart":
                // After a delete the whole cart is reloaded from page 1, so the next reply
                // replaces the lists.
                currentPage=1;
                getData();
                break;
            default:
                try {
                    // The refresh indicator is stopped before parsing. It therefore stops even
                    // when "data" is missing and getString throws JSONException, which is only
                    // printed.
                    CommonFunction.stopRefresh(likeSuperrv);
                    ShopListBean shopList = ParseUtils.parseJsonObject
                            (response.getString("data"), ShopListBean.class);
                    // A null parse result leaves every list and currentPage unchanged.
                    if (shopList != null) {
                        total_page = shopList.getTotal_page();
                        //操作购物车
                        if (shopList.getCart_info() != null) {
                            // Cart groups are replaced as a whole on every reply, not appended;
                            // only the product grid pages.
                            shopCarList.clear();
                            shopCarList.addAll(shopList.getCart_info());
                            bigShopCarAdapter.notifyChanged();
                        }
                        //失效商品
                        if (shopList.getUn_goods_list() != null) {
                            invalidList.clear();
                            invalidList.addAll(shopList.getUn_goods_list());
                            invalidAdapter.notifyDataSetChanged();
                            // Visibility follows the list. For example, a reply with zero invalid
                            // items, or with no un_goods_list at all, hides the section.
                            if (invalidList.size() == 0) {
                                viewHolder.shopcarInvalidSuperrv.setVisibility
                                        (View.GONE);
                            } else {
                                viewHolder.shopcarInvalidSuperrv.setVisibility
                                        (View.VISIBLE);
                            }
                        } else {
                            viewHolder.shopcarInvalidSuperrv.setVisibility
                                    (View.GONE);
                        }
                        //商品推荐(本店消费记录)
                        if (shopList.getGoods_list() != null) {
                            // On page 1 both product lists are emptied, so a refresh replaces
                            // items rather than duplicating them; later pages append. For example,
                            // two pages of 10 leave 20 items in each list.
                            if (currentPage == 1) {
                                productList.clear();
                                productListCopy.clear();
                            }
                            productList.addAll(shopList.getGoods_list());
                            productListCopy.addAll(shopList.getGoods_list());
                            recordAdapter.notifyDataSetChanged();
                        }
                        if (productList.size() == 0) {
                        }
                        //购物车
                        if (shopCarList.size() == 0) {
                            shopcarLlBottom.setVisibility(View.GONE);
                        } else {
                            shopcarLlBottom.setVisibility(View.VISIBLE);
                        }
                        // With neither cart nor invalid items, the llLike panel is shown,
                        // pull-to-refresh is enabled and the edit toggle is hidden, since there is
                        // nothing to edit.
                        if (invalidList.size() == 0 && shopCarList.size() ==
                                0) {
                            viewHolder.llLike.setVisibility(View.VISIBLE);
                            likeSuperrv.setPullRefreshEnabled(true);
                            headerTvRight.setVisibility(View.GONE);
                        }else{
                            headerTvRight.setVisibility(View.VISIBLE);
                        }
                        // Advanced after every parsed reply, so the next load-more asks for the
                        // following page.
                        currentPage++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject response) {
        // currentPage is not advanced on failure, so the next load-more asks for the same page
        // again.
        CommonFunction.stopRefresh(likeSuperrv);
    }

    @OnClick({R.id.header_iv_left, R.id.shopcar_ll_all,
            R.id.shopcar_cb_all, R.id.shopcar_btn_confirm, R.id
            .header_tv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.shopcar_ll_all:
                // Tapping the row does not toggle the CheckBox, so the new state is the inverse of
                // its current one. Tapping the box itself has already toggled it before onClick
                // runs, so its state is used as is.
                selectAll(!shopcarCbAll.isChecked());
                break;
            case R.id.shopcar_cb_all:
                selectAll(shopcarCbAll.isChecked());
                break;
            case R.id.shopcar_btn_confirm:
                // In normal mode the button checks out the selected items; a count of "0" shows a
                // prompt to pick items instead.
                if (editStatus == 0) {
                    if (!"0".equals(shopCarCount)) {
                        UIController.toSubmitOrderActivity(this,
                                bigShopCarAdapter.getSelectData(), 1);
                    } else {
                        DialogUtils.showLongToast(this,
                                "请选择商品");
                    }
                } else {
                    if ("0".equals(shopCarCount)) {
                        DialogUtils.showLongToast(this,
                                "请选择商品");
                    } else {
                        // Only a "yes" from the confirm dialog sends the delete, using the ids
                        // from bigShopCarAdapter.getShopcarId(). The reply reaches the delete case
                        // of success.
                        DialogUtils.showConfirmDialog(this, "确认将这" +
                                shopCarCount + "个商品删除？", new
                                GetText() {
                                    @Override
                                    public void getText(String name) {
                                        if ("yes".equals(name)) {
                                            showDialog("删除中...");
                                            NetworkRequest
                                                    .deleteShoppingCart(
                                                            ShopCarActivity
                                                                    .this,
                                                            bigShopCarAdapter.getShopcarId(),
                                                            ShopCarActivity
                                                                    .this,
                                                            ShopCarActivity
                                                                    .this);
                                        }
                                    }
                                });
                    }
                }
                break;
            // Reached only through the footer listener set in initViews; the ids come from the
            // invalid adapter.
            case R.id.tv_clear_invalid:
                DialogUtils.showConfirmDialog(this,
                        "确定要删除这个商品吗？", new GetText() {
                            @Override
                            public void getText(String name) {
                                if ("yes".equals(name)) {
                                    NetworkRequest
                                            .deleteShoppingCart(ShopCarActivity
                                                            .this,
                                                    invalidAdapter.getShopcarId(),
                                                    ShopCarActivity.this,
                                                    ShopCarActivity.this);
                                    showDialog("删除中...");
                                }
                            }
                        });
                break;
            case R.id.header_tv_right:
                // Entering edit mode (editStatus 4) empties the grid, hides its panel and turns
                // off pull-to-refresh; productListCopy keeps the items for later.
                if (editStatus == 0) {
                    headerTvRight.setText("完成");
                    editStatus = 4;
                    shopcarBtnConfirm.setText("删除");
                    viewHolder.llLike.setVisibility(View.GONE);
                    productList.clear();
                    likeSuperrv.setPullRefreshEnabled(false);
                } else {
                    likeSuperrv.setPullRefreshEnabled(true);
                    headerTvRight.setText("编辑");
                    editStatus = 0;
                    shopcarBtnConfirm.setText("结算(" + shopCarCount + ")");
                    // Leaving edit mode refills the grid from the copy, also after a delete has
                    // reloaded it meanwhile. If that leaves it empty, the recommendation panel
                    // stays hidden.
                    productList.clear();
                    productList.addAll(productListCopy);
                    if (productList.size() == 0) {
                        viewHolder.llLike.setVisibility(View
                                .GONE);
                    } else {
                        viewHolder.llLike.setVisibility(View
                                .VISIBLE);
                    }
                }
                // Every cart group gets the new mode and has its own edit flag cleared, so
                // per-group editing does not carry over a mode switch.
                for (int i = 0; i < shopCarList.size(); i++) {
                    shopCarList.get(i).setEdit(false);
                    shopCarList.get(i).setBigEdit(editStatus);
                }
                // Both adapters are notified because both the cart rows and the grid contents
                // changed.
                bigShopCarAdapter.notifyChanged();
                recordAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in initDatas, so the activity stops getting reload
        // broadcasts.
        unregisterReceiver(myRecerive);
    }

    /**
     * Sets the same select flag on every cart group and on each item inside it, then redraws the
     * cart list. An empty cart is simply redrawn.
     */
    private void selectAll(boolean isSelectAll) {
        for (int i = 0; i < shopCarList.size(); i++) {
            shopCarList.get(i).setSelelct(isSelectAll);
            for (int j = 0; j < shopCarList.get(i).getCart().size(); j++) {
                shopCarList.get(i).getCart().get(j).setSelect(isSelectAll);
            }
        }
        bigShopCarAdapter.notifyChanged();
    }

    /**
     * Holds views found inside the cart header view rather than in the activity layout.
     */
    class ViewHolder {
        @Bind(R.id.shopcar_superrv)
        LuRecyclerView shopcarSuperrv;
        @Bind(R.id.shop_ll_like)
        LinearLayout llLike;
        @Bind(R.id.shopcar_invalid_superrv)
        SuperSwipeMenuRecyclerView shopcarInvalidSuperrv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Any matching broadcast reloads the cart from page 1, replacing the product lists as a
     * refresh does.
     */
    class MyRecerive extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            currentPage=1;
            getData();
        }
    }
}
