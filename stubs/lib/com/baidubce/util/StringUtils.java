/*
 * Stand-in for the Baidu BCE SDK (com.baidubce:bce-java-sdk / the BOS Android SDK), which the
 * registry does not serve: the one string helper the app calls.
 */
package com.baidubce.util;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
