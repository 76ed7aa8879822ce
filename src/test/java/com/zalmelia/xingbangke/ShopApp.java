package com.zalmelia.xingbangke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.utils.internet.HttpCode;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** What the job tests share: the shop server's stand-in, the main looper, the texts a screen shows. */
public final class ShopApp {
    public static ShopServer server;

    /** Starts a fresh stand-in and points the app at it, as the start command does. */
    public static ShopServer startServer() throws IOException {
        server = ShopServer.start(0);
        System.setProperty("shop.url", server.url());
        System.setProperty("wechat.token.url", server.url().replace("Api/", "sns/oauth2/access_token"));
        HttpCode.URL = server.url();
        return server;
    }

    /**
     * Starts the app as Android does: the manifest's application, then the launcher activity. Nothing
     * is allowed up front: the user allows the location that the launcher asks for once its first
     * answers have come (so the reload after the location fix never crosses them), and camera and
     * storage when a screen asks for them ({@link #allow}).
     */
    public static MainActivity startApp() throws IOException {
        startServer();
        // FileProvider keeps the roots it resolved in a static cache; each Robolectric test has other folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        allow(main);
        return main;
    }

    /**
     * The user allows what the screen has just asked for in Android's prompt (the activity it
     * started last): the permissions are granted, and the prompt answers the screen under the
     * request code it asked with.
     */
    public static void allow(Activity screen) {
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).getNextStartedActivityForResult();
        if (prompt == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(prompt.getAction())) {
            throw new AssertionError("the screen asks for no permission");
        }
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(screen.getApplication()).grantPermissions(asked);
        // All PERMISSION_GRANTED (0).
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        settle();
    }

    /** Opens the activity that from started last, as Android would, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        T next = (T) openNext(from).get();
        settle();
        return next;
    }

    /**
     * Opens the activity that from started last, lets it load and closes it as back does; returns
     * how many receivers of the action it leaves registered.
     */
    public static int receiversLeftByClosing(Activity from, String action) throws ClassNotFoundException {
        int before = shadowOf(from.getApplication()).getReceiversForIntent(new Intent(action)).size();
        ActivityController<? extends Activity> screen = openNext(from);
        settle();
        screen.pause().stop().destroy();
        return shadowOf(from.getApplication()).getReceiversForIntent(new Intent(action)).size() - before;
    }

    /** Creates, starts and resumes the activity that from started last, as Android would. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> openNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Logs in through the login screen that the center tab opens, as a user does; returns that screen. */
    public static LoginActivity login(MainActivity main, String phone, String password) throws Exception {
        tap(main, R.id.mian_ll_mycenter);
        tap(main, R.id.center_info);
        LoginActivity login = follow(main);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText(password);
        tap(login, R.id.login_btn_login);
        return login;
    }

    /**
     * Taps the view, which must be shown, as a user can tap only what is, then lets the screen
     * react (ButterKnife drops a tap until the looper has run).
     */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + screen.getResources().getResourceEntryName(id));
        }
        view.performClick();
        settle();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper until no request is in flight and nothing more is posted, waiting long
     * enough in real time for the app's own worker threads (e.g. the broadcasts MainActivity sends
     * 100 ms after a location fix) to post their work.
     */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The non-empty texts of the views under root that are shown on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    /** The text of the last toast, whether plain or a custom view (CustomToast). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> out = new ArrayList<>();
        collect(toast.getView(), out, false);
        return String.join(" ", out);
    }

    private static void collect(View view, List<String> out, boolean onScreen) {
        if (onScreen && (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreen);
            }
        }
    }
}
