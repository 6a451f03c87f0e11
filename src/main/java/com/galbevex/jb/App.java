package com.galbevex.jb;

import android.app.Application;

import com.qw.soul.permission.SoulPermission;

/**
 * The application: keeps itself for the helpers that are reached through getInstance() without a
 * context, and hands itself to the permission helper.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SoulPermission.init(this);
    }
}
