/*
 * Drives the account screens end to end under Robolectric. Each test starts the app, taps through
 * the login, register, password, pay-password and QQ/WeChat sign-in screens, and asserts on the
 * toasts, view texts and next-started intents they produce. State passes between steps through the
 * server. A registration or password change made on one screen is proved by logging in again
 * afterwards. SMS codes are read back from the server's sms map instead of being typed from a
 * known value. The helpers at the end wrap the repeated taps, form filling and result reading, so
 * each test reads as one user journey.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.AccountActivity;
import com.zalmelia.xingbangke.activity.center.SettingsActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.login.BindPhoneActivity;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.activity.login.FixPwdActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.activity.login.RegisterActivity;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log in and out, register, reset and change the login password, the pay password, QQ
 * and WeChat sign-in; and the mistakes these screens check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * SEED is the seeded account: it logs in with 123456, shows the nick 小星 and already has a pay
     * password. NEW is unregistered until a test registers or binds it, which is why registering
     * it succeeds and the forgot-password screen answers 用户未注册 for it.
     */
    private static final String SEED = "13800138000", NEW = "13600136000";

    /**
     * Runs after every test. Later tests expect SEED to still have 123456 and NEW to be free,
     * which a reset or registration in an earlier test would otherwise change.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
        // The QQ and WeChat tests steer sign-in through these properties. Clearing them keeps a
        // later test from seeing an openid or code left over from a previous one.
        System.clearProperty("qq.openid");
        System.clearProperty("wechat.code");
    }

    @Test
    public void loginFillsTheCenterTab() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = ShopApp.login(main, SEED, "123456");
        // A successful login closes the login screen, and the center tab of the still-open main
        // screen then shows the account's nick.
        assertTrue(login.isFinishing());
        assertEquals("小星", text(main, R.id.center_tv_nick));
    }

    @Test
    public void badPhoneAndWrongPasswordAreRefused() throws Exception {
        MainActivity main = ShopApp.startApp();
        // This number has ten digits, one short, so the screen refuses it with its own
        // phone-format toast.
        LoginActivity login = ShopApp.login(main, "1380013800", "123456");
        assertEquals("请输入正确的手机号", ShopApp.lastToast());
        // A well-formed number with the wrong password is refused, and the login screen stays
        // open.
        login = ShopApp.login(main, SEED, "654321");
        assertEquals("手机号或密码不正确", ShopApp.lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void cartRowLogsInThenOpensTheCart() throws Exception {
        MainActivity main = ShopApp.startApp();
        // Tapping the cart row while logged out starts the login screen first. After a successful
        // login, that screen starts the cart as its next activity instead of just closing.
        ShopApp.tap(main, R.id.home_ll_car);
        LoginActivity login = ShopApp.follow(main);
        submit(login, SEED, "123456");
        assertTrue(login.isFinishing());
        assertEquals(ShopCarActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsLeavesTheCenterLoggedOut() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, SEED, "123456");
        ShopApp.tap(main, R.id.center_iv_settings);
        SettingsActivity settings = ShopApp.follow(main);
        ShopApp.tap(settings, R.id.settings_ll_logout);
        // The logout confirmation opens a dialog, and its right button confirms it. The test then
        // settles before checking the screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.du_tv_right).performClick();
        ShopApp.settle();
        assertTrue(main.isFinishing());
        Intent login = nextScreen(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging out finishes the main screen and starts login with extras_value home.
        assertEquals("home", login.getStringExtra("extras_value"));

        // A fresh main screen is built because the old one finished. Logged out, its center shows
        // the 登录/注册 label, and the settings icon leads to login instead of settings.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopApp.settle();
        ShopApp.tap(again, R.id.mian_ll_mycenter);
        assertEquals("登录/注册", text(again, R.id.center_tv_nick));
        ShopApp.tap(again, R.id.center_iv_settings);
        assertEquals(LoginActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_tv_register);
        RegisterActivity register = ShopApp.follow(login);
        type(register, R.id.fix_pay_phone, NEW);
        ShopApp.tap(register, R.id.fix_pay_get_code);
        assertEquals("获取验证码成功", ShopApp.lastToast());
        TextView getCode = (TextView) register.findViewById(R.id.fix_pay_get_code);
        // Once a code is requested, the get-code button is disabled while its countdown runs.
        assertFalse(getCode.isEnabled());
        // Sleeping just over a second before settling lets the countdown move into the fifties, so
        // its text matches 5, a digit, S and a space, as in "59S ". The assertion message prints
        // the actual text when it does not match.
        Thread.sleep(1100);
        ShopApp.settle();
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5\\dS "));
        // The code is taken from the server's sms map under the full number, as smsCode does after
        // its tap.
        fill(register, ShopApp.server.sms.get(NEW), "abc123", "abc123");
        ShopApp.tap(register, R.id.fix_pay_confirm);
        assertEquals("注册成功", ShopApp.lastToast());
        assertTrue(register.isFinishing());

        // The login screen opened before registering is still alive, so the new account logs in
        // there. Its center then shows the number masked as 136****6000.
        submit(login, NEW, "abc123");
        assertTrue(login.isFinishing());
        assertEquals("136****6000", text(main, R.id.center_tv_nick));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_tv_forget);
        FixPwdActivity fix = ShopApp.follow(login);
        // FixPwdActivity serves both the forgotten-password and the change-password journeys, and
        // its header text tells which one it was opened for. Compare 修改登录密码 in the next test.
        assertEquals("忘记密码", text(fix, R.id.header_tv_center));
        type(fix, R.id.fix_pay_phone, "1380013800");
        ShopApp.tap(fix, R.id.fix_pay_get_code);
        // The ten-digit number is refused when the code is requested, before any server call for
        // it.
        assertEquals("手机号码格式不正确", ShopApp.lastToast());
        type(fix, R.id.fix_pay_phone, SEED);
        fill(fix, smsCode(fix, SEED), "newpass1", "newpass1");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("重置密码成功", ShopApp.lastToast());
        assertTrue(fix.isFinishing());

        // The old password now fails and the new one logs in, which shows the reset reached the
        // server.
        submit(login, SEED, "123456");
        assertEquals("手机号或密码不正确", ShopApp.lastToast());
        submit(login, SEED, "newpass1");
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginPasswordIsChangedFromTheAccountScreen() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, SEED, "123456");
        AccountActivity account = accountScreen(main);
        ShopApp.tap(account, R.id.settings_ll_log);
        FixPwdActivity fix = ShopApp.follow(account);
        assertEquals("修改登录密码", text(fix, R.id.header_tv_center));
        // Opened from the account screen while logged in, the phone field is already filled with
        // the account's masked number. The code is still looked up under the full SEED number.
        assertEquals("138****8000", text(fix, R.id.fix_pay_phone));
        fill(fix, smsCode(fix, SEED), "changed1", "changed1");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("修改密码成功", ShopApp.lastToast());

        // This session is still logged in, so the login screen is built directly, with
        // extras_value MyCenterData, to try the old and new passwords.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(main, LoginActivity.class).putExtra("extras_value", "MyCenterData")).setup().get();
        submit(login, SEED, "123456");
        assertEquals("手机号或密码不正确", ShopApp.lastToast());
        submit(login, SEED, "changed1");
        assertTrue(login.isFinishing());
    }

    @Test
    public void payPasswordIsChangedThenAccepted() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, SEED, "123456");
        AccountActivity account = accountScreen(main);
        // For SEED, which already has a pay password, the row reads 修改支付密码. A new account reads
        // 设置支付密码 instead, as newAccountSetsItsPayPassword checks.
        assertEquals("修改支付密码", text(account, R.id.settings_tv_pay));
        ShopApp.tap(account, R.id.settings_ll_pay);
        FixPayPwdActivity fix = ShopApp.follow(account);
        assertEquals("修改支付密码", text(fix, R.id.header_tv_center));
        fill(fix, smsCode(fix, SEED), "246810", "246810");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("修改支付密码成功", ShopApp.lastToast());
        assertTrue(fix.isFinishing());

        assertEquals("ok", checkPayPwd(main, "246810"));
        // The old pay password is now refused with status 3059 and the 支付密码错误 toast.
        assertEquals("3059", checkPayPwd(main, "123456"));
        assertEquals("支付密码错误", ShopApp.lastToast());
    }

    @Test
    public void newAccountSetsItsPayPassword() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_tv_register);
        RegisterActivity register = ShopApp.follow(login);
        type(register, R.id.fix_pay_phone, NEW);
        fill(register, smsCode(register, NEW), "abc123", "abc123");
        ShopApp.tap(register, R.id.fix_pay_confirm);
        submit(login, NEW, "abc123");
        // Before any pay password is set, the check answers 3060, a different status from the 3059
        // given for a wrong password.
        assertEquals("3060", checkPayPwd(main, "135790"));

        AccountActivity account = accountScreen(main);
        assertEquals("设置支付密码", text(account, R.id.settings_tv_pay));
        ShopApp.tap(account, R.id.settings_ll_pay);
        FixPayPwdActivity fix = ShopApp.follow(account);
        assertEquals("136****6000", text(fix, R.id.fix_pay_phone));
        fill(fix, smsCode(fix, NEW), "135790", "135790");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("设置支付密码成功", ShopApp.lastToast());
        assertEquals("ok", checkPayPwd(main, "135790"));
    }

    @Test
    public void qqOpenidWithoutAccountBindsAPhoneThenLogsIn() throws Exception {
        // No account is bound to this openid yet, so QQ sign-in leads to the phone-binding screen.
        System.setProperty("qq.openid", "qq-openid-new");
        MainActivity main = ShopApp.startApp();
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_ll_qq);
        BindPhoneActivity bind = ShopApp.follow(login);
        assertEquals("绑定手机号", text(bind, R.id.header_tv_center));
        type(bind, R.id.bind_et_phone, NEW);
        ShopApp.tap(bind, R.id.fix_pay_get_code);
        type(bind, R.id.bind_et_code, ShopApp.server.sms.get(NEW));
        ShopApp.tap(bind, R.id.include_confirm);
        assertEquals("绑定手机号成功", ShopApp.lastToast());
        assertTrue(bind.isFinishing());

        // Signing in with QQ a second time, the same openid is now bound to NEW, so login finishes
        // at once and the center shows NEW masked.
        ShopApp.tap(login, R.id.login_ll_qq);
        assertTrue(login.isFinishing());
        assertEquals("136****6000", text(main, R.id.center_tv_nick));
    }

    @Test
    public void wechatCodeOfAnUnboundUserGoesToBindingAndAKnownOneLogsIn() throws Exception {
        MainActivity main = ShopApp.startApp();
        // No account belongs to this code yet. The WeChat entry screen therefore forwards to
        // binding, passing the derived openid openid-wx-new-user as oauth and an int code of 1.
        System.setProperty("wechat.code", "wx-new-user");
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_ll_wechat);
        WXEntryActivity wx = ShopApp.follow(login);
        Intent bind = nextScreen(wx);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("openid-wx-new-user", bind.getStringExtra("oauth"));
        assertEquals(1, bind.getIntExtra("code", 0));

        // This code belongs to SEED's account, so both the WeChat entry screen and the login
        // screen finish, and the center shows 小星.
        System.setProperty("wechat.code", "wx-auth-code");
        ShopApp.tap(login, R.id.login_ll_wechat);
        wx = ShopApp.follow(login);
        assertTrue(wx.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("小星", text(main, R.id.center_tv_nick));
        AccountActivity account = accountScreen(main);
        // After a WeChat login, both password screens still show SEED's masked number, so the
        // account's phone is known to them.
        ShopApp.tap(account, R.id.settings_ll_log);
        assertEquals("138****8000", text(ShopApp.<FixPwdActivity>follow(account), R.id.fix_pay_phone));
        ShopApp.tap(account, R.id.settings_ll_pay);
        assertEquals("138****8000", text(ShopApp.<FixPayPwdActivity>follow(account), R.id.fix_pay_phone));
    }

    @Test
    public void loggedOutScreensCheckTheirInput() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = openLogin(main);
        ShopApp.tap(login, R.id.login_tv_register);
        RegisterActivity register = ShopApp.follow(login);
        type(register, R.id.fix_pay_phone, SEED);
        ShopApp.tap(register, R.id.fix_pay_get_code);
        // SEED is already registered, so the register screen refuses to request a code for it.
        assertEquals("获取验证码的手机号已经注册", ShopApp.lastToast());
        type(register, R.id.fix_pay_phone, NEW);
        fill(register, "000000", "abc123", "abc124");
        ShopApp.tap(register, R.id.fix_pay_confirm);
        // The password mismatch is reported first, even though 000000 is also not the sent code.
        // Once the passwords match, the code itself is checked and refused.
        assertEquals("两次输入的密码不一致，请重新输入", ShopApp.lastToast());
        fill(register, "000000", "abc123", "abc123");
        ShopApp.tap(register, R.id.fix_pay_confirm);
        assertEquals("验证码不正确", ShopApp.lastToast());

        // The same login screen is reused. NEW is still unregistered here, so forgot-password
        // refuses its code request, and an empty code is caught by the form before anything is
        // sent.
        ShopApp.tap(login, R.id.login_tv_forget);
        FixPwdActivity fix = ShopApp.follow(login);
        type(fix, R.id.fix_pay_phone, NEW);
        ShopApp.tap(fix, R.id.fix_pay_get_code);
        assertEquals("用户未注册", ShopApp.lastToast());
        fill(fix, "", "newpass1", "newpass1");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("请输入验证码", ShopApp.lastToast());

        // The binding screen is built directly, with a QQ openid and a code of 2, to show that its
        // phone check also refuses a ten-digit number.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(login, BindPhoneActivity.class).putExtra("oauth", "qq-openid-new").putExtra("code", 2))
                .setup().get();
        type(bind, R.id.bind_et_phone, "1390013900");
        ShopApp.tap(bind, R.id.fix_pay_get_code);
        assertEquals("请输入正确的手机号", ShopApp.lastToast());
    }

    @Test
    public void payPasswordMustBeSixDigits() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, SEED, "123456");
        AccountActivity account = accountScreen(main);
        ShopApp.tap(account, R.id.settings_ll_pay);
        FixPayPwdActivity fix = ShopApp.follow(account);
        // Five digits fail the length check before the code is looked at, which is why a code that
        // was never requested gives the length toast.
        fill(fix, "123456", "12345", "12345");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("请输入6位数字密码", ShopApp.lastToast());
        // Six letters pass the length check but fail the digits-only check, even with a genuine
        // code.
        fill(fix, smsCode(fix, SEED), "abcdef", "abcdef");
        ShopApp.tap(fix, R.id.include_confirm);
        assertEquals("支付密码只能为数字", ShopApp.lastToast());
        assertFalse(fix.isFinishing());
        // Neither attempt changed anything: 123456 is still accepted as the pay password.
        assertEquals("ok", checkPayPwd(main, "123456"));
    }

    /** The login screen the center tab opens for a logged-out user. */
    private static LoginActivity openLogin(MainActivity main) throws Exception {
        // The center tab is shown first, and its info area then starts login for a logged-out
        // user. follow returns the screen that tap started.
        ShopApp.tap(main, R.id.mian_ll_mycenter);
        ShopApp.tap(main, R.id.center_info);
        return ShopApp.follow(main);
    }

    /**
     * Fills and submits the login form. Callers then check the toast, or whether the screen
     * finished, to tell refusal from success.
     */
    private static void submit(LoginActivity login, String phone, String password) {
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_pwd, password);
        ShopApp.tap(login, R.id.login_btn_login);
    }

    /** Settings (the center tab's icon), then 账户与安全. */
    private static AccountActivity accountScreen(MainActivity main) throws Exception {
        ShopApp.tap(main, R.id.center_iv_settings);
        // Each follow picks up the screen started by the tap just before it, so the taps must run
        // in this order.
        SettingsActivity settings = ShopApp.follow(main);
        ShopApp.tap(settings, R.id.settings_ll_acc);
        return ShopApp.follow(settings);
    }

    /** Taps 获取验证码 and reads the code the SMS service sent to the phone. */
    private static String smsCode(Activity screen, String phone) {
        // The code is read only after this tap, once the screen has requested one for the phone.
        ShopApp.tap(screen, R.id.fix_pay_get_code);
        return ShopApp.server.sms.get(phone);
    }

    /** Code, password and its repetition, as the register and password screens ask for them. */
    private static void fill(Activity screen, String code, String password, String again) {
        type(screen, R.id.fix_pay_code, code);
        type(screen, R.id.fix_pay_pwd, password);
        type(screen, R.id.fix_pay_rpwd, again);
    }

    /** PC/checkPayPwd as payment and withdrawal send it: "ok", or the status the server refused with. */
    private static String checkPayPwd(Activity screen, String payPwd) {
        // A one-element array lets the callbacks hand back the outcome: success stores ok, and
        // failure stores the refusal status code.
        String[] answer = new String[1];
        NetworkRequest.checkPayPwd(screen, payPwd, (json, url, status) -> answer[0] = "ok",
                (url, code, json) -> answer[0] = code);
        // Read after settling. If neither callback has run, null is returned, and any comparison
        // with a status fails.
        ShopApp.settle();
        return answer[0];
    }

    private static Intent nextScreen(Activity from) {
        // Robolectric records started activities instead of launching them. This takes the next
        // recorded intent off the queue, so a second call gives the one after it, or null.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView, including the EditText fields, reading what is currently shown.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
