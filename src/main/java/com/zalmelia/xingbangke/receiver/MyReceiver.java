/*
 * Handles JPush broadcasts and, for pushed red packets, runs a full-screen welfare dialog with a
 * countdown that ends in a claim request. Most actions are only logged. A custom message stores
 * its raw payload under its message id, sends refresh broadcasts and plays a sound. Opening a
 * notification reads that payload back and either opens a screen or asks the server for welfare
 * details. The reply reaches processingData, which builds the dialog on the top activity. The
 * countdown, taps and close button send getWelfareMoney requests, and the field isLook carries the
 * chosen follow-up into processingData or netWork, so request and reply must go through this same
 * receiver instance.
 */
package com.zalmelia.xingbangke.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.MessageDetailsActivity;
import com.zalmelia.xingbangke.activity.center.MyIntegralActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.bean.HomeWelfareBean;
import com.zalmelia.xingbangke.bean.PushBean;
import com.zalmelia.xingbangke.bean.SystemMessageBean;
import com.zalmelia.xingbangke.test.TTSController;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver implements NetWorkError, NetWorkDataProcessingCallBack {
    private static final String TAG = "JPush";
    /**
     * Set on each onReceive, then replaced by the top activity in unLaunchApp and processingData;
     * later requests, broadcasts and dialogs all use whichever value was set last.
     */
    private Context context;

    /**
     * Seconds left on the red packet countdown. It is volatile because the countdown thread
     * decrements it while clicks and network callbacks on the main thread set it to 0. The
     * thread's loop ends once it sees a value not above 0.
     */
    private volatile long countTime;
    /**
     * Three alternative headers of the welfare dialog: top1 is shown first, top2 after a claim
     * (handler cases -1 and -5), top3 after error code 8090 (case -6).
     */
    private View dialogTop1, dialogTop2, dialogTop3;


    /**
     * Panel that slides out in handler case -1; homeLlMoneyView is the overlay shown during that
     * animation and hidden again by case -4.
     */
    private LinearLayout homeLlMoney;
    private View homeLlMoneyView;
    /**
     * Chooses what happens after a successful welfare money request. 1 plays the money animation,
     * 2 opens the store, 3 opens the goods, and 0 only broadcasts. A successful claim sets 4, after
     * which taps open the store or goods directly.
     */
    private int isLook = 0;

    /**
     * Loading dialog opened by showDialog(String) and closed at the start of every network
     * callback through dismissDialog.
     */
    private Dialog showDialog;
    /**
     * Pauses the countdown. While false, the thread keeps sleeping in one-second steps but skips
     * the decrement. The close button and the taps that claim clear it, and the "yes" answer or a
     * new dialog sets it again.
     */
    private volatile boolean isRunning = true;
    /**
     * Welfare dialog, replaced by each showHomeWelfare call and dismissed by the close button or
     * by claim and error replies.
     */
    private Dialog dialog = null;

    /**
     * Copied from the welfare bean when the dialog opens. An empty storeId or "0" turns off every
     * store navigation below.
     */
    private String goodsId = "";
    private String storeId = "";
    private String adMoney = "";

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the receiver.
     * The countdown thread and the delay thread post UI changes through it instead of touching
     * views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // msg.obj is the boxed countTime sent by the countdown thread; concatenating
                    // with "" turns it into the displayed text.
                    timeText.setText(msg.obj + "");
                    break;
                // Success reply with isLook 1. It switches to the claimed header, shows the
                // overlay and slides the money panel out, then a plain thread waits 2500 ms and
                // posts -4 to hide the overlay, so the main thread is not blocked.
                case -1:
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.VISIBLE);
                    homeLlMoneyView.setVisibility(View.VISIBLE);

                    Animation slide = AnimationUtils.loadAnimation(context,
                            R.anim.slide_translate_out);
                    homeLlMoney.startAnimation(slide);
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
                // Countdown reached zero. isLook 1 makes the success reply run the animation in
                // case -1. The fourth argument is 1 here, while case -3 passes 0.
                case -2:
                    isLook = 1;
                    HomeWelfareBean bean = (HomeWelfareBean) msg.obj;
                    showDialog("加载中...");
                    NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
                    break;
                // User chose to give up. The dialog is already dismissed, and isLook 0 makes the
                // success reply only broadcast and set isLook to 4.
                case -3:
                    isLook = 0;
                    HomeWelfareBean bean1 = (HomeWelfareBean) msg.obj;
                    showDialog("加载中...");
                    NetworkRequest.getWelfareMoney(context, bean1.getAd_id(), bean1.getType(), 0, MyReceiver.this, MyReceiver.this);
                    break;
                case -4:
                    homeLlMoneyView.setVisibility(View.GONE);
                    break;
                // Claimed header without the animation, used when a claim leads straight to a
                // store or goods screen.
                case -5:
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.VISIBLE);
                    homeLlMoneyView.setVisibility(View.GONE);
                    break;
                // Third header, posted by netWork for error code 8090.
                case -6:
                    dialogTop1.setVisibility(View.GONE);
                    dialogTop2.setVisibility(View.GONE);
                    dialogTop3.setVisibility(View.VISIBLE);

                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        this.context = context;
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            String extras = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + extras);

            // Initialises the TTS controller singleton on every custom message.
            TTSController mTtsManager = TTSController.getInstance(context);
            mTtsManager.init();
            // The raw extras are saved under the message id before parsing, so
            // ACTION_NOTIFICATION_OPENED can later find the full payload by that id.
            CommonFunction.savePushInfo(context, regId, extras);
            PushBean bean = ParseUtils.parseJsonObject(extras, PushBean.class);

            int type = bean.getType();
            // Types 11, 12, 14 and 15 are the order and return types handled on open below; here
            // they only trigger the MyCenterData refresh broadcast.
            if (type == 11 ||
                    type == 12 ||
                    type == 14 ||
                    type == 15) {
                context.sendBroadcast(new Intent("MyCenterData"));
            }

            // Welfare types 2, 8 and 17 send the RECEIVE broadcast and preload the ad picture into
            // Glide's disk cache at 600x800, so it is ready when the dialog opens. They also play
            // the red packet sound.
            if (type == 8 ||
                    type == 17 ||
                    type == 2) {
                Intent intent1 = new Intent("welfare_Receiver");    //用于发送的Action
                intent1.putExtra("extras_value", "RECEIVE");
                context.sendBroadcast(intent1);
                Glide.with(context).load(bean.getAd_picture())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(600, 800);
                //开始播放
                MediaPlayer mPlayer = MediaPlayer.create(context, R.raw.redpacket);
                mPlayer.setLooping(false);
                // The player is released when playback finishes, and a failure in start is only
                // logged, so the receiver carries on.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

                try {
                    mPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Looks up the payload that the matching custom message stored under this id. Any
            // exception from parsing or navigation in the try below is only logged, and types not
            // listed do nothing.
            String regId = bundle.get(JPushInterface.EXTRA_MSG_ID).toString();
            String content = CommonFunction.getPushInfo(context, regId);
            try {
                PushBean bean = ParseUtils.parseJsonObject(content, PushBean.class);
                SystemMessageBean messageBean = null;
                switch (bean.getType()) {
                    // Type 1 wraps the push id and content in a SystemMessageBean for the message
                    // detail screen.
                    case 1:
                        messageBean = new SystemMessageBean();
                        messageBean.setType(1);
                        messageBean.setMsg_id(bean.getId());
                        messageBean.setContent(bean.getContent());
                        UIController.toOtherFlagValueActivity(context, MessageDetailsActivity.class, messageBean);
                        break;
                    // The third argument of getWelfareDetail is "3" for type 2, "1" for type 8 and
                    // "2" for type 17.
                    case 2:
                        // Brings the app forward before the request. The dialog is built on the
                        // top activity once the reply arrives.
                        unLaunchApp();
                        NetworkRequest.getWelfareDetail(context, bean.getId(), "3", MyReceiver.this, MyReceiver.this);
                        break;
                    case 8:
                        unLaunchApp();
                        NetworkRequest.getWelfareDetail(context, bean.getId(), "1", MyReceiver.this, MyReceiver.this);
                        break;
                    case 11:
                        UIController.toOrderDetailsActivity(context, bean.getId(), bean.getGid());
                        break;
                    case 12:
                    case 14:
                    case 15:
                        UIController.toReturnDetailsActivity(context, bean.getId(), bean.getGid());
                        break;
                    case 17:
                        unLaunchApp();
                        NetworkRequest.getWelfareDetail(context, bean.getId(), "2", MyReceiver.this, MyReceiver.this);
                        break;
                    case 23:
                        UIController.toOtherFlagValueActivity(context, MyIntegralActivity.class, "");
                        break;
                    case 28:
                        // The goods id goes out with a trailing comma as the flag value.
                        UIController.toOtherFlagValueActivity(context, GoodsDetailsActivity.class, bean.getId() + ",");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra is only logged and adds no line.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure is logged, and that key contributes only the lines appended
                    // before the error.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Countdown label bound in showHomeWelfare and updated by handler case 100.
     */
    private TextView timeText;

    /**
     * 显示福利红包对话框
     *
     * @param bean 福利详情
     */
    public void showHomeWelfare(final Context context, final HomeWelfareBean bean) {
        try {
            isLook = 0;
            goodsId = bean.getPush_goods();
            storeId = bean.getStore_id();
            adMoney = bean.getAd_money();

            isRunning = true;
            // A count of 0 or less means the countdown loop never runs, so no automatic claim is
            // sent.
            countTime = bean.getRepacket_time_count();//倒计时数
            dialog = new Dialog(context, R.style.StyleTransparent50);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.dialog_home_layout);
            TextView name1 = (TextView) dialog.findViewById(R.id.home_tv_store_name1);

            dialogTop1 = dialog.findViewById(R.id.home_ll_top1);
            dialogTop2 = dialog.findViewById(R.id.home_ll_top2);
            dialogTop3 = dialog.findViewById(R.id.home_ll_top3);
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

            // Every second, while time remains and the countdown is not paused, it decrements
            // countTime. Reaching exactly 0 posts -2 with the bean to claim, and other values post
            // 100 to refresh the label. Example: starting at 3 posts 100 with 2, then 100 with 1,
            // then -2.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (countTime > 0) {
                        try {
                            Thread.sleep(1000);
                            if (isRunning) {
                                countTime -= 1;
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
            Glide.with(context).load(bean.getTitle_picture()).error(R.mipmap.ic_product)
                    .into(picture);
            // Back and outside touches cannot close the dialog, so only the close button or a
            // reply handler dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);

            // With time left, the countdown pauses and the tool dialog asks the user. A "yes"
            // answer resumes it and sets isLook 1, so the later automatic claim plays the
            // animation. Any other answer zeroes the count, dismisses the dialog and posts -3 to
            // claim at once. With no time left, the dialog simply closes.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countTime > 0) {
                        isRunning = false;

                        DialogUtils.showToolDialog(context, countTime + "秒后红包将进入您的红包，关闭则无法领取", "去意已决", "我再看看", new GetText() {
                            @Override
                            public void getText(String name) {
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
                    // push_type 1 means goods and 2 means store. Before a claim they pause and
                    // request money with isLook 3 or 2, so the success reply opens that screen.
                    // Once isLook is 4 they navigate directly. Type 3 opens a web view with the
                    // push content and URL, and other types claim toward the store without
                    // pausing.
                    switch (bean.getPush_type()) {
                        case 1:
                            if (isLook >= 4) {
                                UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                            } else {
                                isRunning = false;
                                isLook = 3;
                                NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
                            }
                            break;
                        case 2:
                            if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                                if (isLook >= 4) {
                                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                                } else {
                                    isLook = 2;
                                    NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
                                }
                                isRunning = false;
                            }
                            break;
                        case 3:
                            UIController.toWebviewActivity(context, bean.getPush_content(), bean.getPush_url());
                            break;
                        default:
                            if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                                isLook = 2;
                                NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
                            }
                            break;
                    }
                }
            });
            // The three store name labels, one per header, act the same: with a valid storeId they
            // open the store after a claim, or else pause and claim with isLook 2.
            name1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ValidationUtils.isEmpty(storeId) && !"0".equals(storeId)) {
                        if (isLook >= 4) {
                            UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                        } else {
                            isRunning = false;
                            isLook = 2;
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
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
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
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
                            NetworkRequest.getWelfareMoney(context, bean.getAd_id(), bean.getType(), 1, MyReceiver.this, MyReceiver.this);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processingData(JSONObject data, String type, boolean status) {
        dismissDialog();
        switch (type) {
            case "HomeCenter/getWelfareDetail":
                try {
                    // The welfare bean is parsed from the message_info string nested under data.
                    HomeWelfareBean welfareDetailsBean = ParseUtils.parseJsonObject(data.getJSONObject("data").getString("message_info"), HomeWelfareBean.class);
                    // The top activity by now, also one that unLaunchApp has only just started,
                    // gives the welfare Dialog a window to attach to.
                    context = YiGouApplication.getInstance().getTopActivity();
                    showHomeWelfare(context, welfareDetailsBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Claim succeeded. It sends the RECEIVED broadcast, stops the countdown and uses
            // isLook to choose: 1 animates, 2 or 3 shows the claimed header, opens the store or
            // goods and dismisses the dialog, and 0 only broadcasts.
            case "HomeCenter/getWelfareMoney":
                Intent intent1 = new Intent("welfare_Receiver");    //用于发送的Action
                intent1.putExtra("extras_value", "RECEIVED");
                context.sendBroadcast(intent1);

                countTime = 0;
                if (isLook == 1) {
                    handler.sendEmptyMessage(-1);
                } else if (isLook == 2) {
                    handler.sendEmptyMessage(-5);
                    UIController.toValueActivity(context, StoreDetailsActivity.class, storeId);
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                } else if (isLook == 3) {
                    handler.sendEmptyMessage(-5);
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                }
                // Marks the packet as claimed, so later picture and name taps navigate directly
                // instead of requesting again.
                isLook = 4;
                break;
        }
    }

    @Override
    public void netWork(String type, String code, JSONObject obj) {
        dismissDialog();
        // Stops the countdown, shows the third header and sends welfare_Receiver with no
        // extras_value. The dialog closes only when the claim came from a store or goods tap
        // (isLook 2 or 3). isLook goes back to 0, so a later tap requests again.
        if ("8090".equals(code)) {
            countTime = 0;
            handler.sendEmptyMessage(-6);

            Intent intent1 = new Intent("welfare_Receiver");    //用于发送的Action
            context.sendBroadcast(intent1);

            switch (isLook) {
                case 1:
                    break;
                case 2:
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                    break;
                case 3:
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                    break;
            }
            isLook = 0;
        } else if ("8076".equals(code)) {
            // Same as 8090 except the header is left unchanged.
            Intent intent1 = new Intent("welfare_Receiver");    //用于发送的Action
            context.sendBroadcast(intent1);
            countTime = 0;
            switch (isLook) {
                case 1:
                    break;
                case 2:
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                    break;
                case 3:
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                    break;
            }
            isLook = 0;
        }
    }

    /**
     * 这是第一次启动APP前发送的福利
     */
    private void unLaunchApp() {
        if (YiGouApplication.getInstance().getActivitySize() == 0) {
            Intent intent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("extras_value", 1);
            intent.putExtras(bundle);

            // NEW_TASK is needed because the context can be a non-Activity receiver context;
            // CLEAR_TOP drops any activities above an existing MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        //这是退到后台
        else {
            // The app is in the background. Restarting the top activity's class with SINGLE_TOP
            // brings it forward, and context switches to that activity.
            DialogUtils.showLog("getClass", YiGouApplication.getInstance().getTopActivity().getClass().toString());
            Intent intent = new Intent(context, YiGouApplication.getInstance().getTopActivity().getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            context = YiGouApplication.getInstance().getTopActivity();
        }
    }

    public void showDialog(String title) {
        // Keeps the returned dialog so dismissDialog can close it from the network callbacks.
        showDialog = DialogUtils.showDialog(context, title);
    }

    public void dismissDialog() {
        // Does nothing when no loading dialog was created or it is already hidden.
        if (showDialog != null) {
            if (showDialog.isShowing())
                showDialog.dismiss();
        }
    }
}
