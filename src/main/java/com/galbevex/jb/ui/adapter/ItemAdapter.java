/*
 * Gives several RecyclerView adapters one way to build items and one click path.
 * onCreateViewHolder builds the view with createItem, by default a white centred text key on
 * key_bg, and attaches a click handler. onBindViewHolder hands that view to the subclass's bind.
 * Subclasses supply bind and getItemCount and can replace createItem, using params and dp for
 * sizing.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbevex.jb.R;

/**
 * Items of a RecyclerView, text keys unless createItem is overridden; a tap on an item calls the
 * listener with its position.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    public interface OnListener {
        void itemClick(int pos);
    }

    protected final Context context;
    private OnListener onListener;

    /**
     * Package-private, so only adapters in this package can extend it.
     */
    ItemAdapter(Context context) {
        this.context = context;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    protected abstract void bind(View item, int position);

    protected View createItem() {
        TextView textView = new TextView(context);
        textView.setLayoutParams(params(ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setBackgroundResource(R.color.key_bg);
        int padding = dp(12);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    protected RecyclerView.LayoutParams params(int width) {
        // The height wraps the content, and the margin is 6 dp on each side, which is 12 px at
        // density 2.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = dp(6);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    protected int dp(int dp) {
        // Rounds to whole pixels: 12 dp at density 1.5 gives 18 px, and 6 dp at density 2.75 gives
        // 16.5, which rounds to 17.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(createItem());
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing while no listener is set. The position is read at tap time rather
            // than at bind time, so it stays right after items move.
            if (onListener != null) {
                onListener.itemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.itemView, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
