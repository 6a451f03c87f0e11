/*
 * Shows the title of each saved Remote as a text key of ItemAdapter, one item per list entry.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbevex.jb.entity.Remote;

import java.util.List;

/**
 * The saved remotes by title.
 */
public class AddListAdapter extends ItemAdapter {
    private final List<Remote> list;

    public AddListAdapter(Context context, List<Remote> list) {
        super(context);
        // Keeps the caller's list itself, so the caller's later changes show once the adapter is
        // notified.
        this.list = list;
    }

    @Override
    protected void bind(View item, int position) {
        ((TextView) item).setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
