/*
 * Shows each hot brand name as a text key, using ItemAdapter's default item and click handling.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * The hot brands.
 */
public class RemenSearchAdapter extends ItemAdapter {
    private final List<String> list;

    public RemenSearchAdapter(Context context, List<String> list) {
        super(context);
        // Holds the caller's list rather than a copy of it.
        this.list = list;
    }

    @Override
    protected void bind(View item, int position) {
        ((TextView) item).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
