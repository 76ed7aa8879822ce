/*
 * Wraps Android `SharedPreferences` with shared key-name constants and helpers that store and read
 * strings. One group of methods takes an explicit file name and mode. `saveData(context, key,
 * value)` and `getData` always use the private file "shared_file". Every write goes through
 * `commit`, and every read returns a default (normally "") when the key is absent.
 */
package com.zalmelia.xingbangke.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtils {

    public static final String TYPE_USER ="type_user";
    public static final String TYPE_CUS ="type_cus";
    //微信的登录状态
    public static final String OPEN_ID ="OPEN_ID";
    //用户名
    public static final String USER_NAME ="user_name";
    public static final String TYPE ="type";
    //用户密码
    public static final String CURRENT_USER_PWD ="current_user_password";
    //用户的nickname
    public static final String CURRENT_USER_NAME ="current_user_name";
    //用户的名称
    public static final String CURRENT_ROLE_NAME ="current_role_name";
    //用户的类型
    public static final String CURRENT_USER_TYPE ="user_type";
    //用户头像
    public static final String CURRENT_USER_PHOTO ="current_user_photo";
    //登陆成功返回ID
    public static final String CURRENT_USER_ID ="current_user_id";
    //登陆账号
    public static final String CURRENT_ACOUNT ="current_acount";
    //登陆密码
    public static final String CURRENT_PASSWORD ="current_password";
    public static final String IS_COMMITTEE ="is_committee";
    //判断是否登录
    public static final String IS_LOGIN ="is_login";

    //重新获取access_token
    public static final String CURRENT_ACCESS_TOKEN ="access_token";

    //登录token文件
    public static final String USER_TOKEN_FILE_NAME = "user_token_file";
    //登录success文件
    public static final String USER_LOGIN_FILE_NAME = "user_login_file";

    //设备推送文件
    public static final String DEVICE_PUSH_STATUS_FILE_NAME = "device_push_status";
    //消息推送文件
    public static final String USER_PUSH_FILE_NAME = "user_push_file";
    //查询名字
    public static final String SEARCH_NAME = "search_name";
    //婚期
    public static final String WEDDING_STATUS = "weddig_status";
    public static final String PUSH_TOKEN = "push_token";
    //getIs_auth
    public static final String getIs_auth = "getIs_auth";
    //getHelp_man
    public static final String getHelp_man = "getHelp_man";

    public static final String USER_TYPE_CUSTOMER = "mobile_customer";
    public static final String USER_TYPE_OTHER= "mobile_other";

    //加入时间
    public static final String JOIN_TIME= "join_time";
    //预约id
    public static final String APPOINTMENT_ID= "appointment_id";
    //登录成功传值
    public static final String LOGINED= "yes";
    //提示领取
    public static final String REMIND_RECEIVING= "REMIND_RECEIVING";
    //语言
    public static final String LOCAL_LANGUAGE = "local_language";
    //英文
    public static final String ENGLISH = "english";
    //简体中文
    public static final String SIMPLIFIED_CHINESE = "simplified_chinese";

    public final static String USER_TIME_WEDDING = "user_time_wedding";

    public final static String OUR_PHONE = "our_phone";

    //婚礼龙卡id
    public final static String WEDDING_LONG_ID = "wedding_long_id";

    //消息数目
    public final static String MESSAGE_COUNT = "message_count";

    //用户类型
    public static final String USER_TYPE_MARKET= "mobile_market";
    public static final String USER_TYPE_STORE= "mobile_store";
    public static final String USER_TYPE_TOURIST= "mobile_tourist";
    public static final String USER_TYPE_DELIVERER= "mobile_deliverer";


    //推送状态
    public static final String PUSH_STATUS= "push_status";


    /**
     * Every helper here opens its file through this method. The mode is passed straight to
     * `Context.getSharedPreferences`, which returns the same instance for the same file name
     * within a process.
     */
    public static SharedPreferences getSharedPreferences(Context context,String fileName,int mode) {
        return context.getSharedPreferences(fileName, mode);
    }



    /**
     * 保存数据
     * @param Map
     */
    public static void saveDatasInSharedPreferences(Context context,String fileName,int mode, Map<String,String> Map) {
        // An empty map writes nothing and does not open the file, while a null map throws on
        // `size()`.
        if(Map.size()!=0) {
            SharedPreferences sharedPreferences = getSharedPreferences(context,fileName, mode);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Set<Map.Entry<String, String>> entrySet = Map.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    // All entries go into one editor and are committed together, so readers see
                    // either every new value or none of them.
                    editor.putString(entry.getKey(), entry.getValue());
                }
                // `commit` writes synchronously on the calling thread. Its boolean success result
                // is ignored here.
                editor.commit();
            }
        }
    }

    /**
     * 清除数据
     */
    public static void removeDatasFromSharedPreferences(Context context,String fileName,int mode) {
        SharedPreferences sharedPreferences =getSharedPreferences(context,fileName, mode);
        if(sharedPreferences!=null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // `clear` removes every key in the named file, including keys written by other code,
            // not just those written through this class.
            editor.clear();
            editor.commit();
        }
    }

    /**
     * 获取数据
     */
    public static String getDatasFromSharedPreferences(Context context,String fileName,int mode,String key) {
            // A missing key yields "". `getString` throws `ClassCastException` if the key holds a
            // non-String value.
            return getSharedPreferences(context,fileName, mode).getString(key, "");
    }
    /**
     * 获取数据
     */
    public static String getDatasFromSharedPreferences(Context context,String fileName,int mode,String key,String text) {
        // Same read with a caller-chosen default. For example, an absent key with `text` "0"
        // returns "0".
        return getSharedPreferences(context,fileName, mode).getString(key, text);
    }

    /**
     * 保存方法
     */
    public static void saveData(Context context, String key, String value) {
        // Values saved here can only be read back from "shared_file", either with `getData` or
        // with the file-based getters given that name and `MODE_PRIVATE`.
        SharedPreferences sp = getSharedPreferences(context, "shared_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Writes to a named private file. `getData` cannot read this back because it always reads
     * "shared_file", so use `getDatasFromSharedPreferences` with the same file name instead.
     */
    public static void saveData(Context context, String key, String value,String fileName) {
        SharedPreferences sp = getSharedPreferences(context, fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 获取数据方法
     */
    public static String getData(Context context, String key) {
        // Reads from "shared_file" in `MODE_PRIVATE` and returns "" when the key is absent.
        String name = getSharedPreferences(context, "shared_file", Context.MODE_PRIVATE)
                .getString(key, "");
        return name;
    }
}
