package com.galbevex.jb.ad.dialog;

import android.app.Activity;
import android.content.Context;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.ui.dialog.CutDialog;

/**
 * The policy shown on a first start. Agreeing stores IS_FIRST_START, so it is not shown again,
 * then calls the listener if one is given; refusing closes the app.
 */
public class UserPolicyDialog extends CutDialog {
    public UserPolicyDialog(Context context, OnClickListener listener) {
        super(context, context.getString(R.string.policy), () -> {
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            if (listener != null) {
                listener.onClick();
            }
        });
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> ((Activity) context).finishAffinity());
        setCancelable(false);
    }
}
