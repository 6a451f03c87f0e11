package com.galbevex.jb.ui.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * Confirming closes every screen of the app.
 */
public class ExitDialog extends CutDialog {
    public ExitDialog(Context context) {
        super(context, "确定要退出程序吗？", () -> ((Activity) context).finishAffinity());
    }
}
