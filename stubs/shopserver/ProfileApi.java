// Shop server stand-in: the endpoints of J16-J19: real-name check, personal center, profile, settings.
// Uploaded pictures are kept in memory and served back at Up/showPicture; the about and agreement
// pages are plain HTML pages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

/**
 * Registers handlers on the shared server that read and change the signed-in account's JSON
 * object. An ID number must pass its check character before the account is marked authenticated.
 * Pictures are stored base64 in server state under p1.jpg, p2.jpg and so on, and decoded again
 * when asked for. The pages are built from the seed's web_pages, and feedback rows are appended to
 * the account.
 */
final class ProfileApi {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";
    private static final String[] PROFILE = {"photo", "nick_name", "sex", "birthday", "business", "education", "marriage"};

    private ProfileApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-profile.json");
        for (JsonElement e : s.seed.getAsJsonArray("profile_accounts")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            s.users.put(user.get("user_id").getAsString(), user);
        }
        s.state.add("pictures", new JsonObject());
        s.handlers.put("User/realNameAuth", p -> realNameAuth(s, p));
        s.handlers.put("PersonalCenter/userInfo", p -> userInfo(s, p));
        s.handlers.put("PersonalCenter/editUserInfo", p -> editUserInfo(s, p));
        s.handlers.put("UserBasic/getBusiness", p -> {
            JsonArray business = new JsonArray();
            for (JsonElement name : s.seed("industries").getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.add("industry_name", name);
                business.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("business", business);
            return data;
        });
        s.handlers.put("Up/upPictures", p -> upPictures(s, p));
        s.handlers.put("Up/showPicture", p -> showPicture(s, p));
        for (String sign : new String[]{"about_us", "service_dell"}) {
            s.handlers.put("Up/getUserDell/sign/" + sign, p -> page(s, sign));
        }
        s.handlers.put("UserBasic/feedBack", p -> feedBack(s, p));
    }

    /** Stores the real name and ID number once both are valid; the account is then authenticated. */
    private static Object realNameAuth(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String name = p.get("real_name") == null ? "" : p.get("real_name").trim();
        String id = p.get("real_id") == null ? "" : p.get("real_id").trim();
        if (name.isEmpty() || !isIdNumber(id)) {
            throw new ShopServer.Fail(2030);
        }
        user.addProperty("user_name", name);
        user.addProperty("real_id", id);
        user.addProperty("is_auth", 1);
        JsonObject data = new JsonObject();
        data.addProperty("is_auth", 1);
        return data;
    }

    /** 18 characters, the last one the ISO 7064 MOD 11-2 check of the first 17 digits. */
    private static boolean isIdNumber(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static Object userInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject info = HomeApi.copy(user, "user_id", "phone", "help_man");
        for (String key : PROFILE) {
            info.addProperty(key, HomeApi.str(user, key));
        }
        JsonObject data = new JsonObject();
        data.add("user_data", info);
        return data;
    }

    private static Object editUserInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String nick = p.get("nick_name") == null ? "" : p.get("nick_name").trim();
        if (nick.isEmpty()) {
            throw new ShopServer.Fail(2010);
        }
        String sex = p.get("sex") == null ? "" : p.get("sex");
        if (!sex.isEmpty() && !sex.equals("男") && !sex.equals("女")) {
            throw new ShopServer.Fail(2029);
        }
        for (String key : PROFILE) {
            user.addProperty(key, p.get(key) == null ? "" : p.get(key).trim());
        }
        user.addProperty("nick_name", nick);
        return new JsonObject();
    }

    /** Keeps the uploaded picture (a data: URL with base64 JPEG) and answers the URL that serves it. */
    private static Object upPictures(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        s.user(p);
        String photo = p.get("photo") == null ? "" : p.get("photo");
        int comma = photo.indexOf(',');
        if (!photo.startsWith("data:image/") || comma < 0) {
            throw new ShopServer.Fail(3015);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(photo.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new ShopServer.Fail(3015);
        }
        JsonObject pictures = s.state.getAsJsonObject("pictures");
        String name = "p" + (pictures.size() + 1) + ".jpg";
        pictures.addProperty(name, Base64.getEncoder().encodeToString(bytes));
        JsonObject data = new JsonObject();
        data.addProperty("path", s.url() + "Up/showPicture?name=" + name);
        return data;
    }

    private static Object showPicture(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject pictures = s.state.getAsJsonObject("pictures");
        String name = p.get("name");
        if (name == null || !pictures.has(name)) {
            throw new ShopServer.Fail(1003);
        }
        return new ShopServer.Raw("image/jpeg", Base64.getDecoder().decode(pictures.get(name).getAsString()));
    }

    private static Object page(ShopServer s, String sign) {
        JsonObject page = s.seed("web_pages").getAsJsonObject().getAsJsonObject(sign);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + HomeApi.str(page, "title")
                + "</title></head><body><h3>" + HomeApi.str(page, "title") + "</h3><p>" + HomeApi.str(page, "body")
                + "</p></body></html>";
        return new ShopServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps the feedback in the account's "feedbacks" (category 1 personal, 2 store). */
    private static Object feedBack(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String content = p.get("feed_content") == null ? "" : p.get("feed_content").trim();
        if (content.isEmpty()) {
            throw new ShopServer.Fail(3002);
        }
        String category = p.get("category") == null ? "" : p.get("category");
        if (!category.equals("1") && !category.equals("2")) {
            throw new ShopServer.Fail(3003);
        }
        if (!user.has("feedbacks")) {
            user.add("feedbacks", new JsonArray());
        }
        JsonArray feedbacks = user.getAsJsonArray("feedbacks");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feed_id", user.get("user_id").getAsString() + "-" + (feedbacks.size() + 1));
        feedback.addProperty("feed_content", content);
        feedback.addProperty("category", category);
        feedback.addProperty("feed_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        feedbacks.add(feedback);
        return new JsonObject();
    }
}
