package com.galbevex.jb.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows a notice with a single button that closes it.
 */
public class HongwaiDialog extends AlertDialog {
    public HongwaiDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dialog.dismiss());
    }
}
