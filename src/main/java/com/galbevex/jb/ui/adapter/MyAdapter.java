/*
 * Shows banner images by drawable id, each one stretched to fill a card 260 dp wide.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * The banner cards, narrower than the banner so the cards beside show.
 */
public class MyAdapter extends ItemAdapter {
    private final int[] pics;

    public MyAdapter(Context context, int[] pics) {
        super(context);
        this.pics = pics;
    }

    @Override
    protected View createItem() {
        ImageView imageView = new ImageView(context);
        // FIT_XY fills the card without keeping the picture's aspect ratio, and params adds 6 dp
        // margins on each side.
        imageView.setLayoutParams(params(dp(260)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    protected void bind(View item, int position) {
        ((ImageView) item).setImageResource(pics[position]);
    }

    @Override
    public int getItemCount() {
        return pics.length;
    }
}
