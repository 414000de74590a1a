/*
 * Turns a decimal amount string into a spoken-amount string built from the digit and unit tables.
 * format splits the input at the decimal point and passes the integer part to toChinese, which
 * reads place values from the lowest digit upward. The fractional part goes to toChineseDigits,
 * which maps each digit on its own. Any exception along the way makes format return the same
 * string as digits[0] alone.
 */
package com.norvivex.commerceport.audio;

import java.math.BigDecimal;

/**
 * <金额 -> 中文金额 工具类>
 */
public class AmountFormatter {

    /**
     * Indexed by digit value 0-9; entry 0 is also the zero word inserted for runs of zeros.
     */
    private static final String[] digits = {"\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03",
            "\u516b", "\u4e5d"};

    /**
     * Indexed by place position: 0 and 1 are the two hundredths-and-tenths places and 2 the units
     * place, all empty. Entries 3-5, 7-9, 11-13 and 15-17 repeat the same three place units, with
     * a group unit at 6, 10 and 14. Eighteen entries cover integer parts of up to 16 digits; a
     * higher position throws out of range and format falls back to zero.
     */
    private static final String[] units = {"", "", "", "\u5341", "\u767e", "\u5343", "\u4e07",
            "\u5341", "\u767e", "\u5343", "\u4ebf", "\u5341", "\u767e", "\u5343",
            "\u5146", "\u5341", "\u767e", "\u5343"};

    /**
     * 转换为中文金额
     *
     * @param num 金额
     * @return 中文金额
     */
    public static String format(String num) {
        try {
            // A string with nothing after the point, such as "12" or "12.", is converted whole;
            // BigDecimal accepts the trailing point.
            if (!num.contains(".") || num.split("\\.").length <= 1) {
                return "B" + toChinese(new BigDecimal(num)) + "\u5143";
            } else {
                String[] array = num.split("\\.");
                // Only array[0] and array[1] are used, so for "12.5" the 12 is spelled by place
                // value and the 5 digit by digit; text after a second point is dropped.
                return "B" + toChinese(new BigDecimal(array[0])) + "\u70b9" + toChineseDigits(array[1]) + "\u5143";
            }
        } catch (Throwable e) {
            // Catches parse failures, null input and out-of-range table indexes alike.
            return "\u96f6";
        }
    }

    /**
     * 逐位转换小数点后面的数字
     *
     * @param value 	数字
     * @return 中文数字
     */
    private static String toChineseDigits(String value) {
        String chinese = "";
        int len = value.length();
        for (int i = 0; i < len; i++) {
            // A non-digit character gives an index outside 0-9, the lookup throws, and format's
            // catch returns the zero string.
            int v = value.charAt(i) - '0';
            chinese = chinese + digits[v];//逐位转换
        }
        return chinese;
    }

    /**
     * 转换为中文金额
     *
     * @param decimal 数字
     * @return 中文金额
     */
    private static String toChinese(BigDecimal decimal) {
        // 处理后返回的金额字符串
        StringBuilder string = new StringBuilder();
        // 0金额不做处理
        if (decimal.signum() == 0) {
            // Early return, since the loop below would build an empty string for zero.
            return "\u96f6";
        }
        // 采用四舍五入方式，精确到分-最后保留2位小数
        decimal = decimal.movePointRight(2);
        // The amount is scaled to hundredths and rounded half-up, so 12.345 becomes 1235 and the
        // lowest digit of num is the hundredths digit.
        decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        // 去掉负号
        decimal = decimal.abs();
        long num = decimal.longValue();
        // 小数点后两位
        long fraction = num % 100L;
        // unitPos is the units index for the digit currently at the bottom of num.
        long unitPos = 0L;
        boolean needzero = false;
        // With no fractional value, e.g. 1200 from 12, both low digits are dropped and reading
        // starts at the units place, unitPos 2; needzero true keeps trailing zeros from emitting a
        // zero word.
        if (fraction <= 0) {// 若小数点后两位为0 则 不转化小数点后的数字
            unitPos = 2L;// 从元单位开始转化
            num = num / 100L;
            needzero = true;
        }
        // For 1230, fraction 30, only the hundredths zero is dropped and reading starts at
        // position 1.
        if (fraction > 0 && fraction % 10L <= 0) {// 分位为0
            unitPos = 1L;// 从角单位开始转化
            num = num / 10L;
            needzero = true;
        }
        int zeroSize = 0;
        // Trace for 1005: digits 5, 0, 0, 1 at positions 2 to 5 give digits[1] units[5] digits[0]
        // digits[5]; the two zeros yield one zero word because needzero stays true after the
        // first.
        while (num > 0L) {
            // 从数字的最低位开始转化，个位就是分，其次是角.如此类推
            int v = (int) (num % 10L);
            if (v > 0) {
                // 当前为非0数字需要单位
                if (unitPos == 9L && zeroSize >= 3) {
                    // 用万字分节
                    string.insert(0, units[6]);
                }
                // Trace for 10000000: positions 6 to 8 are zero, so the group unit was skipped
                // there (num % 1000 was 0) and is inserted at position 9 before its place unit.
                // Position 13 does the same with the group unit at index 10.
                if (unitPos == 13L && zeroSize >= 3) {
                    // 用亿字分节
                    string.insert(0, units[10]);
                }
                // 转换单位
                string.insert(0, units[(int) unitPos]);
                // 转换字符
                string.insert(0, digits[v]);
                // 清除连续0的计算
                zeroSize = 0;
                // 是否需要补0
                needzero = false;
            } else {
                // 当前为0 需要0字
                zeroSize++;
                // Only the first zero of a run emits a zero word; needzero is set below for the
                // rest of the run and cleared by the next nonzero digit.
                if (!needzero) {
                    // 补0字
                    string.insert(0, digits[v]);
                }
                // A zero at group position 6, 10 or 14 still gets its group unit when num % 1000
                // shows a nonzero digit in the next three places; the units-place entry is empty,
                // so that branch adds no visible text.
                if (unitPos == 2L) {// 元
                    if (num > 0L) {
                        // 增加单位
                        string.insert(0, units[(int) unitPos]);
                    }
                } else if ((unitPos - 2L) % 4 == 0L) {
                    // 4位数增加单位 万 亿 兆 ...
                    if (num % 1000L > 0L) {
                        // 增加单位
                        string.insert(0, units[(int) unitPos]);
                    }
                }
                // 开始0字计算
                needzero = true;
            }
            // 取下一位数字
            num = num / 10L;
            // 移到下一个单位
            unitPos++;
        }
        return string.toString();
    }
}
