/*
 * Renders the personal center screen: profile, cart and order badges, wallet amounts and
 * role-dependent helper panels, and sends each tap to a matching screen. getData calls
 * NetworkRequest.userIndex, and success parses the reply's data member as MyCenterBean, saves a
 * few user values with CommonFunction.saveLoginInfo and writes the bound views. isLogin is shared
 * state: onResume refreshes it from CommonFunction.isLogin, MyReceiver sets it to true, and the
 * pull listener and most click cases read it. While it is false, most taps open LoginActivity with
 * the extra "MyCenterData". The receiver is registered in initDatas and unregistered in onDestroy.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.CodePayActivity;
import com.zalmelia.xingbangke.activity.center.HelpOrderActivity;
import com.zalmelia.xingbangke.activity.center.HelpRewardActivity;
import com.zalmelia.xingbangke.activity.center.MoneyActivity;
import com.zalmelia.xingbangke.activity.center.MyBillActivity;
import com.zalmelia.xingbangke.activity.center.MyBusinessActivity;
import com.zalmelia.xingbangke.activity.center.MyCollectActivity;
import com.zalmelia.xingbangke.activity.center.MyCouponActivity;
import com.zalmelia.xingbangke.activity.center.MyDataActivity;
import com.zalmelia.xingbangke.activity.center.MyHelpActivity;
import com.zalmelia.xingbangke.activity.center.MyIntegralActivity;
import com.zalmelia.xingbangke.activity.center.MyMemberActivity;
import com.zalmelia.xingbangke.activity.center.MyMessageActivity;
import com.zalmelia.xingbangke.activity.center.MyRecordActivity;
import com.zalmelia.xingbangke.activity.center.MyWalletActivity;
import com.zalmelia.xingbangke.activity.center.OrderManageActivity;
import com.zalmelia.xingbangke.activity.center.ReturnActivity;
import com.zalmelia.xingbangke.activity.center.SettingsActivity;
import com.zalmelia.xingbangke.activity.center.ShareRecordActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.center.UseOrderActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.MyCenterBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.HeadZoomScrollView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MyCenterFragment extends BaseFragment {

    /**
     * Cart count badge. success shows it only when the cart number is neither empty nor the string
     * "0".
     */
    @Bind(R.id.center_tv_car_count)
    TextView centerTvCarCount;
    @Bind(R.id.center_iv_head)
    CircleImage centerIvHead;//头像
    @Bind(R.id.center_iv_bg)
    ImageView centerIvBg;//背景
    @Bind(R.id.center_tv_nick)
    RegularTextView centerTvNick;//昵称
    /**
     * Both onResume and success make this visible once the user is logged in, and nothing in this
     * class hides it again.
     */
    @Bind(R.id.center_iv_data)
    ImageView centerIvData;//个人资料入口
    /**
     * Each of the five order badges follows the same rule in success: hidden at 0, the plain
     * number from 1 to 99, and "99+" above that.
     */
    @Bind(R.id.center_tv_pay_count)
    TextView centerTvPayCount;//未付款数量
    @Bind(R.id.center_tv_send_count)
    TextView centerTvSendCount;//未发货数量
    @Bind(R.id.center_tv_receive_count)
    TextView centerTvReceiveCount;//未收货数量
    /**
     * Despite the name, it holds the un_use count from the order numbers, and its row opens
     * UseOrderActivity.
     */
    @Bind(R.id.center_tv_eva_count)
    TextView centerTvEvaCount;//未使用数量
    @Bind(R.id.center_tv_return_count)
    TextView centerTvReturnCount;//退货数量
    /**
     * Each amount is split across two views: the text before the first dot, and the dot plus the
     * rest. success fills both.
     */
    @Bind(R.id.center_tv_today_integer)
    RegularTextView centerTvTodayInteger;//当天收益整数部分
    @Bind(R.id.center_tv_today_decimal)
    RegularTextView centerTvTodayDecimal;//当天收益小数部分
    /**
     * success shows this for help_man_level 1 and for any level other than 2, and hides it for
     * level 2.
     */
    @Bind(R.id.center_ll_today)
    WhiteLinearLayout centerLlToday;//当天的收益
    @Bind(R.id.center_tv_total_integer)
    RegularTextView centerTvTotalInteger;//全部收益整数部分
    @Bind(R.id.center_tv_total_decimal)
    RegularTextView centerTvTotalDecimal;//全部收益小数部分
    @Bind(R.id.center_tv_balance_integer)
    RegularTextView centerTvBalanceInteger;//我的余额整数部分
    @Bind(R.id.center_tv_balance_decimal)
    RegularTextView centerTvBalanceDecimal;//我的余额小数部分
    @Bind(R.id.center_tv_integral)
    RegularTextView centerTvIntegral;//我的积分整数部分
    @Bind(R.id.center_tv_integral_decimal)
    RegularTextView centerTvIntegralDecimal;//我的积分小数部分
    /**
     * success shows this only for level 2 and sets its text there.
     */
    @Bind(R.id.center_tv_help_level)
    TextView centerTvHelpLevel;//帮客等级
    /**
     * Its pull listener, set in initDatas, reloads the data when the user is logged in.
     */
    @Bind(R.id.center_headzoom_scrollview)
    HeadZoomScrollView centerHeadzoomScrollview;
    /**
     * success shows this section and the two rows below for levels 1 and 2, and hides them for any
     * other level.
     */
    @Bind(R.id.center_ll_help)
    LinearLayout centerLlHelp;//帮客功能
    @Bind(R.id.center_ll_my_help)
    LinearLayout centerLlMyHelp;//我是帮客
    @Bind(R.id.center_tv_my_help)
    TextView centerTvMyHelp;//我是帮客文字
    @Bind(R.id.center_ll_my_store)
    LinearLayout centerLlMyStore;//我的小店
    @Bind(R.id.center_tv_help_reward)
    RegularTextView centerTvHelpReward;//当月的帮销奖励
    /**
     * Decimal part of the reward, bound to the id center_tv_reward_decimal.
     */
    @Bind(R.id.center_tv_reward_decimal)
    RegularTextView centerTvHelpRewardDecimal;//当月的帮销奖励
    /**
     * success shows this only for level 2. Its tap opens HelpRewardActivity without a login check.
     */
    @Bind(R.id.center_ll_help_reward)
    WhiteLinearLayout centerLlHelpReward;//当月的帮销奖励

    /** 是否设了支付密码 */
    private int setPass;
    /**
     * Starts false, so until onResume sets it, pulls do nothing and most taps go to LoginActivity.
     */
    private boolean isLogin = false;

    @Override
    protected int setView() {
        return R.layout.fragment_my_center_layout;
    }

    /**
     * Touches centerHeadzoomScrollview, so it must run after the views are bound.
     */
    @Override
    protected void initDatas() {
        IntentFilter intentFilter = new IntentFilter();
        // Registering only while myReceiver is null keeps one registration per fragment instance
        // even if initDatas runs again. The filter built above is used only on this path.
        if (myReceiver == null) {
            myReceiver = new MyReceiver();
            intentFilter.addAction("MyCenterData");
            getActivity().registerReceiver(myReceiver, intentFilter);
        }

        // The text argument is ignored. A pull shows the loading dialog and refetches only while
        // isLogin is true.
        centerHeadzoomScrollview.setPullListener(new GetText() {
            @Override
            public void getText(String text) {
                if (isLogin) {
                    showDialog("加载中...");
                    getData();
                }
            }
        });
    }

    /**
     * This fragment is passed in both callback positions; success and fail below handle the reply.
     */
    @Override
    protected void getData() {
        NetworkRequest.userIndex(getActivity(), this, this);
    }

    @Override
    protected void initViews() {

    }

    /**
     * Re-reads the login state on every resume, so a login or logout done elsewhere takes effect
     * here. When logged in, it starts a fetch and blanks the nickname until success writes the new
     * one. When logged out, nothing is fetched or cleared.
     */
    @Override
    public void onResume() {
        isLogin = CommonFunction.isLogin(getActivity());
        if (isLogin) {
            getData();
            centerTvNick.setText("");
            centerIvData.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * url and showLoading are not checked, so any reply routed here is parsed as a MyCenterBean.
     */
    @Override
    public void success(JSONObject jsonObject, String url, boolean showLoading) {
        try {
            // getString throws JSONException when the data member is missing. The catch below then
            // skips every update, and the screen keeps its previous values.
            MyCenterBean bean = ParseUtils.parseJsonObject(jsonObject.getString("data"), MyCenterBean.class);
            // A null parse result leaves all views unchanged.
            if (bean == null) return;

            MyCenterBean.UserInfoBean userInfoBean = bean.getUser_info();
            if (userInfoBean != null) {

                //保存数据
                CommonFunction.saveLoginInfo(getActivity(), "user_name", userInfoBean.getUser_name());
                CommonFunction.saveLoginInfo(getActivity(), "our_phone", userInfoBean.getOur_phone());
                // Appending "" turns whatever these getters return into a string before saving, so
                // a value of 1 is stored as "1".
                CommonFunction.saveLoginInfo(getActivity(), "getHelp_man", userInfoBean.getHelp_man() + "");
                CommonFunction.saveLoginInfo(getActivity(), "getIs_auth", userInfoBean.getIs_auth() + "");

                // Kept for the settings tap, which passes it to SettingsActivity. Before the first
                // successful reply it holds the int default, 0.
                setPass = userInfoBean.getSetPass();

                // Level 1 shows earnings, the helper section, my-helper and my-store, and hides
                // the reward panel and the level label. Level 2 hides earnings and shows the
                // reward panel and the level label. Any other value, such as 0, hides every helper
                // item and keeps earnings. Each branch sets the same six views, so a level change
                // between loads fully replaces the earlier layout.
                switch (userInfoBean.getHelp_man_level()) {
                    case 1:
                        //我的收益
                        centerLlToday.setVisibility(View.VISIBLE);
                        //帮销奖励
                        centerLlHelpReward.setVisibility(View.GONE);

                        //帮销功能
                        centerLlHelp.setVisibility(View.VISIBLE);
                        //我是帮客
                        centerLlMyHelp.setVisibility(View.VISIBLE);
                        //我的小店
                        centerLlMyStore.setVisibility(View.VISIBLE);

                        //帮客等级
                        centerTvHelpLevel.setVisibility(View.GONE);
                        break;
                    case 2:
                        //帮销功能
                        centerLlHelp.setVisibility(View.VISIBLE);
                        //我是帮客
                        centerLlMyHelp.setVisibility(View.VISIBLE);
                        //我的小店
                        centerLlMyStore.setVisibility(View.VISIBLE);
                        //我的收益
                        centerLlToday.setVisibility(View.GONE);
                        //帮销奖励
                        centerLlHelpReward.setVisibility(View.VISIBLE);

                        //帮客等级
                        centerTvHelpLevel.setVisibility(View.VISIBLE);
                        centerTvHelpLevel.setText("帮销经理");
                        break;
                    default:
                        //帮销功能
                        centerLlHelp.setVisibility(View.GONE);
                        //我的收益
                        centerLlToday.setVisibility(View.VISIBLE);
                        //我是帮客
                        centerLlMyHelp.setVisibility(View.GONE);
                        //帮销奖励
                        centerLlHelpReward.setVisibility(View.GONE);
                        //我的小店
                        centerLlMyStore.setVisibility(View.GONE);
                        //帮客等级
                        centerTvHelpLevel.setVisibility(View.GONE);
                        break;
                }

                //个人资料入口
                centerIvData.setVisibility(View.VISIBLE);
                //昵称
                centerTvNick.setText(userInfoBean.getNick_name());
                //购物车数量
                if (!ValidationUtils.isEmpty(userInfoBean.getCart_number()) && !"0".equals(userInfoBean.getCart_number())) {
                    // Reached when cart_number is non-empty and not "0"; for example, "3" shows
                    // the badge with 3. The text is shown as given, with no "99+" cap as the order
                    // badges have.
                    centerTvCarCount.setVisibility(View.VISIBLE);
                    centerTvCarCount.setText(userInfoBean.getCart_number());
                } else {
                    centerTvCarCount.setVisibility(View.GONE);
                }
                //头像
                LoadImageView.showImage(getActivity(), userInfoBean.getPhoto(), centerIvHead, R.mipmap.ic_head);
            }

            MyCenterBean.OrderNumberBean numberBean = bean.getOrder_number();
            if (numberBean != null) {

                //未支付数量
                if (numberBean.getUn_pay() == 0) {
                    // For un_pay, 0 hides the badge, 42 shows "42" and 150 shows "99+". A negative
                    // count falls into the middle branch and is shown as it is.
                    centerTvPayCount.setVisibility(View.GONE);
                } else if (numberBean.getUn_pay() <= 99) {
                    centerTvPayCount.setVisibility(View.VISIBLE);
                    centerTvPayCount.setText(numberBean.getUn_pay() + "");
                } else {
                    centerTvPayCount.setVisibility(View.VISIBLE);
                    centerTvPayCount.setText("99+");
                }
                //未发货数量
                if (numberBean.getUn_deliver() == 0) {
                    centerTvSendCount.setVisibility(View.GONE);
                } else if (numberBean.getUn_deliver() <= 99) {
                    centerTvSendCount.setVisibility(View.VISIBLE);
                    centerTvSendCount.setText(numberBean.getUn_deliver() + "");
                } else {
                    centerTvSendCount.setVisibility(View.VISIBLE);
                    centerTvSendCount.setText("99+");
                }
                //未收货数量
                if (numberBean.getUn_get() == 0) {
                    centerTvReceiveCount.setVisibility(View.GONE);
                } else if (numberBean.getUn_get() <= 99) {
                    centerTvReceiveCount.setVisibility(View.VISIBLE);
                    centerTvReceiveCount.setText(numberBean.getUn_get() + "");
                } else {
                    centerTvReceiveCount.setVisibility(View.VISIBLE);
                    centerTvReceiveCount.setText("99+");
                }
                //未使用数量
                if (numberBean.getUn_use() == 0) {
                    centerTvEvaCount.setVisibility(View.GONE);
                } else if (numberBean.getUn_use() <= 99) {
                    centerTvEvaCount.setVisibility(View.VISIBLE);
                    centerTvEvaCount.setText(numberBean.getUn_use() + "");
                } else {
                    centerTvEvaCount.setVisibility(View.VISIBLE);
                    centerTvEvaCount.setText("99+");
                }
                //退还商品
                if (numberBean.getBack_goods() == 0) {
                    centerTvReturnCount.setVisibility(View.GONE);
                } else if (numberBean.getBack_goods() <= 99) {
                    centerTvReturnCount.setVisibility(View.VISIBLE);
                    centerTvReturnCount.setText(numberBean.getBack_goods() + "");
                } else {
                    centerTvReturnCount.setVisibility(View.VISIBLE);
                    centerTvReturnCount.setText("99+");
                }

                // This block sits inside the order_number check, so wallet amounts are refreshed
                // only when order_number is present too.
                MyCenterBean.WalletBean walletBean = bean.getWallet();
                if (walletBean != null) {
                    //当天收益
                    centerTvTodayInteger.setText(walletBean.getDay_earn().split("\\.")[0]);// 整数部分
                    // Splits on a literal dot, escaped because split takes a regex. "12.50" puts
                    // "12" in the integer view and ".50" in the decimal view. "12" has no dot, so
                    // ".00" is used. Digits are shown as sent, so "12.5" gives ".5".
                    if (walletBean.getDay_earn().contains(".")) {
                        centerTvTodayDecimal.setText("." + walletBean.getDay_earn().split("\\.")[1]);//小数部分
                    } else {
                        centerTvTodayDecimal.setText(".00");//小数部分
                    }

                    //全部收益
                    centerTvTotalInteger.setText(walletBean.getAll_earn().split("\\.")[0]);// 整数部分
                    // all_earn goes through the same split; "300" shows "300" and ".00".
                    if (walletBean.getAll_earn().contains(".")) {
                        centerTvTotalDecimal.setText("." + walletBean.getAll_earn().split("\\.")[1]);//小数部分
                    } else {
                        centerTvTotalDecimal.setText(".00");//小数部分
                    }

                    //我的余额
                    centerTvBalanceInteger.setText(walletBean.getMoney_count().split("\\.")[0]);// 整数部分
                    // money_count uses the same rule, so a balance of "0.8" shows "0" and ".8".
                    if (walletBean.getMoney_count().contains(".")) {
                        centerTvBalanceDecimal.setText("." + walletBean.getMoney_count().split("\\.")[1]);//小数部分
                    } else {
                        centerTvBalanceDecimal.setText(".00");//小数部分
                    }

                    //积分
                    centerTvIntegral.setText(walletBean.getUser_score().split("\\.")[0]);// 整数部分
                    // user_score uses the same split, so a whole-number score still shows ".00".
                    if (walletBean.getUser_score().contains(".")) {
                        centerTvIntegralDecimal.setText("." + walletBean.getUser_score().split("\\.")[1]);//小数部分
                    } else {
                        centerTvIntegralDecimal.setText(".00");//小数部分
                    }

                    //帮销奖励
                    centerTvHelpReward.setText(walletBean.getMoney_help().split("\\.")[0]);// 整数部分
                    // money_help is written for every level, even when success has hidden the
                    // reward panel.
                    if (walletBean.getMoney_help().contains(".")) {
                        centerTvHelpRewardDecimal.setText("." + walletBean.getMoney_help().split("\\.")[1]);//小数部分
                    } else {
                        centerTvHelpRewardDecimal.setText(".00");//小数部分
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught; it is printed, and nothing further is updated.
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens on failure: the views keep the last loaded values, and this method does not
     * close the dialog shown by the pull listener.
     */
    @Override
    public void fail(String url, String error, JSONObject response) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. myReceiver stays registered until
        // onDestroy.
        ButterKnife.unbind(this);
    }

    /**
     * Each listed id gets a listener that calls this method. Three cases, my_help, my_store and
     * help_reward, open their screens directly. Every other case first checks isLogin and, when it
     * is false, opens LoginActivity with "MyCenterData", the same action string MyReceiver is
     * registered for.
     */
    @OnClick({R.id.center_ll_collect, R.id.center_iv_settings, R.id.center_fl_car, R.id.center_info, R.id.center_ll_order
            , R.id.center_ll_pay, R.id.center_ll_send, R.id.center_ll_receive, R.id.center_ll_eva, R.id.center_ll_return, R.id.center_ll_pay_record
            , R.id.center_ll_help_goods, R.id.center_ll_help_order, R.id.center_ll_today, R.id.center_ll_total, R.id.center_ll_balance, R.id.center_ll_integral
            , R.id.center_ll_help_reward, R.id.center_ll_coupon, R.id.center_ll_messag, R.id.center_ll_vip, R.id.center_ll_record
            , R.id.center_ll_bill, R.id.center_ll_my_help, R.id.center_ll_my_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.center_ll_my_help://我是帮客
                UIController.toOtherActivity(getActivity(), MyHelpActivity.class);
                break;
            case R.id.center_ll_my_store://我的小店
                UIController.toOtherActivity(getActivity(), MyBusinessActivity.class);
                break;
            case R.id.center_iv_settings://设置
                // Settings receives setPass as its extra, so it reflects the last successful load.
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), SettingsActivity.class, setPass);
                break;
            case R.id.center_fl_car://购物车
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), ShopCarActivity.class);
                break;
            case R.id.center_info://个人资料
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyDataActivity.class);
                break;
            case R.id.center_ll_collect://收藏
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyCollectActivity.class);

                break;
            case R.id.center_ll_order://我的订单
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), OrderManageActivity.class);

                break;
            case R.id.center_ll_pay://待付款
                // Pay, send and receive open OrderManageActivity with 1, 2 and 3. The plain order
                // row above passes no value.
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), OrderManageActivity.class, 1);

                break;
            case R.id.center_ll_send://待发货
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), OrderManageActivity.class, 2);
                break;
            case R.id.center_ll_receive://待收货
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), OrderManageActivity.class, 3);
                break;
            case R.id.center_ll_eva://待使用
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), UseOrderActivity.class);
                break;
            case R.id.center_ll_return://退货
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), ReturnActivity.class);
                break;
            case R.id.center_ll_pay_record://付款记录
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), CodePayActivity.class);

                break;
            case R.id.center_ll_help_goods://推销记录
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), ShareRecordActivity.class);
                break;
            case R.id.center_ll_help_order://帮销订单
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), HelpOrderActivity.class);
                break;
            case R.id.center_ll_today://当日收益
                // Today and total both open MoneyActivity, with 1 and 2 respectively.
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), MoneyActivity.class, 1);
                break;
            case R.id.center_ll_total://全部收益
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toValueActivity(getActivity(), MoneyActivity.class, 2);
                break;
            case R.id.center_ll_balance://我的余额
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyWalletActivity.class);
                break;
            case R.id.center_ll_integral://我的积分
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyIntegralActivity.class);
                break;
            case R.id.center_ll_help_reward://当月帮销奖励
                UIController.toOtherActivity(getActivity(), HelpRewardActivity.class);
                break;
            case R.id.center_ll_coupon://优惠券
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyCouponActivity.class);
                break;
            case R.id.center_ll_messag://我的信息
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyMessageActivity.class);
                break;
            case R.id.center_ll_vip://购买VIP
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyMemberActivity.class);
                break;
            case R.id.center_ll_record://交易记录
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyRecordActivity.class);
                break;
            case R.id.center_ll_bill://我的账单
                if (!isLogin) UIController.toValueActivity(getActivity(), LoginActivity.class, "MyCenterData");
                else UIController.toOtherActivity(getActivity(), MyBillActivity.class);
                break;
        }
    }

    /**
     * A non-static inner class, so it writes the fragment's own isLogin and calls its getData. Any
     * broadcast with the MyCenterData action marks the user as logged in and refetches, without
     * reading the intent's contents.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            isLogin = true;
            //重新发送请求
            getData();
        }
    }

    /**
     * Null until initDatas first registers it. Kept so onDestroy can unregister the same instance.
     */
    private MyReceiver myReceiver;

    /**
     * unregisterReceiver throws for a receiver that is not registered, for example when initDatas
     * never ran. The catch lets super.onDestroy still run.
     */
    @Override
    public void onDestroy() {
        try {
            getActivity().unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
