/*
 * Robolectric tests of the personal center and profile screens, driven through ShopApp against a
 * local server that is stopped after each test. Each test logs in, taps through screens, and
 * answers started activities and permission requests by hand. It then checks both the shown texts
 * and the account record the server keeps, read by reflection in account(). Pictures for album,
 * camera and crop results are written as JPEG files by jpeg() at the paths the app reads, and
 * showsPicture() polls for images loaded on other threads.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.AccountActivity;
import com.zalmelia.xingbangke.activity.center.FeedBackActivity;
import com.zalmelia.xingbangke.activity.center.MyDataActivity;
import com.zalmelia.xingbangke.activity.center.MyWalletActivity;
import com.zalmelia.xingbangke.activity.center.PostalActivity;
import com.zalmelia.xingbangke.activity.center.SettingsActivity;
import com.zalmelia.xingbangke.activity.center.VocationActivity;
import com.zalmelia.xingbangke.activity.login.CertificationActivity;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.utils.commom.UIWebViewActivity;
import com.zalmelia.xingbangke.utils.iosselect.lib.WheelView;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;
import com.zalmelia.xingbangke.utils.internet.HttpCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * The real-name check before the first withdrawal, the personal center, editing the profile
 * (pickers, industry list, avatar upload), settings, account, cache, version, web pages, feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /** A helper (help_man 1) not yet authenticated, with orders in several states (seed-profile.json). */
    private static final String HELPER = "13700137000";

    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void realNameCheckBeforeFirstWithdrawal() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, HELPER, "123456");
        ShopApp.tap(main, R.id.center_ll_balance);
        MyWalletActivity wallet = ShopApp.follow(main);
        // For this helper account the withdraw row is shown, and tapping it leads to the real-name
        // form rather than the withdrawal screen.
        assertTrue(wallet.findViewById(R.id.wallet_ll_postal).isShown());
        ShopApp.tap(wallet, R.id.wallet_ll_postal);
        CertificationActivity cert = ShopApp.follow(wallet);

        // Confirming with empty fields is refused first for the name; the name and an ID are then
        // filled in.
        ShopApp.tap(cert, R.id.fix_pay_confirm);
        assertEquals("请输入您的真实姓名", ShopApp.lastToast());
        ((EditText) cert.findViewById(R.id.fix_pay_name)).setText("李小帮");
        ((EditText) cert.findViewById(R.id.fix_pay_id)).setText("110105194912310021");
        // The first ID is refused and the second, differing only in its last character, is
        // accepted. On success the form finishes and starts PostalActivity.
        ShopApp.tap(cert, R.id.fix_pay_confirm);
        assertEquals("请输入正确的身份证号码", ShopApp.lastToast());
        ((EditText) cert.findViewById(R.id.fix_pay_id)).setText("11010519491231002X");
        ShopApp.tap(cert, R.id.fix_pay_confirm);
        assertEquals("实名认证成功", ShopApp.lastToast());
        assertTrue(cert.isFinishing());
        assertEquals(PostalActivity.class.getName(), shadowOf(cert).getNextStartedActivity().getComponent().getClassName());

        // The center reloads from the server (pull down); the withdrawal now goes straight on.
        pullDown(main.findViewById(R.id.center_headzoom_scrollview));
        // After the reload the same row opens PostalActivity at once, and the server record 4001
        // holds the auth flag and the entered name.
        ShopApp.tap(main, R.id.center_ll_balance);
        wallet = ShopApp.follow(main);
        ShopApp.tap(wallet, R.id.wallet_ll_postal);
        assertEquals(PostalActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, account("4001").get("is_auth").getAsInt());
        assertEquals("李小帮", account("4001").get("user_name").getAsString());
    }

    @Test
    public void centerShowsNameBadgesAndWallet() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, HELPER, "123456");
        assertEquals("小帮", text(main, R.id.center_tv_nick));
        // badges and counts are parallel arrays: each badge view must be visible and show the
        // count at the same index.
        int[] badges = {R.id.center_tv_pay_count, R.id.center_tv_send_count, R.id.center_tv_receive_count,
                R.id.center_tv_eva_count, R.id.center_tv_return_count, R.id.center_tv_car_count};
        String[] counts = {"2", "1", "1", "1", "1", "3"};
        for (int i = 0; i < badges.length; i++) {
            assertEquals(View.VISIBLE, main.findViewById(badges[i]).getVisibility());
            assertEquals(counts[i], text(main, badges[i]));
        }
        // Each amount is split over an integer view and a decimal view; joined, they give for
        // example 320.50 for the balance.
        assertEquals("320.50", text(main, R.id.center_tv_balance_integer) + text(main, R.id.center_tv_balance_decimal));
        assertEquals("12.30", text(main, R.id.center_tv_integral) + text(main, R.id.center_tv_integral_decimal));
        assertEquals("8.80", text(main, R.id.center_tv_today_integer) + text(main, R.id.center_tv_today_decimal));
        assertEquals("96.00", text(main, R.id.center_tv_total_integer) + text(main, R.id.center_tv_total_decimal));
        assertEquals(View.VISIBLE, main.findViewById(R.id.center_ll_help).getVisibility());
    }

    @Test
    public void editProfileAndAvatarAreSavedAndShownAgain() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, HELPER, "123456");
        ShopApp.tap(main, R.id.center_info);
        MyDataActivity data = ShopApp.follow(main);

        // Avatar: album, then the crop, whose output the upload sends. The crop asks for storage first.
        ShopApp.tap(data, R.id.data_ll_head);
        // The head row opens a popup of photo sources, and the album choice starts an ACTION_PICK
        // for a result.
        clickText(popup().getContentView(), "从相册选择");
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 800-pixel album picture is returned. ShopApp.allow then grants the storage request
        // before the crop starts.
        File picked = jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg"), 800);
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShopApp.allow(data);
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop's output is a 500-pixel picture at PhotoUtils.cachPath. Its width is what the
        // uploaded photo is checked for below, which tells it apart from the 800-pixel album
        // picture.
        jpeg(new File(PhotoUtils.cachPath), 500);
        shadowOf(data).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ShopApp.settle();

        ShopApp.tap(data, R.id.data_ll_age);
        Dialog time = ShadowDialog.getLatestDialog();
        // The wheels take zero-based indexes. The year wheel starts at 1900, so index 1990 − 1900
        // = 90 picks that year; month index 4 is the fifth month and day index 19 the 20th day, as
        // the age text asserted later shows.
        wheel(time.findViewById(R.id.pickerview_year), 1990 - 1900);
        wheel(time.findViewById(R.id.pickerview_month), 4);
        wheel(time.findViewById(R.id.pickerview_day), 19);
        time.findViewById(R.id.pickerview_btn_submit).performClick();
        // Sex index 1, education index 2 and marriage index 1 come back below as 女, 本科 and 已婚.
        pick(data, R.id.data_ll_sex, 1);
        pick(data, R.id.data_ll_education, 2);
        pick(data, R.id.data_ll_marriage, 1);

        ShopApp.tap(data, R.id.data_ll_industry);
        // The request intent is peeked rather than taken and kept, so that vocation's result can
        // be handed back to data by hand once the industry is clicked.
        Intent toVocation = shadowOf(data).peekNextStartedActivityForResult().intent;
        VocationActivity vocation = ShopApp.follow(data);
        clickText(vocation.findViewById(R.id.vocation_superrv), "教育");
        assertTrue(vocation.isFinishing());
        shadowOf(data).receiveResult(toVocation, shadowOf(vocation).getResultCode(), shadowOf(vocation).getResultIntent());

        // The header's right button saves. On success the screen finishes, and reopening it shows
        // every edited field.
        ShopApp.tap(data, R.id.header_tv_right);
        assertEquals("保存成功", ShopApp.lastToast());
        assertTrue(data.isFinishing());

        ShopApp.tap(main, R.id.center_info);
        MyDataActivity again = ShopApp.follow(main);
        assertEquals("1990-05-20", text(again, R.id.data_tv_age));
        assertEquals("女", text(again, R.id.data_tv_sex));
        assertEquals("本科", text(again, R.id.data_tv_education));
        assertEquals("已婚", text(again, R.id.data_tv_marriage));
        assertEquals("教育", text(again, R.id.data_tv_industry));
        // The avatar is the uploaded picture, served back by the server, here and on the center tab.
        String photo = account("4001").get("photo").getAsString();
        // The photo URL points at the server's showPicture path. Fetching it must give the
        // 500-pixel crop, not the 800-pixel album picture.
        assertTrue(photo, photo.startsWith(HttpCode.URL + "Up/showPicture"));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(photo).build()).execute()) {
            assertEquals(500, ImageIO.read(r.body().byteStream()).getWidth());
        }
        // Both the reopened data screen and the center tab load that URL into their head views.
        assertTrue(showsPicture(again, R.id.data_iv_head));
        assertTrue(showsPicture(main, R.id.center_iv_head));
    }

    @Test
    public void settingsAccountCacheVersionPagesAndFeedback() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.center_iv_settings);
        SettingsActivity settings = ShopApp.follow(main);

        ShopApp.tap(settings, R.id.settings_ll_acc);
        AccountActivity account = ShopApp.follow(settings);
        // With a pay password set, the row offers to change it and starts its screen with
        // extras_value 2; the last test shows 1 when no password is set.
        assertEquals("修改支付密码", text(account, R.id.settings_tv_pay));
        ShopApp.tap(account, R.id.settings_ll_pay);
        assertEquals(2, shadowOf(account).getNextStartedActivity().getSerializableExtra("extras_value"));

        // The home page the app cached at the start is counted, then cleared.
        assertTrue(text(settings, R.id.settings_tv_acache), text(settings, R.id.settings_tv_acache).endsWith("KB"));
        // Confirming the clear dialog's right button empties the cache, shown as 0B.
        ShopApp.tap(settings, R.id.settings_ll_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.du_tv_right).performClick();
        assertEquals("0B", text(settings, R.id.settings_tv_acache));

        ShopApp.tap(settings, R.id.settings_ll_version);
        assertEquals("已是最新版本", ShopApp.lastToast());

        // rows and pages are parallel. Each page entry holds the header title, the sign the loaded
        // URL ends with, and a text the served page must contain.
        int[] rows = {R.id.settings_ll_about, R.id.settings_ll_agreement};
        String[][] pages = {{"关于我们", "about_us", "本地生活购物平台"}, {"服务协议", "service_dell", "实名认证"}};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(ShopApp.texts(settings.findViewById(rows[i])).contains(pages[i][0]));
            ShopApp.tap(settings, rows[i]);
            UIWebViewActivity web = ShopApp.follow(settings);
            assertEquals(pages[i][0], text(web, R.id.header_tv_center));
            // The Robolectric WebView only records the URL it was asked to load, so the page
            // itself is fetched with OkHttp to check its content.
            String url = shadowOf((WebView) web.findViewById(R.id.ui_web_view)).getLastLoadedUrl();
            assertTrue(url, url.endsWith("Up/getUserDell/sign/" + pages[i][1]));
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertTrue(r.body().string().contains(pages[i][2]));
            }
        }

        ShopApp.tap(settings, R.id.settings_ll_feedback);
        FeedBackActivity feedback = ShopApp.follow(settings);
        // An empty feedback is refused. A filled one is sent, the screen finishes, and the text
        // becomes the first feedback stored on record 1001.
        ShopApp.tap(feedback, R.id.feedback_btn_commit);
        assertEquals("请填写反馈内容", ShopApp.lastToast());
        ((EditText) feedback.findViewById(R.id.feedback_et_content)).setText("希望能按距离排序优惠券");
        ShopApp.tap(feedback, R.id.feedback_btn_commit);
        assertEquals("反馈成功，感谢您的宝贵意见", ShopApp.lastToast());
        assertTrue(feedback.isFinishing());
        assertEquals("希望能按距离排序优惠券", account("1001").getAsJsonArray("feedbacks").get(0)
                .getAsJsonObject().get("feed_content").getAsString());
    }

    @Test
    public void unsavedEditsFutureDateCameraAndMissingPayPassword() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, HELPER, "123456");
        ShopApp.tap(main, R.id.center_info);
        MyDataActivity data = ShopApp.follow(main);

        ShopApp.tap(data, R.id.data_ll_age);
        Dialog time = ShadowDialog.getLatestDialog();
        // A year index one past the current year gives a future date. It is refused with a toast,
        // and the age text stays empty.
        wheel(time.findViewById(R.id.pickerview_year), Calendar.getInstance().get(Calendar.YEAR) + 1 - 1900);
        time.findViewById(R.id.pickerview_btn_submit).performClick();
        assertEquals("不能选择今天以后的日期", ShopApp.lastToast());
        assertEquals("", text(data, R.id.data_tv_age));

        // Camera: asked for first, then the photo and the crop (asking for storage) go through the
        // app's FileProvider.
        ShopApp.tap(data, R.id.data_ll_head);
        // The first allow answers the camera request. The capture intent then carries a content
        // URI from the app's FileProvider as its output.
        clickText(popup().getContentView(), "拍照");
        ShopApp.allow(data);
        Intent capture = shadowOf(data).getNextStartedActivityForResult().intent;
        Uri shot = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zalmelia.xingbangke.fileprovider", shot.getAuthority());
        // The camera's picture is written at PhotoUtils.mPath plus .jpg. The result comes back
        // with no data, because the output URI already names the file.
        jpeg(new File(PhotoUtils.mPath + ".jpg"), 800);
        shadowOf(data).receiveResult(capture, Activity.RESULT_OK, null);
        // The second allow answers the storage request, and the crop is started on the same URI
        // the camera wrote to.
        ShopApp.allow(data);
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(shot, crop.getData());
        jpeg(new File(PhotoUtils.cachPath), 500);
        shadowOf(data).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ShopApp.settle();
        assertTrue(showsPicture(data, R.id.data_iv_head));

        // Leaving with a change asks first; 取消 leaves without saving.
        data.onBackPressed();
        // The left button of the change dialog closes the screen without saving, so the server
        // record still has an empty photo.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您的资料有改动，是否保存？", ((TextView) ask.findViewById(R.id.du_tv_message)).getText().toString());
        ask.findViewById(R.id.du_tv_left).performClick();
        assertTrue(data.isFinishing());
        assertEquals("", account("4001").get("photo").getAsString());

        ShopApp.tap(main, R.id.center_iv_settings);
        SettingsActivity settings = ShopApp.follow(main);
        ShopApp.tap(settings, R.id.settings_ll_acc);
        AccountActivity account = ShopApp.follow(settings);
        // This helper has no pay password, so the row offers to set one and starts
        // FixPayPwdActivity with extras_value 1.
        assertEquals("设置支付密码", text(account, R.id.settings_tv_pay));
        ShopApp.tap(account, R.id.settings_ll_pay);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(FixPayPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getSerializableExtra("extras_value"));
    }

    // ---- helpers ----

    /** Whether the image view comes to show a picture loaded from a URL (Glide's own threads fetch it). */
    private static boolean showsPicture(Activity screen, int id) throws InterruptedException {
        ImageView view = (ImageView) screen.findViewById(id);
        // Polls up to 100 rounds of 50 ms, settling each time, until the current drawable is a
        // GlideBitmapDrawable; getCurrent looks inside a drawable container to the drawable it
        // shows. The check is made once more after the loop, so false means no picture appeared
        // within about five seconds.
        for (int i = 0; i < 100 && !(view.getDrawable() != null && view.getDrawable().getCurrent() instanceof GlideBitmapDrawable); i++) {
            Thread.sleep(50);
            ShopApp.settle();
        }
        return view.getDrawable() != null && view.getDrawable().getCurrent() instanceof GlideBitmapDrawable;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // The latest popup window seen by the application's shadow; this is how the photo-source
        // menu and the option pickers are reached.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the screen's option picker, turns its wheel to the item and confirms. */
    private static void pick(Activity screen, int row, int item) {
        ShopApp.tap(screen, row);
        // The option is chosen by zero-based index on the popup's wheel. btnSubmit1 confirms, and
        // settle lets the chosen text be shown.
        View picker = popup().getContentView();
        wheel(picker.findViewById(R.id.select_wheelview), item);
        picker.findViewById(R.id.btnSubmit1).performClick();
        ShopApp.settle();
    }

    private static void wheel(View wheel, int item) {
        ((WheelView) wheel).setCurrentItem(item);
    }

    /** Taps the view under root whose text is the given one. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // The matched text view may not take clicks itself, so the nearest ancestor with a click
        // listener is clicked. If none has one, the topmost View reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShopApp.settle();
    }

    private static View find(View root, String text) {
        // Depth-first search that answers the first TextView whose whole text equals the given
        // one, or null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A pull-down gesture on the center's scroll view, as a finger makes it. */
    private static void pullDown(View view) {
        // A drag at x 200 from y 100 to 600: down at 100, moves to 150 after 50 ms and to 600
        // after 100 ms, then up at 600 after 200 ms, all sharing the down time t. settle lets the
        // reload the drag starts finish.
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 150, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 200, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 200, 600, 0));
        ShopApp.settle();
    }

    /** A JPEG picture of the given size, as the camera or the crop would write it. */
    static File jpeg(File file, int size) throws Exception {
        // Writes a size × size RGB picture with a filled square of half the size at its centre;
        // for example, size 500 gives a 250-pixel square from 125 to 375. The parent folder is
        // made first so the app's paths exist.
        file.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        img.getGraphics().fillRect(size / 4, size / 4, size / 2, size / 2);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /** The account as the server stand-in keeps it. */
    @SuppressWarnings("unchecked")
    private static JsonObject account(String id) throws Exception {
        // Reads the server's private users map by reflection, keyed by ids such as 4001; an
        // unknown id answers null.
        Field users = ShopServer.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, JsonObject>) users.get(ShopApp.server)).get(id);
    }
}
