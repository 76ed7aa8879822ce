/*
 * Builds a full-screen red-packet dialog from a HomeWelfareBean and shows it. It starts a
 * one-second countdown on a background thread and claims the reward in one of three cases: the
 * count reaches zero, the user goes ahead with closing, or the user taps the picture or a store
 * name. The countdown thread and the click listeners only post handler messages or call
 * getWelfareMoney. The handler switches which header view is visible and shows the loading
 * indicator, and processingData and netWork route each response to a detail page or a header
 * change. countTime and isRunning are shared between the countdown thread and the UI thread:
 * setting countTime to 0 ends the thread, and clearing isRunning pauses it. showHomeWelfare must
 * run before any response arrives, because the callbacks read the dialog, views and getAllText
 * that it sets.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.HomeWelfareBean;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Shows the home red-packet dialog, runs its countdown and claims the reward through
 * NetworkRequest.getWelfareMoney. This object is both the success and the error callback for that
 * request. isLook records which action started the pending claim so the response can route it: 0
 * is the close path, 1 is the timer ending or "keep watching", 2 is a store tap and 3 is a goods
 * tap. A successful claim sets 4, after which taps open the store or goods directly.
 */
public class HomeWelfare implements NetWorkDataProcessingCallBack, NetWorkError {


    /**
     * Used to build the dialog, start detail activities, send broadcasts and load the picture with
     * Glide, so it must be able to host a Dialog.
     */
    private Context context;
    private Dialog dialog;
    /**
     * Handler messages switch the three header states: -1 and -5 show top2, and -6 shows top3.
     */
    private View dialogTop1;
    private View dialogTop2;
    private View dialogTop3;
    /**
     * Slid out by slide_translate_out on message -1, inside homeLlMoneyView, which stays visible
     * for about 2.5 seconds around it.
     */
    private LinearLayout homeLlMoney;
    /**
     * Seconds left, read and written by both the countdown thread and the UI thread. A value of 0
     * ends the countdown loop, and the close icon reads it to choose between prompting and closing
     * at once.
     */
    private int countTime;
    private String goodsId;
    private String storeId;
    private GetAllText getAllText;
    /**
     * When false, the countdown thread keeps sleeping but stops decrementing, so the count is
     * paused, not cancelled.
     */
    private boolean isRunning;
    private TextView timeText;
    private int isLook = 0;
    private View homeLlMoneyView;
    /**
     * Loading indicator for a claim, kept apart from dialog so each response callback can close it
     * without closing the red-packet dialog.
     */
    private Dialog showDialog;
    private String adMoney;

    public HomeWelfare(Context context) {
        this.context = context;
    }

    /**
     * Created without a Looper argument, so it runs on the thread that built this object, and that
     * thread must have a Looper. Negative codes come from the countdown thread, the close prompt
     * and the response callbacks; code 100 carries the remaining seconds in obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Close confirmed mid-countdown: the claim is sent with flag 0 and isLook 0, so a
                // successful response only broadcasts. Example: closing with 7 s left dismisses
                // the dialog, posts the bean here, and the success path then sets isLook to 4
                // without routing anywhere.
                case -3:
                    isLook = 0;
                    final HomeWelfareBean bean = (HomeWelfareBean) msg.obj;
                    showDialog("加载中...");
                    NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 0, HomeWelfare.this, HomeWelfare.this);
                    break;
                // Countdown reached zero: isLook 1 makes a successful response post -1, which
                // plays the money animation.
                case -2:
                    isLook = 1;
                    final HomeWelfareBean bean1 = (HomeWelfareBean) msg.obj;
                    showDialog("加载中...");
                    NetworkRequest.getWelfareMoney(context, bean1.getAd_id(), bean1.getType(), 1, HomeWelfare.this, HomeWelfare.this);

                    break;
                case -1:
                    // 进入用户红包
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.VISIBLE);
                    homeLlMoneyView.setVisibility(View.VISIBLE);
                    homeLlMoney.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_translate_out));
                    // The 2500 ms wait runs on its own thread so the UI thread stays free while
                    // the animation plays; -4 then hides the overlay.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2500);
                                handler.sendEmptyMessage(-4);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                case -4:
                    homeLlMoneyView.setVisibility(View.GONE);
                    break;
                // Claim made by a store or goods tap: same header switch as -1 but without the
                // money overlay, because the dialog is dismissed as the detail page opens.
                case -5:
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.VISIBLE);
                    homeLlMoneyView.setVisibility(View.GONE);
                    break;
                case -6:
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.GONE);
                    dialogTop3.setVisibility(View.VISIBLE);
                    break;
                case 100:
                    // obj is the boxed count from the countdown thread; appending an empty string
                    // turns it into text.
                    timeText.setText(msg.obj + "");
                    break;
            }
        }
    };

    /**
     * Resets isLook and reloads the ids and count from the bean, so each call starts a new claim
     * cycle with a new Dialog. Any exception while building it is caught and printed, and the
     * fields set up to that point keep their values.
     */
    public void showHomeWelfare(final HomeWelfareBean bean, GetAllText getAllText) {
        try {
            this.getAllText = getAllText;
            isLook = 0;
            goodsId = bean.getPush_goods();
            storeId = bean.getStore_id();
            adMoney = bean.getAd_money();
            isRunning = true;
            // A count of 0 or less skips the countdown loop, so no automatic claim happens and the
            // close icon closes the dialog at once.
            countTime = bean.getRepacket_time_count();
            dialog = new Dialog(context, R.style.StyleTransparent50);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.dialog_home_layout);
            TextView name1 = (TextView) dialog.findViewById(R.id.home_tv_store_name1);

            dialogTop1 = dialog.findViewById(R.id.home_ll_top1);    //倒计时状态
            dialogTop2 = dialog.findViewById(R.id.home_ll_top2);    //不可点击状态
            dialogTop3 = dialog.findViewById(R.id.home_ll_top3);    //无资格状态

            TextView name2 = (TextView) dialog.findViewById(R.id.home_tv_store_name2);
            TextView name3 = (TextView) dialog.findViewById(R.id.home_tv_store_name3);

            timeText = (TextView) dialog.findViewById(R.id.home_tv_time);
            timeText.setText(countTime + "");

            TextView introText = (TextView) dialog.findViewById(R.id.home_tv_intro);

            ImageView close = (ImageView) dialog.findViewById(R.id.home_iv_close);
            ImageView picture = (ImageView) dialog.findViewById(R.id.home_iv_picture);

            TextView money = (TextView) dialog.findViewById(R.id.home_tv_money);
            money.setText(bean.getAd_money());
            homeLlMoneyView = dialog.findViewById(R.id.home_ll_money_view);
            homeLlMoney = (LinearLayout) dialog.findViewById(R.id.home_ll_money);
            // 开线程倒计时
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Example with a count of 3: after 1 s, message 100 shows 2; after 2 s, it
                    // shows 1; after 3 s the count reaches 0 and -2 claims with the bean. A count
                    // set to 0 by another path ends the loop at its next check.
                    while (countTime > 0) {
                        try {
                            Thread.sleep(1000);
                            // While paused, the one-second sleep keeps running, so after resuming
                            // the count continues within about a second.
                            if (isRunning) {
                                countTime--;
                                if (countTime == 0) {
                                    Message message = new Message();
                                    message.what = -2;
                                    message.obj = bean;
                                    handler.sendMessage(message);
                                } else {
                                    Message message = new Message();
                                    message.what = 100;
                                    message.obj = countTime;
                                    handler.sendMessage(message);
                                }

                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

            introText.setText(bean.getPush_content());
            name1.setText(bean.getStore_name());
            name2.setText(bean.getStore_name());
            name3.setText(bean.getStore_name());
            Glide.with(context).load(bean.getTitle_picture()).error(R.mipmap.ic_product).into(picture);
            // Back presses and outside touches do not close the dialog, so the close icon is the
            // only way out from inside it.
            dialog.setCancelable(false);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The timer is paused before the prompt so the seconds quoted in its message
                    // stay current while the prompt is open.
                    if (countTime > 0) {
                        isRunning = false;
                        DialogUtils.showToolDialog(context, countTime + "秒后红包将进入您的红包，关闭则无法领取", "去意已决", "我再看看", new GetText() {
                            @Override
                            public void getText(String name) {
                                // The "yes" answer resumes the countdown. Any other answer zeroes
                                // countTime so the paused countdown thread exits, then claims
                                // through -3.
                                if ("yes".equals(name)) {
                                    isRunning = true;
                                    isLook = 1;
                                } else {
                                    countTime = 0;
                                    Message message = new Message();
                                    message.what = -3;
                                    message.obj = bean;
                                    dialog.dismiss();
                                    handler.sendMessage(message);
                                }
                            }
                        });


                    } else {
                        isLook = 0;
                        countTime = 0;
                        dialog.dismiss();
                    }
                }
            });

            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // push_type 1 opens goods, 2 opens the store and 3 opens a web page; other
                    // values do nothing. Below isLook 4, a goods or store tap claims first and the
                    // response opens the page.
                    switch (bean.getPush_type()) {
                        case 1:
                            if (isLook >= 4) {
                                UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                            } else {
                                isRunning = false;
                                isLook = 3;
                                // 进入商品详情
                                NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, HomeWelfare.this, HomeWelfare.this);
                            }

                            break;
                        case 2:
                            // An empty store id or "0" makes the tap do nothing, and the timer is
                            // not paused either.
                            if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                                if (isLook >= 4) {
                                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                                } else {
                                    isLook = 2;
                                    NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, HomeWelfare.this, HomeWelfare.this);
                                }
                                // Pauses the countdown even when the store page opens directly
                                // after a claim.
                                isRunning = false;
                            }
                            break;
                        case 3:
                            UIController.toWebviewActivity(context, bean.getPush_content(), bean.getPush_url());
                            break;
                    }
                }
            });
            // Same claim-or-open logic as the picture's store case, repeated for each of the three
            // store-name labels, one per header state.
            name1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                        if (isLook >= 4) {
                            UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                        } else {
                            isRunning = false;
                            isLook = 2;
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, HomeWelfare.this, HomeWelfare.this);
                        }
                    }
                }
            });
            name2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                        if (isLook >= 4) {
                            UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                        } else {
                            isRunning = false;
                            isLook = 2;
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, HomeWelfare.this, HomeWelfare.this);
                        }
                    }
                }
            });
            name3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                        if (isLook >= 4) {
                            UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                        } else {
                            isRunning = false;
                            isLook = 2;
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, HomeWelfare.this, HomeWelfare.this);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void processingData(JSONObject jsonObject, String type, boolean isSuccess) {
        dismissDialog();
        switch (type) {
            case "HomeCenter/getWelfareMoney":
                getAllText.getText((Serializable) null);
                Intent intent = new Intent("welfare_Receiver");
                intent.putExtra("extras_value", "RECEIVED");
                context.sendBroadcast(intent);
                // Zeroing the count ends the countdown thread, so after a tap-started claim it
                // cannot also reach zero and post -2.
                countTime = 0;
                // Example: a store tap set isLook to 2, so this branch shows top2 via -5, opens
                // StoreDetailsActivity with storeId and closes the dialog. After the close path
                // (isLook 0), none of these branches run.
                if (isLook == 1) {
                    handler.sendEmptyMessage(-1);
                } else if (isLook == 2) {
                    handler.sendEmptyMessage(-5);
                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else if (isLook == 3) {
                    handler.sendEmptyMessage(-5);
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
                // Mark the reward as claimed so later taps open the detail page directly.
                isLook = 4;
                break;
        }
    }

    @Override
    public void netWork(String s, String jsonCode, JSONObject jsonObject) {
        dismissDialog();
        // This code also switches the header to the third state through -6. Both handled codes
        // broadcast "welfare_Receiver" without the "RECEIVED" extra and open the detail page with
        // the bare id, as a successful claim does.
        if ("8090".equals(jsonCode)) {
            countTime = 0;
            handler.sendEmptyMessage(-6);
            Intent intent1 = new Intent("welfare_Receiver");
            context.sendBroadcast(intent1);
            // Only store and goods taps (isLook 2 or 3) navigate; after a timer or close claim,
            // only the header changes.
            switch (isLook) {
                case 2:
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                    break;
                case 3:
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                    break;
            }

            // Reset to 0 rather than 4, so a later picture or name tap asks the server again
            // instead of opening the page directly.
            isLook = 0;
        } else if ("8076".equals(jsonCode)) {
            // Unlike 8090, this code leaves the header as it is. Codes other than these two only
            // close the loading indicator.
            Intent intent1 = new Intent("welfare_Receiver");
            context.sendBroadcast(intent1);
            countTime = 0;

            switch (isLook) {
                case 2:
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                    break;
                case 3:
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                    break;
            }
            isLook = 0;
        }
    }

    public void showDialog(String msg) {
        showDialog = DialogUtils.showDialog(context, msg);
    }

    /**
     * Does nothing when no indicator was created or it is already closed, so every response
     * callback can call it first.
     */
    public void dismissDialog() {
        if (showDialog != null) {
            if (showDialog.isShowing()) {
                showDialog.dismiss();
            }
        }
    }

}
