/*
 * Builds the app's toasts, loading and confirm dialogs, input dialogs, bottom menus, filter
 * drop-downs, spec pickers, QR code dialog and share sheets. Each user choice goes back through
 * small callback interfaces (GetText, GetSelect, GetAllText, GetObjectInfo). Most helpers build a
 * view from a few shared layouts and show it through centerDialog, bottomDialog, listDialog,
 * bottomPopup or dropDownPopup. showSms and share pass this object to NetworkRequest as the result
 * and error callback; showSms keeps its countdown handler in a field, so a failed code request can
 * reset it.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.FindSelectAddressDAdapter;
import com.zalmelia.xingbangke.adapter.FindSelectClassifyAdapter;
import com.zalmelia.xingbangke.adapter.FindSelectDistanceAdapter;
import com.zalmelia.xingbangke.adapter.GetCouponAdapter;
import com.zalmelia.xingbangke.adapter.GetStoreCouponAdapter;
import com.zalmelia.xingbangke.adapter.ReasonAdapter;
import com.zalmelia.xingbangke.adapter.SelectPayWayAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.bean.BankCardBean;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.GoodsNormsBean;
import com.zalmelia.xingbangke.bean.ReasonBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.iosselect.Select;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 日志、提示、加载框、确认框、各种选择弹窗和分享
 */
public class DialogUtils implements NetWorkDataProcessingCallBack, NetWorkError {

    //确认框回传的结果
    private static final String YES = "yes";
    /**
     * Confirm listeners receive exactly these literal strings, so any change here changes what
     * every caller compares against.
     */
    private static final String NO = "no";

    //短信验证码倒计时
    private MyHandler smsHandler;

    public static void showLog(String tag, String msg) {
        // Log.d needs a non-null message, so null is logged as the text "null".
        Log.d(tag, msg == null ? "null" : msg);
    }

    /**
     * 不带Context时显示在栈顶的Activity上
     */
    public static void showLongToast(String text) {
        showLongToast(null, text);
    }

    public static void showLongToast(Context context, String text) {
        // Empty text shows nothing.
        if (ValidationUtils.isEmpty(text)) {
            return;
        }
        // Toasts are routed to an Activity. A non-Activity context is swapped for the
        // application's top Activity. Only when there is none does a plain system toast appear,
        // and with a null context nothing appears.
        if (!(context instanceof Activity)) {
            Activity top = YiGouApplication.getInstance().getTopActivity();
            if (top == null) {
                if (context != null) {
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                }
                return;
            }
            context = top;
        }
        CustomToast.showToast(context, text, 3500);
    }

    /**
     * 加载框，由调用者dismiss
     */
    public static Dialog showDialog(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_loading, null);
        ((TextView) view.findViewById(R.id.du_tv_loading)).setText(text);
        Dialog dialog = new Dialog(context, R.style.StyleTransparent50);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown only while the Activity is not finishing. It is returned either way,
        // so the caller's dismiss still works when it never appeared.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 确认框：确定回传"yes"，取消回传"no"
     */
    public static void showConfirmDialog(Context context, String message, GetText listener) {
        // The right button is the positive one, so "确定" on the right yields yes and "取消" on the
        // left yields no.
        showToolDialog(context, message, "取消", "确定", listener);
    }

    /**
     * 带标题的说明框，只有一个按钮，点击回传"yes"
     */
    public static void showConfirmDialog(Context context, String title, String message, final GetText listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.du_tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        TextView tvMessage = (TextView) view.findViewById(R.id.du_tv_message);
        tvMessage.setGravity(Gravity.LEFT);
        tvMessage.setText(message);
        view.findViewById(R.id.du_tv_left).setVisibility(View.GONE);
        view.findViewById(R.id.du_view_split).setVisibility(View.GONE);
        final Dialog dialog = centerDialog(context, view);
        // Back and outside taps cannot close it, so the listener receives yes once the single
        // button is pressed.
        dialog.setCancelable(false);
        view.findViewById(R.id.du_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.getText(YES);
                }
            }
        });
    }

    /**
     * 两个按钮的确认框，按钮文字由调用者给出：右边回传"yes"，左边回传"no"
     */
    public static void showToolDialog(Context context, String message, String left, String right, final GetText listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_confirm, null);
        ((TextView) view.findViewById(R.id.du_tv_message)).setText(message);
        TextView tvLeft = (TextView) view.findViewById(R.id.du_tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.du_tv_right);
        tvLeft.setText(left);
        tvRight.setText(right);
        final Dialog dialog = centerDialog(context, view);
        dialog.setCancelable(false);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.getText(NO);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.getText(YES);
                }
            }
        });
    }

    /**
     * 拨打电话：确认后打开拨号界面
     */
    public static void call(final Context context, final String phone) {
        // The phone number itself is the dialog message.
        showToolDialog(context, phone, "取消", "呼叫", new GetText() {
            @Override
            public void getText(String text) {
                // Only the positive answer dials. ACTION_DIAL opens the dialer with the number
                // filled in and does not place the call.
                if (YES.equals(text)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 输入6位数字支付密码，回传密码
     */
    public static void showPayPop(final Context context, final GetText listener) {
        // The numeric password input type masks the digits, and the length filter caps the input
        // at 6.
        inputDialog(context, "请输入支付密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 6,
                new InputCheck() {
                    @Override
                    public boolean check(String text) {
                        // Because input is capped at 6, shorter input is the only case rejected;
                        // returning false keeps the dialog open for another try.
                        if (text.length() < 6) {
                            showLongToast(context, "请输入6位数字密码");
                            return false;
                        }
                        listener.getText(text);
                        return true;
                    }
                });
    }

    /**
     * 输入支付金额（最多两位小数），回传金额
     */
    public static void showScore(final Context context, final GetText listener) {
        EditText editText = inputDialog(context, "请输入支付金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 10,
                new InputCheck() {
                    @Override
                    public boolean check(String text) {
                        // Empty or zero amounts are rejected through isEmptyPrice, and the dialog
                        // stays open.
                        if (CommonFunction.isZore(text)) {
                            showLongToast(context, "请输入支付金额");
                            return false;
                        }
                        listener.getText(text);
                        return true;
                    }
                });
        // The returned EditText is how this caller attaches a decimal watcher to the field inside
        // the dialog.
        editText.addTextChangedListener(new DoubleWacher(editText));
    }

    private interface InputCheck {
        //返回true时关闭输入框
        boolean check(String text);
    }

    /**
     * Shared input dialog. The left button just closes it, while the right button closes it only
     * when check returns true, so a check can show an error and keep the dialog open. The EditText
     * is returned so callers can add watchers.
     */
    private static EditText inputDialog(Context context, String title, int inputType, int maxLength, final InputCheck check) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.du_tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        view.findViewById(R.id.du_tv_message).setVisibility(View.GONE);
        view.findViewById(R.id.du_ll_input).setVisibility(View.VISIBLE);
        final EditText editText = (EditText) view.findViewById(R.id.du_et_input);
        editText.setInputType(inputType);
        // setFilters replaces any filters set by the layout, leaving only the length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        final Dialog dialog = centerDialog(context, view);
        view.findViewById(R.id.du_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.du_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check.check(editText.getText().toString())) {
                    dialog.dismiss();
                }
            }
        });
        return editText;
    }

    /**
     * 绑卡短信验证：打开时即向该手机发送验证码，确定时回传验证码；由调用者关闭
     */
    public Dialog showSms(final Activity activity, final String phone, final GetText listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_utils_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.du_tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("短信验证");
        ((TextView) view.findViewById(R.id.du_tv_message)).setText("验证码将发送至手机" + phone);
        view.findViewById(R.id.du_ll_input).setVisibility(View.VISIBLE);
        final EditText editText = (EditText) view.findViewById(R.id.du_et_input);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint("请输入验证码");
        final TextView tvCode = (TextView) view.findViewById(R.id.du_tv_code);
        tvCode.setVisibility(View.VISIBLE);
        final Dialog dialog = centerDialog(activity, view);
        dialog.setCanceledOnTouchOutside(false);
        // Each tap creates a new countdown handler bound to the code button and requests a code.
        // The handler is kept in the field so netWork can reach it when the request fails.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsHandler = new MyHandler(activity, tvCode);
                NetworkRequest.getCode(activity, phone, DialogUtils.this, DialogUtils.this);
            }
        });
        view.findViewById(R.id.du_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.du_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editText.getText().toString();
                if (ValidationUtils.isEmpty(code)) {
                    showLongToast(activity, "请输入验证码");
                } else {
                    // The dialog is not dismissed here; the caller closes the returned dialog once
                    // the code is accepted.
                    listener.getText(code);
                }
            }
        });
        // Simulates a tap so the first code is requested as soon as the dialog opens.
        tvCode.performClick();
        return dialog;
    }

    @Override
    public void processingData(JSONObject response, String type, boolean status) {
        // Only the code request is acted on here; success of other request types, including
        // addHelpShare from share, produces nothing.
        if ("User/getCode".equals(type)) {
            showLongToast("获取验证码成功");
        }
    }

    @Override
    public void netWork(String type, String str, JSONObject jsonObject) {
        if ("User/getCode".equals(type) && smsHandler != null) {
            // On a failed code request, the countdown is set back to 0.
            smsHandler.setTime(0);
        }
    }

    /**
     * 拍照/相册菜单，两个按钮的处理由调用者给出（调用者负责关闭）
     */
    public static PopupWindow photo(Context context, String title, View.OnClickListener camera, View.OnClickListener album) {
        LinearLayout menu = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_utils_menu, null);
        TextView tvTitle = addMenuItem(menu, title, null);
        // The title row has no click handler and is styled smaller and gray so it reads as a
        // heading.
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_66));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addMenuItem(menu, "拍照", camera);
        addMenuItem(menu, "从相册选择", album);
        // The popup is created before the Cancel row so that row's handler can dismiss it; the row
        // is still appended to the menu view the popup already shows.
        final PopupWindow popupWindow = bottomPopup(context, menu);
        addMenuItem(menu, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    public static void selectSex(Context context, GetSelect listener) {
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        Select.selectArrayList(context, "性别", list, listener);
    }

    /**
     * 单选列表（退货原因、申请服务、配送方式、优惠券），确定时回传名称与下标
     */
    public static void selectReason(Context context, String title, final List<ReasonBean> list, String current, final GetSelect listener) {
        // Marks the entry named current as the only selected one. If no name matches, the entries
        // keep their existing select flags.
        for (ReasonBean bean : list) {
            if (bean.getName() != null && bean.getName().equals(current)) {
                for (ReasonBean other : list) {
                    other.setSelect(false);
                }
                bean.setSelect(true);
                break;
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_list, null);
        final Dialog dialog = listDialog(context, view, title, new ReasonAdapter(context, list));
        View confirm = view.findViewById(R.id.du_tv_confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reports the first selected entry with its index. If none is selected, the dialog
                // closes without calling the listener.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        listener.getData(list.get(i).getName(), i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 领取商品所在店铺的优惠券
     */
    public static void getCoupon(Context context, String storeName, List<CouponBean> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_list, null);
        listDialog(context, view, storeName, new GetCouponAdapter(context, list));
    }

    /**
     * 领取店铺优惠券
     */
    public static void getStoreCoupon(Context context, List<CouponBean> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_list, null);
        listDialog(context, view, "领取优惠券", new GetStoreCouponAdapter(context, list));
    }

    /**
     * 选择提现银行卡，末行为"添加银行卡"；选择结果经SelectPayWayAdapter回传（卡，下标），-1表示未选卡
     */
    public static PopupWindow selectPayWay(Context context, List<BankCardBean> cardList, String cardId, int type, GetAllText listener) {
        // The copy keeps the caller's list from gaining the add-card row. The card objects are
        // still shared, so their select flags change for the caller too.
        List<BankCardBean> list = new ArrayList<>(cardList);
        for (BankCardBean bean : list) {
            bean.setSelect(bean.getCard_id() != null && bean.getCard_id().equals(cardId));
        }
        // Appended after the flags are set, so this row is never compared with cardId; its id "-2"
        // is what the adapter receives for it.
        BankCardBean add = new BankCardBean();
        add.setCard_id("-2");
        add.setBank_name("添加银行卡");
        list.add(add);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_list, null);
        ((TextView) view.findViewById(R.id.du_tv_title)).setText("选择银行卡");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new SelectPayWayAdapter(context, list, type, listener));
        final PopupWindow popupWindow = bottomPopup(context, view);
        view.findViewById(R.id.du_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * 购物车里更换规格，回传选中的GoodsNormsBean
     */
    public static void selectNorms(Context context, List<GoodsNormsBean> list, final GetAllText listener) {
        // cate 0 hides the count and the buy button, and this wrapper passes on only the chosen
        // spec, dropping the count and type.
        normsDialog(context, 0, list, false, new GetObjectInfo() {
            @Override
            public void getText(Object... o) {
                listener.getText((GoodsNormsBean) o[0]);
            }
        });
    }

    /**
     * 选规格和数量：cate 1加入购物车，2立即购买，3两者皆可；回传（规格，数量，1加入购物车/2立即购买）
     */
    public void addCar(Activity activity, int cate, List<GoodsNormsBean> list, boolean killshow, GetObjectInfo listener) {
        normsDialog(activity, cate, list, killshow, listener);
    }

    private static void normsDialog(final Context context, int cate, final List<GoodsNormsBean> list, final boolean killshow,
                                    final GetObjectInfo listener) {
        // With no specs, a toast appears and no dialog is built.
        if (list == null || list.size() == 0) {
            showLongToast(context, "暂无商品规格");
            return;
        }
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_norms, null);
        final Dialog dialog = bottomDialog(context, view);
        final LinearLayout llNorms = (LinearLayout) view.findViewById(R.id.du_ll_norms);
        final TextView tvCount = (TextView) view.findViewById(R.id.du_tv_count);
        // A one-element array lets the anonymous listeners change the selected index. It starts at
        // the last entry whose select flag is set, or at 0.
        final int[] selected = {0};
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                selected[0] = i;
            }
        }
        // refresh redraws the price, stock, chosen spec text, picture and the highlight of every
        // spec row for the current index. It also pulls the count down when it exceeds the new
        // spec's limit.
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                GoodsNormsBean bean = list.get(selected[0]);
                // The seckill price is shown when killshow is true, otherwise the current price.
                String price = killshow ? bean.getSeckill_price() : bean.getCurrent_price();
                ((TextView) view.findViewById(R.id.du_tv_price)).setText("¥" + price);
                ((TextView) view.findViewById(R.id.du_tv_stock)).setText("库存" + bean.getAll_count() + "件");
                ((TextView) view.findViewById(R.id.du_tv_norms)).setText("已选：" + bean.getNorms_intro());
                LoadImageView.showImage(context, bean.getNorms_picture(), (ImageView) view.findViewById(R.id.du_iv_picture), R.mipmap.ic_product);
                for (int i = 0; i < llNorms.getChildCount(); i++) {
                    TextView item = (TextView) llNorms.getChildAt(i);
                    boolean isSelected = i == selected[0];
                    item.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.orange_button : R.color.gray_22));
                    item.setBackgroundColor(ContextCompat.getColor(context, isSelected ? R.color.gray_bg : R.color.white));
                }
                // Example: a count of 5 with a new spec allowing 3 becomes 3. A spec with no limit
                // gives Integer.MAX_VALUE from maxCount, so the count stays.
                if (maxCount(bean, killshow) < toInt(tvCount.getText().toString())) {
                    tvCount.setText(String.valueOf(Math.max(1, maxCount(bean, killshow))));
                }
            }
        };
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            // Spec rows are added in list order, so a row's child index equals its list index,
            // which refresh relies on for highlighting.
            addMenuItem(llNorms, list.get(i).getNorms_intro(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected[0] = index;
                    refresh.run();
                }
            });
        }
        // Draws the initial state before any tap.
        refresh.run();
        view.findViewById(R.id.du_tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = toInt(tvCount.getText().toString());
                // The count never goes below 1.
                if (count > 1) {
                    tvCount.setText(String.valueOf(count - 1));
                }
            }
        });
        view.findViewById(R.id.du_tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = toInt(tvCount.getText().toString());
                // The count stops at maxCount for the spec currently selected.
                if (count < maxCount(list.get(selected[0]), killshow)) {
                    tvCount.setText(String.valueOf(count + 1));
                }
            }
        });
        view.findViewById(R.id.du_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvCar = (TextView) view.findViewById(R.id.du_tv_car);
        TextView tvBuy = (TextView) view.findViewById(R.id.du_tv_buy);
        // cate 0 only swaps the spec: the count row is hidden and the car button reads 确定. cate 3
        // keeps both buttons visible.
        if (cate == 0) {
            //只换规格
            view.findViewById(R.id.du_ll_count).setVisibility(View.GONE);
            tvCar.setText("确定");
        }
        if (cate == 1 || cate == 0) {
            tvBuy.setVisibility(View.GONE);
        } else if (cate == 2) {
            tvCar.setVisibility(View.GONE);
        }
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The buy button reports type 2 and the car button type 1, so cate 0 always
                // reports 1; the count is passed as the text shown in the counter.
                int type = v.getId() == R.id.du_tv_buy ? 2 : 1;
                listener.getText(list.get(selected[0]), tvCount.getText().toString(), type);
            }
        };
        tvCar.setOnClickListener(confirm);
        tvBuy.setOnClickListener(confirm);
    }

    /**
     * 可买的最大件数：库存，秒杀时再受每人限购限制；0表示不限
     */
    private static int maxCount(GoodsNormsBean bean, boolean killshow) {
        // Example: stock 10 with killshow and each_buy 2 gives 2. Stock 0 with each_buy 2 gives 2.
        // Stock 0 with no per-person limit gives Integer.MAX_VALUE, meaning no cap. Non-numeric
        // values count as 0 through toInt.
        int max = toInt(bean.getAll_count());
        int each = killshow ? toInt(bean.getEach_buy()) : 0;
        if (each > 0 && (max <= 0 || each < max)) {
            max = each;
        }
        return max <= 0 ? Integer.MAX_VALUE : max;
    }

    /**
     * 发现页"附近"筛选：左边为区域（第0项为附近/全城），选"附近"时右边为距离。
     * 回传（名称，区域下标），选距离时下标为0；未选择就关闭时回传（""，-1）
     */
    public static void selectAddress(Context context, View anchor, final List<StoreClassifyBean> areaList,
                                     final List<StoreClassifyBean> distanceList, int addressPosition, String selectArea,
                                     String current, final GetSelect listener) {
        // The left index is addressPosition when it is in range. Otherwise it is the last area
        // whose name equals selectArea, or 0 when none does.
        int left = 0;
        if (addressPosition >= 0 && addressPosition < areaList.size()) {
            left = addressPosition;
        } else {
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getCate_name().equals(selectArea)) {
                    left = i;
                }
            }
        }
        for (int i = 0; i < areaList.size(); i++) {
            areaList.get(i).setSelect(i == left);
        }
        markSelected(distanceList, current);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_find, null);
        // chosen tells the dismiss listener whether a real choice was reported, so ("", -1) fires
        // only when the popup closes without a choice.
        final boolean[] chosen = {false};
        final PopupWindow popupWindow = dropDownPopup(context, anchor, view, chosen, listener);
        final RecyclerView rvRight = (RecyclerView) view.findViewById(R.id.du_rv_right);
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rvRight.setAdapter(new FindSelectDistanceAdapter(context, distanceList));
        onItemClick(rvRight, new GetSelect() {
            @Override
            public void getData(String text, int flag) {
                chosen[0] = true;
                // A distance choice always reports index 0, the nearby area, together with the
                // distance name.
                listener.getData(distanceList.get(flag).getCate_name(), 0);
                popupWindow.dismiss();
            }
        });
        // The distance column starts visible only when the first area is named 附近 and it is the
        // selected one.
        final boolean nearby = "附近".equals(areaList.get(0).getCate_name());
        rvRight.setVisibility(left == 0 && nearby ? View.VISIBLE : View.GONE);
        RecyclerView rvLeft = (RecyclerView) view.findViewById(R.id.du_rv_left);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        FindSelectAddressDAdapter leftAdapter = new FindSelectAddressDAdapter(context, areaList);
        //左边的适配器自己处理点击并刷新，刷新时读出选中项
        leftAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged runs when the adapter reports a data change, and the first selected
                // row decides the outcome: 附近 reveals the distance column and keeps the popup
                // open, while any other area is reported and closes it.
                for (int i = 0; i < areaList.size(); i++) {
                    if (!areaList.get(i).isSelect()) {
                        continue;
                    }
                    if (i == 0 && nearby) {
                        rvRight.setVisibility(View.VISIBLE);
                    } else {
                        chosen[0] = true;
                        listener.getData(areaList.get(i).getCate_name(), i);
                        popupWindow.dismiss();
                    }
                    break;
                }
            }
        });
        // Setting the adapter does not fire onChanged, so the initial selection is not reported;
        // only later refreshes are.
        rvLeft.setAdapter(leftAdapter);
    }

    /**
     * 单列筛选（分类、排序）：回传（名称，下标）；未选择就关闭时回传（""，-1）
     */
    public static void selectClassify(Context context, View anchor, final List<StoreClassifyBean> list, String current,
                                      final GetSelect listener) {
        markSelected(list, current);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_utils_find, null);
        final boolean[] chosen = {false};
        final PopupWindow popupWindow = dropDownPopup(context, anchor, view, chosen, listener);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_rv_left);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FindSelectClassifyAdapter(context, list));
        onItemClick(recyclerView, new GetSelect() {
            @Override
            public void getData(String text, int flag) {
                // The tapped entry is marked before reporting, so the shared beans hold the new
                // selection the next time the list is shown.
                markSelected(list, list.get(flag).getCate_name());
                chosen[0] = true;
                listener.getData(list.get(flag).getCate_name(), flag);
                popupWindow.dismiss();
            }
        });
    }

    private static void markSelected(List<StoreClassifyBean> list, String name) {
        for (StoreClassifyBean bean : list) {
            // A null name matches nothing.
            bean.setSelect(bean.getCate_name() != null && bean.getCate_name().equals(name));
        }
    }

    /**
     * 给没有点击处理的列表加上条目点击，回传下标
     */
    private static void onItemClick(final RecyclerView recyclerView, final GetSelect listener) {
        // A click handler is attached as each row view attaches, and the position is read at click
        // time, so a recycled view reports the row it currently shows.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION occurs while a row is being removed or has not been laid
                        // out; such taps are dropped.
                        int position = recyclerView.getChildAdapterPosition(view);
                        if (position != RecyclerView.NO_POSITION) {
                            // The text is always null; callers look names up by index.
                            listener.getData(null, position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * 商品列表的"更多"：回传 cancel（取消收藏）、store（进入店铺）、share（分享）
     */
    public static void collectPopwindow(Context context, View anchor, GetText listener) {
        menuPopup(context, anchor, listener, new String[]{"取消收藏", "进入店铺", "分享"}, new String[]{"cancel", "store", "share"});
    }

    /**
     * 店铺页的"更多"：回传 collect（收藏/取消收藏）、home（首页）、screen（放到桌面）
     */
    public static void showMore(Context context, View anchor, int collectStatus, GetText listener) {
        // collectStatus 2 offers cancel and any other value offers collect; the value sent back is
        // "collect" either way.
        String collect = collectStatus == 2 ? "取消收藏" : "收藏";
        menuPopup(context, anchor, listener, new String[]{collect, "首页", "放到桌面"}, new String[]{"collect", "home", "screen"});
    }

    private static void menuPopup(Context context, View anchor, final GetText listener, String[] names, final String[] values) {
        LinearLayout menu = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_utils_menu, null);
        // The popup is 120dp wide, converted to pixels for this screen's density.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics());
        final PopupWindow popupWindow = new PopupWindow(menu, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set together with setOutsideTouchable so that taps outside
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < names.length; i++) {
            // names and values are paired by index, so the two arrays must have the same length.
            final String value = values[i];
            addMenuItem(menu, names[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    listener.getText(value);
                }
            });
        }
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 邀请链接的二维码，可保存到相册（无读写权限时以1003申请）
     */
    public static void codePopwindow(final Activity activity, String url, int size) {
        // When encoding fails the bitmap is null: the image stays empty and saving reports
        // failure.
        final Bitmap bitmap = createQRCode(url, size);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_utils_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.du_tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("扫一扫二维码");
        view.findViewById(R.id.du_tv_message).setVisibility(View.GONE);
        ImageView ivCode = (ImageView) view.findViewById(R.id.du_iv_code);
        ivCode.setVisibility(View.VISIBLE);
        ivCode.setImageBitmap(bitmap);
        TextView tvLeft = (TextView) view.findViewById(R.id.du_tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.du_tv_right);
        tvLeft.setText("关闭");
        tvRight.setText("保存到相册");
        final Dialog dialog = centerDialog(activity, view);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write permission, the request is made with code 1003 and nothing is
                // saved; the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
                    return;
                }
                // insertImage returns the new content URI as text, or null when the insert fails.
                String uri = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "invite_code", null);
                showLongToast(activity, uri == null ? "保存失败" : "已保存到相册");
            }
        });
    }

    private static Bitmap createQRCode(String text, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A margin of 1 keeps the quiet border to one module, and UTF-8 lets the link contain
            // non-ASCII text.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // BitMatrix is read as (x, y) while the pixel array is row-major, hence y *
                    // size + x.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            showLog("createQRCode", e.toString());
            return null;
        }
    }

    /**
     * 选择分享平台；QQ、QQ空间需读写权限，没有时以201、202申请，由Activity在授权后继续分享
     */
    public void sharePopupWindow(Activity activity, String url, String title, String content, Object icon) {
        sharePop(activity, 1, url, title, content, icon);
    }

    /**
     * type 1：全部平台；type 2：页面上已有微信、QQ按钮时的"更多"，只列朋友圈和QQ空间
     */
    public void sharePop(final Activity activity, int type, final String url, final String title, final String content, final Object icon) {
        final LinearLayout menu = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_utils_menu, null);
        final Dialog dialog = bottomDialog(activity, menu);
        List<SHARE_MEDIA> platforms = new ArrayList<>();
        // The sheet lists WeChat friends, Moments, QQ and Qzone in that order; type 2 leaves out
        // WeChat friends and QQ.
        if (type != 2) {
            platforms.add(SHARE_MEDIA.WEIXIN);
        }
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        if (type != 2) {
            platforms.add(SHARE_MEDIA.QQ);
        }
        platforms.add(SHARE_MEDIA.QZONE);
        for (final SHARE_MEDIA platform : platforms) {
            addMenuItem(menu, platformName(platform), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    boolean qq = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE;
                    // Only the QQ and Qzone targets check storage permission here; WeChat targets
                    // share right away.
                    if (qq && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                platform == SHARE_MEDIA.QQ ? 201 : 202);
                        showLongToast(activity, "请打开读写权限");
                        return;
                    }
                    share(activity, platform, url, title, content, icon);
                }
            });
        }
        addMenuItem(menu, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private static String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信好友";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case QQ:
                return "QQ好友";
            default:
                // Any platform other than the three named falls through to the Qzone label.
                return "QQ空间";
        }
    }

    /**
     * 分享到一个平台；icon为图片地址或资源id，结果以提示显示，商品分享成功后记入"我的已分享"
     */
    public void share(final Activity activity, SHARE_MEDIA platform, final String url, String title, String content, Object icon) {
        //微信回调据此区分分享与登录
        CommonFunction.saveLoginInfo(activity, ShareUtils.SHARE_TYPE, ShareUtils.SHARE);
        UMImage image;
        // icon may be an Integer resource id, any other object used through toString as an image
        // address, or null or empty, which falls back to the app's share logo.
        if (icon instanceof Integer) {
            image = new UMImage(activity, (Integer) icon);
        } else if (icon == null || ValidationUtils.isEmpty(icon.toString())) {
            image = new UMImage(activity, R.mipmap.ic_jiajia_logo_share);
        } else {
            image = new UMImage(activity, icon.toString());
        }
        new ShareAction(activity).setPlatform(platform).withText(content).withMedia(image)
                .withTargetUrl(url).withTitle(title).setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showLongToast(activity, "分享成功");
                        // The goods record cached under "share_goods" is checked, so the share is
                        // reported to the server only when its URL matches this share and it has a
                        // goods id.
                        ShareBean bean = (ShareBean) ACache.get(activity).getAsObject("share_goods");
                        if (bean != null && "share_goods".equals(bean.getShare_type()) && url != null
                                && url.equals(bean.getShare_url()) && !ValidationUtils.isEmpty(bean.getGoods_id())) {
                            NetworkRequest.addHelpShare(activity, bean.getGoods_id(), DialogUtils.this, DialogUtils.this);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        showLongToast(activity, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        showLongToast(activity, "分享已取消");
                    }
                }).share();
    }

    // ---------------- 弹窗的共用部分 ----------------

    private static int toInt(String text) {
        try {
            // Null or non-numeric text yields 0, because both NullPointerException and
            // NumberFormatException are RuntimeExceptions.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static TextView addMenuItem(LinearLayout menu, String text, View.OnClickListener listener) {
        TextView item = (TextView) LayoutInflater.from(menu.getContext()).inflate(R.layout.dialog_utils_menu_item, menu, false);
        item.setText(text);
        // Rows without a listener get no pressed color, so headings do not look tappable.
        if (listener != null) {
            item.setOnClickListener(listener);
            CommonFunction.setSelectorColor(menu.getContext(), item);
        }
        menu.addView(item);
        return item;
    }

    private static Dialog centerDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.StyleTransparent50);
        dialog.setContentView(view);
        dialog.show();
        // The width is set after show, to 4/5 of the screen width; for example, 864 px on a 1080
        // px display.
        dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static Dialog bottomDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.StyleTransparent50);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Gravity is set before show so the dialog appears at the bottom; after show its width is
        // stretched to the full screen.
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static Dialog listDialog(Context context, View view, String title, RecyclerView.Adapter adapter) {
        ((TextView) view.findViewById(R.id.du_tv_title)).setText(title);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.du_rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        final Dialog dialog = bottomDialog(context, view);
        view.findViewById(R.id.du_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static PopupWindow bottomPopup(Context context, View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        CommonFunction.setAlpha(context, popupWindow);
        // The context must be an Activity, because the popup is anchored at the bottom of its
        // decor view and setAlpha dims its window.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 筛选栏下方的下拉框，半透明底部点击关闭；未选择就关闭时回传（""，-1）
     */
    private static PopupWindow dropDownPopup(Context context, View anchor, View view, final boolean[] chosen, final GetSelect listener) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The height fills from the anchor's bottom edge to the screen bottom; for example, a 1920
        // px screen with the anchor top at 300 and height 120 gives 1500. A result of 0 or less
        // falls back to wrap content.
        int height = context.getResources().getDisplayMetrics().heightPixels - location[1] - anchor.getHeight();
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!chosen[0]) {
                    listener.getData("", -1);
                }
            }
        });
        // Taps on the root view, outside the lists, close the popup, which then reports ("", -1)
        // through the dismiss listener if nothing was chosen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
