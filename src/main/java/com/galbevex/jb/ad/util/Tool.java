package com.galbevex.jb.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tool {
    /**
     * The installed versionCode as text, "" if the package cannot be read.
     */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
