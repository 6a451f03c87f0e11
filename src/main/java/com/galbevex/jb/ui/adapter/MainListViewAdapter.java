/*
 * Lists brand names in a ListView, one padded TextView per HaoHan, in the order of the list it
 * holds.
 */
package com.galbevex.jb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbevex.jb.bean.HaoHan;

import java.util.List;

/**
 * The brand list, in the order of the given list.
 */
public class MainListViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<HaoHan> list;

    public MainListViewAdapter(Context context, List<HaoHan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HaoHan getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is replaced. A new row gets 16 dp
        // padding and 16 sp text once.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(16);
        }
        textView.setText(list.get(position).name);
        return textView;
    }
}
