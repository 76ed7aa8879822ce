// Shop server stand-in: accounts — SMS codes, register, phone login; the SMS service is the outbox `sms`.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    }

    /** The account with this phone, or null. */
    static JsonObject byPhone(ShopServer s, String phone) {
        for (JsonObject user : s.users.values()) {
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Sends a six-digit code to the phone (into the outbox). skip 1 is for registering. */
    private static Object getCode(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.Fail(2005);
        }
        if ("1".equals(p.get("skip")) && byPhone(s, phone) != null) {
            throw new ShopServer.Fail(2008);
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
        if (password == null || password.isEmpty()) {
            throw new ShopServer.Fail(2015);
        }
        if (password.length() < 6 || password.length() > 16) {
            throw new ShopServer.Fail(2014);
        }
        if (!password.equals(p.get("repassword"))) {
            throw new ShopServer.Fail(2017);
        }
        checkCode(s, phone, p.get("code"));
        JsonObject user = newUser(s, phone);
        user.addProperty("password", password);
        return ids(user);
    }

    static JsonObject newUser(ShopServer s, String phone) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(1000 + s.users.size() + 1);
        user.addProperty("user_id", id);
        user.addProperty("phone", phone);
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

    /** Type 1: phone and password; the request's token is signed in as that account. */
    private static Object login(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String phone = p.get("phone"), password = p.get("password");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new ShopServer.Fail(2004);
        }
        JsonObject user = byPhone(s, phone);
        if (user == null) {
            throw new ShopServer.Fail(2002);
        }
        if (!password.equals(user.get("password").getAsString())) {
            throw new ShopServer.Fail(2006);
        }
        return signIn(s, p, user);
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
