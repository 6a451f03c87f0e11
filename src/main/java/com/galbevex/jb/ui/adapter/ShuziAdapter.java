/*
 * Text keys for a number pad. A tap reports its position, so position 9 stands for the digit 0 and
 * any position n below 9 for the digit n+1.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The number keys, 1 to 9 then 0.
 */
public class ShuziAdapter extends ItemAdapter {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    public ShuziAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bind(View item, int position) {
        ((TextView) item).setText(KEYS[position]);
    }

    @Override
    public int getItemCount() {
        return KEYS.length;
    }
}
