// Shop server stand-in: accounts — SMS codes, register (an invite code makes the new account its
// inviter's member), phone / QQ / WeChat login, phone binding, password reset, pay password; the SMS
// service is the outbox `sms`. It also serves WeChat's code exchange (sns/oauth2/access_token), which
// the WeChat sign-in stand-in's auth codes go to.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

final class UserApi {

    private static final Random RANDOM = new Random();

    private UserApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-account.json");
        for (JsonElement e : s.seed.getAsJsonArray("accounts")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            s.users.put(user.get("user_id").getAsString(), user);
        }
        s.handlers.put("User/getCode", p -> getCode(s, p));
        s.handlers.put("User/register", p -> register(s, p));
        s.handlers.put("User/login", p -> login(s, p));
        s.handlers.put("User/bindUserPhone", p -> bindUserPhone(s, p));
        s.handlers.put("User/resetPwd", p -> resetPwd(s, p));
        s.handlers.put("PersonalCenter/setPayPwd", p -> setPayPwd(s, p));
        s.handlers.put(WECHAT_TOKEN, p -> wechatToken(p));
        s.bare.add(WECHAT_TOKEN);
        s.addSeed("seed-g3.json");
        for (JsonElement e : s.seed.getAsJsonArray("oauth_accounts")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject user = s.users.get(link.get("user_id").getAsString());
            for (String key : OAUTH_KEYS) {
                if (link.has(key)) {
                    user.add(key, link.get(key));
                }
            }
        }
    }

    /** WeChat's code exchange, as the app's wechat.token.url names it (path under the server's root). */
    static final String WECHAT_TOKEN = "sns/oauth2/access_token";
    /** Account keys of the third-party openids: login and bind type 1 is WeChat, 2 is QQ. */
    private static final String[] OAUTH_KEYS = {"wx_openid", "qq_openid"};

    /** The account with this phone, or null. */
    static JsonObject byPhone(ShopServer s, String phone) {
        for (JsonObject user : s.users.values()) {
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Sends a six-digit code to the phone (into the outbox). skip 0 is for a new account (register,
     * binding a phone to QQ / WeChat), skip 1 for an existing one (passwords), 2 for any phone.
     */
    private static Object getCode(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.Fail(2005);
        }
        if ("0".equals(p.get("skip")) && byPhone(s, phone) != null) {
            throw new ShopServer.Fail(2008);
        }
        if ("1".equals(p.get("skip")) && byPhone(s, phone) == null) {
            throw new ShopServer.Fail(2002);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.sms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return new JsonObject();
    }

    /** Checks and uses up the code last sent to the phone. */
    static void checkCode(ShopServer s, String phone, String code) throws ShopServer.Fail {
        if (code == null || code.isEmpty()) {
            throw new ShopServer.Fail(2019);
        }
        if (!code.equals(s.sms.get(phone))) {
            throw new ShopServer.Fail(2018);
        }
        s.sms.remove(phone);
    }

    private static Object register(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone"), password = p.get("password");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.Fail(2005);
        }
        if (byPhone(s, phone) != null) {
            throw new ShopServer.Fail(2013);
        }
        checkPassword(password, p.get("repassword"));
        JsonObject inviter = inviter(s, p.get("invite_code"));
        checkCode(s, phone, p.get("code"));
        JsonObject user = newUser(s, phone, inviter);
        user.addProperty("password", password);
        return ids(user);
    }

    /** The account whose phone is the invite code (the invite link carries it); none for no code, 2027 for an unknown one. */
    private static JsonObject inviter(ShopServer s, String code) throws ShopServer.Fail {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        JsonObject inviter = byPhone(s, code.trim());
        if (inviter == null) {
            throw new ShopServer.Fail(2027);
        }
        return inviter;
    }

    /** A new account, registered now; an invited one is its inviter's member (CenterApi's inviter_id). */
    static JsonObject newUser(ShopServer s, String phone, JsonObject inviter) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(1000 + s.users.size() + 1);
        user.addProperty("user_id", id);
        user.addProperty("phone", phone);
        user.addProperty("reg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (inviter != null) {
            user.add("inviter_id", inviter.get("user_id"));
        }
        user.addProperty("nick_name", phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("photo", "");
        user.addProperty("help_man", "0");
        user.addProperty("money_count", 0);
        user.addProperty("pay_pwd", "");
        user.add("orders", new JsonArray());
        user.add("cart", new JsonArray());
        s.users.put(id, user);
        return user;
    }

    /**
     * No type: phone and password. Type 1 (WeChat) / 2 (QQ): the openid in oauth; an openid no
     * account is bound to answers user_id -1. The request's token is signed in as the account.
     */
    private static Object login(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String type = p.get("type");
        if (type != null && !type.isEmpty()) {
            String key = oauthKey(type), openid = p.get("oauth");
            if (openid == null || openid.isEmpty()) {
                throw new ShopServer.Fail(2026);
            }
            for (JsonObject user : s.users.values()) {
                if (openid.equals(HomeApi.str(user, key))) {
                    return signIn(s, p, user);
                }
            }
            JsonObject unbound = new JsonObject();
            unbound.addProperty("user_id", "-1");
            return unbound;
        }
        String phone = p.get("phone"), password = p.get("password");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new ShopServer.Fail(2004);
        }
        JsonObject user = byPhone(s, phone);
        if (user == null) {
            throw new ShopServer.Fail(2002);
        }
        if (!password.equals(HomeApi.str(user, "password"))) {
            throw new ShopServer.Fail(2006);
        }
        return signIn(s, p, user);
    }

    private static String oauthKey(String type) throws ShopServer.Fail {
        if ("1".equals(type) || "2".equals(type)) {
            return OAUTH_KEYS[Integer.parseInt(type) - 1];
        }
        throw new ShopServer.Fail(2001);
    }

    /** Binds the QQ / WeChat openid to the phone's account (a new one for a new phone, invited by the code) and signs in. */
    private static Object bindUserPhone(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone"), openid = p.get("oauth");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.Fail(2005);
        }
        String key = oauthKey(p.get("type"));
        if (openid == null || openid.isEmpty()) {
            throw new ShopServer.Fail(2026);
        }
        JsonObject inviter = inviter(s, p.get("invite_code"));
        checkCode(s, phone, p.get("code"));
        JsonObject user = byPhone(s, phone);
        if (user == null) {
            user = newUser(s, phone, inviter);
        }
        user.addProperty(key, openid);
        return signIn(s, p, user);
    }

    /** Forgotten or changed login password: the phone's account gets the new one, given the SMS code. */
    private static Object resetPwd(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone"), password = p.get("password");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.Fail(2005);
        }
        JsonObject user = byPhone(s, phone);
        if (user == null) {
            throw new ShopServer.Fail(2002);
        }
        checkPassword(password, p.get("repassword"));
        checkCode(s, phone, p.get("code"));
        user.addProperty("password", password);
        return new JsonObject();
    }

    /** Sets or changes the signed-in account's pay password (six digits), given the SMS code. */
    private static Object setPayPwd(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String payPwd = p.get("pay_pwd");
        if (payPwd == null || payPwd.isEmpty()) {
            throw new ShopServer.Fail(3057);
        }
        if (!payPwd.matches("\\d*")) {
            throw new ShopServer.Fail(3062);
        }
        if (payPwd.length() != 6) {
            throw new ShopServer.Fail(3061);
        }
        if (!payPwd.equals(p.get("re_pay_pwd"))) {
            throw new ShopServer.Fail(2017);
        }
        checkCode(s, user.get("phone").getAsString(), p.get("code"));
        user.addProperty("pay_pwd", payPwd);
        return new JsonObject();
    }

    private static void checkPassword(String password, String repassword) throws ShopServer.Fail {
        if (password == null || password.isEmpty()) {
            throw new ShopServer.Fail(2015);
        }
        if (password.length() < 6 || password.length() > 16) {
            throw new ShopServer.Fail(2014);
        }
        if (repassword == null || repassword.isEmpty()) {
            throw new ShopServer.Fail(2016);
        }
        if (!password.equals(repassword)) {
            throw new ShopServer.Fail(2017);
        }
    }

    /**
     * WeChat's answer to the code exchange: the auth code names the WeChat user, whose openid for
     * this app is "openid-" + code. A missing code gets WeChat's error shape.
     */
    private static Object wechatToken(Map<String, String> p) {
        JsonObject data = new JsonObject();
        String code = p.get("code");
        if (code == null || code.isEmpty() || !"authorization_code".equals(p.get("grant_type"))) {
            data.addProperty("errcode", 40029);
            data.addProperty("errmsg", "invalid code");
            return data;
        }
        data.addProperty("access_token", "wx-token-" + code);
        data.addProperty("expires_in", 7200);
        data.addProperty("refresh_token", "wx-refresh-" + code);
        data.addProperty("openid", "openid-" + code);
        data.addProperty("scope", "snsapi_userinfo");
        return data;
    }

    static JsonObject signIn(ShopServer s, Map<String, String> p, JsonObject user) throws ShopServer.Fail {
        String token = p.get("token");
        if (token == null || token.isEmpty()) {
            throw new ShopServer.Fail(1000);
        }
        s.tokens.put(token, user.get("user_id").getAsString());
        return ids(user);
    }

    private static JsonObject ids(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "phone", "help_man"}) {
            data.add(key, user.get(key));
        }
        return data;
    }
}
