/*
 * Hashes a string to lowercase MD5 hex and swaps the digits in a string for letters, each through
 * a static method with no shared state.
 */
package cn.obrenex.news.util;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String str) {
        // 获取MD5摘要算法的信息摘要器
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // The UTF-8 bytes are hashed; a null input or any failure is caught and gives an empty
            // string.
            byte[] digest = messageDigest.digest(str.getBytes("utf-8"));
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Bytes below 0x10 give a single hex digit, so a 0 is added in front, as when 0x0A
                // becomes "0a"; this keeps the result at 32 characters.
                if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                    stringBuffer.append("0").append(
                            Integer.toHexString(0xFF & digest[i]));
                } else {
                    stringBuffer.append(Integer.toHexString(0xFF & digest[i]));
                }
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String replaceDigits(String str){
        // The three-digit runs are replaced before single digits, and the inserted letters are
        // never replaced again: "1852" becomes "B2", then "BY".
        String result = str.replace("185","B");
        result = result.replace("135","C");
        result = result.replace("1", "X");
        result = result.replace("2", "Y");
        result = result.replace("3", "A");
        result = result.replace("4", "F");
        result = result.replace("5", "H");
        result = result.replace("6", "M");
        result = result.replace("7", "W");
        result = result.replace("8", "R");
        result = result.replace("9", "Z");
        return result;
    }

}
