/*
 * Reads and writes boolean and string values in the private jb_config preferences. Each call
 * fetches those preferences anew through App.getInstance(), so it can be used only after
 * App.onCreate has run.
 */
package com.galbevex.jb.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galbevex.jb.App;

/**
 * The app's settings file, read through the running application.
 */
public class SharedPreUtils {
    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("jb_config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null when the key was never stored; requestMAC relies on that to know an install id
     * must be made.
     */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
