/*
 * Two identical checks that return true only for a non-null string with at least one character.
 */
package cn.obrenex.news.a_view_new.util;

/**
 * 字符串处理
 */
public class StringUtils2 {


    public static boolean isNotEmpty(String str) {
        // Whitespace counts, so " " returns true.
        return str != null && !str.equals("") && str.length() > 0;
    }

    public static boolean hasLength(String str) {
        return str != null && !str.equals("") && str.length() > 0;
    }
}
