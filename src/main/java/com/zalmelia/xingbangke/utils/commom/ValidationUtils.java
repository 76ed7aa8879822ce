/*
 * Validates input text: blank strings, mobile numbers, ID and bank card numbers with their check
 * digits, and zero amounts. It also decides whether the help price is shown and compares two beans
 * field by field.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.content.Context;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * 输入校验：空值、手机号、身份证号、银行卡号、金额
 */
public class ValidationUtils {

    /** 身份证前17位的加权因子 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 余数0到10对应的校验码 */
    private static final char[] ID_CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * null或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        // trim removes every leading and trailing char at or below a space, so text made only of
        // tabs or newlines counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 大陆手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isPhone(String phone) {
        // matches must fit the whole string, so a country code, spaces or dashes make the check
        // fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 18位身份证号，末位按 ISO 7064 MOD 11-2 校验
     */
    public static boolean isIDCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // For example, a weighted sum of 200 gives 200 % 11 = 2, which selects 'X';
            // toUpperCase below lets a lowercase x pass too.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS[sum % 11];
    }

    /**
     * 15到19位数字的银行卡号，按 Luhn 算法校验
     */
    public static boolean isBankCard(String card) {
        if (card == null || !card.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = card.length() - 1; i >= 0; i--) {
            int d = card.charAt(i) - '0';
            if (twice) {
                d *= 2;
                // Counting from the right, every second digit is doubled, and a result over 9
                // loses 9, so 7 becomes 14 and then 5.
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * 金额为空或等于0
     */
    public static boolean isEmptyPrice(String price) {
        if (isEmpty(price)) {
            return true;
        }
        try {
            // signum ignores scale, so "0.00" counts as zero; text that is not a number counts as
            // empty.
            return new BigDecimal(price.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * 帮客（登录信息 getHelp_man 为 "1"）且帮销补贴不为0时显示补贴
     */
    public static boolean isShowHelpPrice(Context context, String helpPrice) {
        return "1".equals(CommonFunction.getLoginInfo(context, "getHelp_man")) && !isEmptyPrice(helpPrice);
    }

    /**
     * 逐个比较两个同类对象的字段，有不同时返回true；字符串的null与""视为相同
     */
    public static boolean classOfSrc(Object src, Object des) {
        if (src == null || des == null) {
            // Both null gives false; exactly one null gives true.
            return src != des;
        }
        // Only fields declared on src's own class are compared, not inherited ones. They are also
        // read from des, so des must be of that class.
        for (Field field : src.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object a = field.get(src);
                Object b = field.get(des);
                if (field.getType() == String.class) {
                    a = a == null ? "" : a;
                    b = b == null ? "" : b;
                }
                if (a == null ? b != null : !a.equals(b)) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped and counts as equal.
                e.printStackTrace();
            }
        }
        return false;
    }
}
