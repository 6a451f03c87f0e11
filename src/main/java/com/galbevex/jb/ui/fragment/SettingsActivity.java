/*
 * Builds the settings screen from getContentId's layout. initWidget fills the toolbar title, the
 * version line read through Tool and a back arrow that finishes the screen. initClick wires the
 * rows: three open yinsiActivity, and the feedback row opens IssueHelpActivity.
 */
package com.galbevex.jb.ui.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.activity.BaseActivity;
import com.galbevex.jb.ad.util.Tool;
import com.galbevex.jb.ui.activity.IssueHelpActivity;
import com.galbevex.jb.ui.activity.yinsiActivity;

/**
 * Settings: the privacy statement, user agreement and manual (yinsiActivity with flg 1, 2, 3),
 * feedback, and the version.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.toolBar_title)).setText("设置");
        ((TextView) findViewById(R.id.tv_version_code)).setText("版本号：" + Tool.getVersionCode(this));
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initClick() {
        // The order of this array decides the flg each row sends, so reordering it swaps which
        // page a row opens.
        int[] ids = {R.id.ll_yinsi, R.id.ll_user, R.id.ll_caozuo};
        for (int i = 0; i < ids.length; i++) {
            // A fresh local per pass, so each lambda keeps its own value: the first row gets 1 and
            // the last gets 3.
            int flg = i + 1;
            // Each row is read as a TextView because its shown label becomes the opened page's
            // title.
            TextView item = findViewById(ids[i]);
            item.setOnClickListener(view -> startActivity(new Intent(this, yinsiActivity.class)
                    .putExtra("title", item.getText().toString())
                    .putExtra("flg", flg)));
        }
        findViewById(R.id.ll_issue).setOnClickListener(view -> startActivity(new Intent(this, IssueHelpActivity.class)));
    }
}
