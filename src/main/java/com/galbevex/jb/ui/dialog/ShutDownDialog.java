/*
 * Hands CutDialog a fixed prompt asking to confirm turning the device off, plus the caller's
 * listener.
 */
package com.galbevex.jb.ui.dialog;

import android.content.Context;

public class ShutDownDialog extends CutDialog {
    public ShutDownDialog(Context context, OnClickListener listener) {
        super(context, "确定要关闭设备吗？", listener);
    }
}
