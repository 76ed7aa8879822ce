/*
 * Does decimal money arithmetic on numeric strings with BigDecimal. Every operation parses both
 * operands through num and formats the result through text, so all results share one format. A
 * non-numeric string throws NumberFormatException from the BigDecimal constructor.
 */
package com.zalmelia.xingbangke.utils.commom;

import java.math.BigDecimal;

/**
 * 金额的精确运算。参数为数字字符串，null 或空串按 0 计算；结果去掉末尾多余的0，如 "12.50" 返回 "12.5"
 */
public class ArithmeticUtils {

    public static String add(String v1, String v2) {
        return text(num(v1).add(num(v2)));
    }

    public static String sub(String v1, String v2) {
        return text(num(v1).subtract(num(v2)));
    }

    public static String mul(String v1, String v2) {
        return text(num(v1).multiply(num(v2)));
    }

    /**
     * 相乘后四舍五入保留 scale 位小数
     */
    public static String mul(String v1, String v2, int scale) {
        // With ROUND_HALF_UP, mul("0.125", "1", 2) gives 0.13, and text then prints "0.13".
        return text(num(v1).multiply(num(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 相除后四舍五入保留 scale 位小数
     */
    public static String div(String v1, String v2, int scale) {
        // A zero divisor, including an empty one that num turns into 0, throws
        // ArithmeticException; for example, div("10", "3", 2) gives "3.33".
        return text(num(v1).divide(num(v2), scale, BigDecimal.ROUND_HALF_UP));
    }

    private static BigDecimal num(String v) {
        return ValidationUtils.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    private static String text(BigDecimal v) {
        // toPlainString keeps a stripped value such as 100 from printing as "1E+2". Zero is
        // answered directly, so a zero of any scale prints as "0".
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }
}
