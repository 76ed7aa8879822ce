/*
 * Pays a store through the app's QR scanner under Robolectric and checks the records a payment
 * leaves: pay details, the vouchers list, the pay-record list with its review, and the store
 * collect. scanner() opens CaptureActivity from the home tab and fires the preview surface's
 * callbacks. read() builds a camera frame containing a QR code with frame(), feeds it to the
 * camera's preview callback, and returns the screen the scanner starts once it finishes. Amounts
 * and passwords go into the app's input dialogs through answer(), photo-menu entries are picked
 * with choose(), and ratings are set with raw touch events through touch(). Balance and vouchers
 * change within one test, so later checks see earlier payments.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.CodePayDetailsActivity;
import com.zalmelia.xingbangke.activity.center.CodePayEvaActivity;
import com.zalmelia.xingbangke.activity.center.EvaFinishActivity;
import com.zalmelia.xingbangke.activity.center.MyCollectActivity;
import com.zalmelia.xingbangke.activity.center.MyIntegralActivity;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreEvaActivity;
import com.zalmelia.xingbangke.customview.UISwitchButton;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.zalmelia.xingbangke.utils.qcode.CodePayActivity;
import com.zalmelia.xingbangke.utils.qcode.CodeResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Scan a store's code and pay by balance (and its voucher records); the scan-pay records, their review and the store collect. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayTest {
    /**
     * Runs after every test, including a failed one.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    /**
     * Worked numbers: pay 100 with a 10.00 voucher, so 90 comes from the 1000.00 balance and
     * 910.00 is left. The payment gives 9.00 in vouchers. The voucher totals then read 59.00
     * received and 10.00 spent, which leaves 49.00.
     */
    @Test
    public void scanStoreCodeAndPayByBalance() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // The camera is not yet allowed: the scanner asks for it and opens it once allowed.
        CaptureActivity capture = scanner(main);
        // The scanner's first permission request is for the camera, and its private camera field
        // stays null until that permission is granted.
        assertEquals(Manifest.permission.CAMERA, shadowOf(capture).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ReflectionHelpers.getField(capture, "camera"));
        // After the permission is granted, the camera field is expected to be set; read() takes
        // the camera from that field.
        ShopApp.allow(capture);
        // A code of the form xbkpay:store:1 is expected to open the pay screen for that store.
        CodePayActivity pay = read(capture, "xbkpay:store:1");
        List<String> shown = ShopApp.texts(pay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("深蓝咖啡(福田店)", "您的当前余额：1000.00元")));

        // No amount is set yet, only the hint. Tapping the field opens an input dialog, which
        // answer() fills.
        assertEquals("请输入支付金额", String.valueOf(((TextView) pay.findViewById(R.id.postal_tv_money)).getHint()));
        ShopApp.tap(pay, R.id.postal_tv_money);
        answer("100");
        // The confirm label shows the amount as typed ("100元"), without the two decimals the
        // balance has.
        assertEquals("确认支付100元", text(pay, R.id.include_confirm));
        assertEquals("可用10.00代金券抵扣10.00元", text(pay, R.id.code_tv_dikou));
        ((UISwitchButton) pay.findViewById(R.id.code_sb_dikou)).setChecked(true);
        // Turning the switch on takes off the 10.00 voucher: 100 - 10 = 90.
        assertEquals("确认支付90元", text(pay, R.id.include_confirm));
        // Chooses the balance as the way to pay. Confirming then asks for the pay password in
        // another input dialog.
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        answer("123456");

        PayFinishActivity finish = ShopApp.follow(pay);
        assertEquals("付款成功", text(finish, R.id.header_tv_center));
        ShopApp.tap(finish, R.id.finish_tv_order);
        CodePayDetailsActivity details = ShopApp.follow(finish);
        shown = ShopApp.texts(details.getWindow().getDecorView());
        // The details show the sums: 消费 100.00 minus 抵扣 10.00 gives 实付 90.00, and 9.00 in vouchers
        // comes back.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("深蓝咖啡(福田店)", "消费： ￥100.00",
                "代金券抵扣: -￥10.00", "实付： ￥90.00", "获得代金券： 9.00", "手机号码： 13800138000")));

        // The next scan shows the balance the payment left.
        finish.onBackPressed();
        // Store 4 is a different store, but the balance belongs to the user, so 1000.00 - 90.00 =
        // 910.00 shows here too.
        pay = scan(main, "xbkpay:store:4");
        assertEquals("您的当前余额：910.00元", text(pay, R.id.postal_tv_balance));

        // The vouchers taken off and given are rows of 我的代金券, which add up to its totals.
        ShopApp.tap(main, R.id.mian_ll_mycenter);
        ShopApp.tap(main, R.id.center_ll_integral);
        MyIntegralActivity vouchers = ShopApp.follow(main);
        // 59.00 received minus 10.00 spent leaves the 49.00 shown.
        assertEquals("49.00", text(vouchers, R.id.integral_tv_score));
        assertEquals("代金券获取59.00", text(vouchers, R.id.integral_tv_get));
        assertEquals("代金券支出10.00", text(vouchers, R.id.integral_tv_pay));
        assertTrue(ShopApp.texts(vouchers.getWindow().getDecorView()).containsAll(Arrays.asList("消费赠送代金券", "+9.00")));
        // Tapping the spent total switches the list to spent rows, which include the 10.00 taken
        // off by the scan payment.
        ShopApp.tap(vouchers, R.id.integral_tv_pay);
        assertTrue(ShopApp.texts(vouchers.getWindow().getDecorView()).containsAll(Arrays.asList("扫码付款抵扣", "-10.00")));
    }

    /**
     * A cashier code comes with a fixed amount. A wrong password keeps the pay screen open, an
     * amount above the balance is refused before any password is asked, and text that is not an
     * xbkpay code is shown as a plain result.
     */
    @Test
    public void cashierCodeWrongPasswordLowBalanceAndOtherText() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        CaptureActivity capture = scanner(main);
        ShopApp.allow(capture);
        // A cashier code carries its own amount, so the money field shows "88.00元" instead of the
        // hint.
        CodePayActivity pay = read(capture, "xbkpay:cashier:4:3001");
        assertEquals("88.00元", text(pay, R.id.postal_tv_money));
        assertEquals("确认支付88元", text(pay, R.id.include_confirm));
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        answer("654321");
        // A wrong password only shows a toast; the pay screen does not finish.
        assertEquals("支付密码错误", ShopApp.lastToast());
        assertFalse(pay.isFinishing());

        // The camera is already allowed in this test, so scan() reads the code straight away.
        pay = scan(main, "xbkpay:store:1");
        ShopApp.tap(pay, R.id.postal_tv_money);
        // 1200 is more than the 1000.00 balance. No password dialog is answered, because the toast
        // comes as soon as confirm is tapped.
        answer("1200");
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        assertEquals("余额不足请选择其他方式支付", ShopApp.lastToast());

        // Any text that is not an xbkpay code opens CodeResultActivity, which shows the text
        // unchanged.
        CodeResultActivity result = scan(main, "http://example.com/not-a-store");
        assertEquals("http://example.com/not-a-store", text(result, R.id.code_tv_result));
    }

    /**
     * Reviews the second scan-pay record and collects its store. The record then no longer offers
     * 评价, and the collected store opens from 我的收藏 with the new review among its reviews.
     */
    @Test
    public void reviewAScanPaymentAndCollectTheStore() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // This CodePayActivity is the pay-record list in the center package, not the scanner's
        // CodePayActivity of the same simple name.
        ShopApp.tap(main, R.id.center_ll_pay_record);
        com.zalmelia.xingbangke.activity.center.CodePayActivity records = ShopApp.follow(main);
        LRecyclerView list = (LRecyclerView) records.findViewById(R.id.code_lrv_list);
        assertEquals(2, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        // findViewByPosition counts layout positions of the LRecyclerViewAdapter, which include
        // any header views it adds, so these are not data indexes.
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("订单号： SM202501120002", text(row, R.id.code_tv_order));
        assertEquals(View.VISIBLE, row.findViewById(R.id.code_tv_eva).getVisibility());

        row.findViewById(R.id.code_tv_eva).performClick();
        CodePayEvaActivity eva = ShopApp.follow(records);
        // Sending before any star is set is refused with a toast.
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("您还未打分", ShopApp.lastToast());
        // Touching comment_iv4 sets a rating, so the next send is no longer refused for lack of
        // one.
        touch(eva.findViewById(R.id.comment_iv4));
        ((EditText) eva.findViewById(R.id.comment_et_content)).setText("咖啡很香，服务周到");
        // Adding a photo asks for the camera, which opens once allowed.
        touch(((RecyclerView) eva.findViewById(R.id.comment_gv_photo)).getChildAt(0).findViewById(R.id.item_image_iv_photo));
        // Picks 拍照 in the photo menu; this asks for the camera permission first.
        choose("拍照");
        ShopApp.allow(eva);
        // Once the permission is granted, a capture intent is started for a result. No photo is
        // returned in the test.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(eva).getNextStartedActivityForResult().intent.getAction());
        ShopApp.tap(eva, R.id.header_tv_right);

        EvaFinishActivity done = ShopApp.follow(eva);
        assertEquals("深蓝咖啡(福田店)", text(done, R.id.eva_tv_store_name));
        assertEquals(View.GONE, done.findViewById(R.id.eva_ll_continue).getVisibility());
        ShopApp.tap(done, R.id.eva_iv_collect);
        assertEquals("收藏成功", ShopApp.lastToast());
        // Cancel leaves the finish screen, and by then the review screen has already been
        // finished.
        ShopApp.tap(done, R.id.eva_tv_cancel);
        assertTrue(eva.isFinishing());

        // The pay-record list comes back with the reviewed record no longer offering 评价.
        records = ShopApp.follow(done);
        list = (LRecyclerView) records.findViewById(R.id.code_lrv_list);
        row = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.GONE, row.findViewById(R.id.code_tv_eva).getVisibility());
        row.performClick();
        CodePayDetailsActivity details = ShopApp.follow(records);
        assertEquals("订单号： SM202501120002", text(details, R.id.code_tv_order));
        assertEquals(View.GONE, details.findViewById(R.id.code_tv_eva).getVisibility());
        // No cash voucher was taken off (money_voucher 0.00): its row is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.code_tv_voucher).getVisibility());

        // The review is among the store's reviews: the store collected above opens from 我的收藏.
        ShopApp.tap(main, R.id.center_ll_collect);
        MyCollectActivity collects = ShopApp.follow(main);
        // Switches the pager to the page whose fragment holds the list read below; the list is
        // taken from the view of the pager's item 1.
        ShopApp.tap(collects, R.id.business_tv_free);
        ViewPager pages = (ViewPager) collects.findViewById(R.id.business_vp_content);
        list = (LRecyclerView) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.fragment_lrv_check);
        list.getLayoutManager().findViewByPosition(1).performClick();
        StoreDetailsActivity store = ShopApp.follow(collects);
        // The store's count of reviews as shown after this test's review was sent.
        assertEquals("5条评论", text(store, R.id.store_tv_comment));
        ShopApp.tap(store, R.id.store_tv_comment);
        StoreEvaActivity reviews = ShopApp.follow(store);
        assertTrue(ShopApp.texts(reviews.getWindow().getDecorView()).contains("咖啡很香，服务周到"));
    }

    /** Scans the code with the camera already allowed. */
    private static <T extends Activity> T scan(MainActivity main, String code) throws Exception {
        // Does not call ShopApp.allow, so the camera must already be allowed in the running test.
        return read(scanner(main), code);
    }

    /** Opens the scanner from the home tab; the display creates its preview surface. */
    private static CaptureActivity scanner(MainActivity main) throws Exception {
        // Switches to the home tab first so that the scan entry is on screen.
        ShopApp.tap(main, R.id.mian_ll_home);
        ShopApp.tap(main, R.id.home_ll_code);
        CaptureActivity capture = ShopApp.follow(main);
        SurfaceView surface = (SurfaceView) capture.findViewById(R.id.capture_sv);
        // Robolectric makes no real surface, so each registered callback is given the fake holder,
        // as the display would do when the surface is created.
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Loops over a copy of the callback list, so a callback that adds or removes callbacks
        // while running does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return capture;
    }

    /** Holds the code before the scanner's camera, as a user does; the camera delivers frames. */
    private static <T extends Activity> T read(CaptureActivity capture, String code) throws Exception {
        // Reads the scanner's private camera field. It is null until the camera has been opened,
        // and the next line would then throw NullPointerException.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        // The frame is built at the camera's preview size, the width and height its bytes will be
        // read with.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The shadow camera passes the bytes to the preview callback the scanner registered, as a
        // real preview frame would arrive.
        shadowOf(camera).invokePreviewCallback(frame(code, size.width, size.height));
        ShopApp.settle();
        // A decoded code makes the scanner finish and start the next screen. If decoding failed,
        // the test fails here rather than in follow.
        assertTrue(capture.isFinishing());
        return ShopApp.follow(capture);
    }

    /** A camera preview frame (NV21) of a sheet of paper printed with the QR code of text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code takes three quarters of the shorter side; for example, a 640x480 preview gives
        // side = 480 * 3 / 4 = 360.
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full-size Y (brightness) plane followed by an interleaved VU plane at a
        // quarter of the pixels, width * height * 3 / 2 bytes in all; 640x480 gives 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // The Y plane becomes light grey paper, and 128 throughout the VU plane means no colour.
        Arrays.fill(nv21, 0, width * height, (byte) 190);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        // Centres the code: for 640x480 with side 360, left = (640 - 360) / 2 = 140 and top = (480
        // - 360) / 2 = 60.
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Only the Y plane is written: dark modules get 30 and light ones 230. (byte) 230
                // keeps the unsigned value 230, though Java reads the byte as -26.
                nv21[(top + y) * width + left + x] = (byte) (code.get(x, y) ? 30 : 230);
            }
        }
        return nv21;
    }

    /** Taps the entry of the photo menu shown last (DialogUtils.photo). */
    static void choose(String entry) {
        // The shadow application keeps the last PopupWindow shown. The children of its content
        // view are taken as the menu entries and cast to TextView.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Every child whose text matches is clicked, so duplicate entries would all be clicked,
        // and an entry that is not found clicks nothing without any error.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (entry.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        ShopApp.settle();
    }

    /** Types into the input dialog shown last and confirms it. */
    private static void answer(String input) {
        // Uses the dialog shown last, so it must come right after the tap that opened the input
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.du_et_input)).setText(input);
        dialog.findViewById(R.id.du_tv_right).performClick();
        ShopApp.settle();
    }

    private static void touch(View view) {
        // Down and up at the same instant at (1,1) inside the view, which the view's touch
        // handling receives as one immediate tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Looks the view up through the decor view and leaves the cast to the View overload.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Casts to TextView, so an id that is missing or not a TextView throws here.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
