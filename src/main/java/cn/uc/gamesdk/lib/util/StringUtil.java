/*
 * Treats null and zero-length strings alike as empty.
 */
package cn.uc.gamesdk.lib.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
