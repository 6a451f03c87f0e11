/*
 * Stand-in for the ad SDK, which is not rebuilt: no banner is shown, and a video ad counts as
 * watched to its end at once.
 */
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.widget.FrameLayout;

public class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    public interface OnVideoADListener {
        void onVideoFinish();
    }

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public void showBannerAD(Activity activity, FrameLayout container) {
    }

    public void showVideoAD(Activity activity, OnVideoADListener listener) {
        listener.onVideoFinish();
    }
}
