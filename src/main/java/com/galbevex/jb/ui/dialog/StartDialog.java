/*
 * Hands CutDialog a fixed prompt, shown after a successful match, asking whether to start using
 * this remote.
 */
package com.galbevex.jb.ui.dialog;

import android.content.Context;

public class StartDialog extends CutDialog {
    public StartDialog(Context context, OnClickListener listener) {
        super(context, "匹配成功，开始使用这个遥控器吗？", listener);
    }
}
