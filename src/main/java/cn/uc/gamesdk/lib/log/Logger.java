/*
 * Prints one debug line to standard output as the tag, the method name and the message.
 */
package cn.uc.gamesdk.lib.log;

public class Logger {
    public static void debug(String tag, String method, String msg) {
        System.out.println(tag + " " + method + ": " + msg);
    }
}
