/*
 * Shows one of three texts in the activity_yinsi layout, with a back button that closes the
 * screen.
 */
package com.galbevex.jb.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.activity.BaseActivity;

/**
 * Shows the "title" extra and the text that "flg" names: 1 privacy statement, 2 user agreement,
 * 3 manual.
 */
public class yinsiActivity extends BaseActivity {
    /**
     * Indexed by flg minus one, so flg 2 picks yinsi_2. A missing flg counts as 1, and a flg
     * outside 1 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TEXTS = {R.string.yinsi_1, R.string.yinsi_2, R.string.yinsi_3};

    @Override
    protected int getContentId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.toolBar_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(TEXTS[getIntent().getIntExtra("flg", 1) - 1]);
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(view -> finish());
    }
}
