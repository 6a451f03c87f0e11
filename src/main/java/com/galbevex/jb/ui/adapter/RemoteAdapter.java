/*
 * Shows each device type as an image from the drawable ids in the list, full width with
 * ItemAdapter's margins.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The device types, one image each.
 */
public class RemoteAdapter extends ItemAdapter {
    private final List<Integer> list;

    public RemoteAdapter(Context context, List<Integer> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected View createItem() {
        ImageView imageView = new ImageView(context);
        // No scale type is set here, unlike MyAdapter, so the ImageView default FIT_CENTER keeps
        // the image's proportions.
        imageView.setLayoutParams(params(ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    protected void bind(View item, int position) {
        ((ImageView) item).setImageResource(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
