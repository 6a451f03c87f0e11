package com.galbevex.jb.ad.util;

public class Constants {
    /** SharedPreferences key, true once the user agreed to the policy dialog. */
    public static final String IS_FIRST_START = "is_first_start";
    /** Whether MainActivity asks the server for a newer apk at start. */
    public static boolean isUpdate = true;
    /** This install's id once the server registered it; null until then. */
    public static String mac;
    /** The code server, on this machine unless set otherwise. */
    public static String BASE_URL = "http://127.0.0.1:8090/";
}
