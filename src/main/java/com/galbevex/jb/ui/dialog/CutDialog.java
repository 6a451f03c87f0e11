package com.galbevex.jb.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Asks before an action: 确定 runs the listener, 取消 only closes the dialog.
 */
public class CutDialog extends AlertDialog {

    public interface OnClickListener {
        void onClick();
    }

    public CutDialog(Context context, String message, OnClickListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
    }
}
