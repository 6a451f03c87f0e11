/*
 * Lets the user rename a saved remote. The title passed in is shown in an edit box, and room
 * buttons rewrite it with a room prefix. Finishing replaces the matching RemoteDb record with one
 * that carries the new title. The rename is posted over EventBus as a RemoteEvent so SoundActivity
 * can update its toolbar, and then the screen closes.
 */
package com.galbevex.jb.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.ui.dialog.HongwaiDialog;
import com.galbevex.jb.ui.event.RemoteEvent;
import com.by.zhangying.adhelper.ADHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class editActivity extends AppCompatActivity {


    ImageView toolBarOnBack;
    TextView toolBarTitle;
    Toolbar toolBar;
    EditText editText;
    TextView rbMoren;
    TextView rbWoshi;
    TextView rbCanting;
    TextView rbBangongshi;
    TextView rbShufang;
    TextView rbWeishengjian;
    FrameLayout frameAd;
    /**
     * Replaced by searchAll on each finish press; the initial empty list is not read.
     */
    private List<Remote> mDbList = new ArrayList<>();
    /**
     * The title as received in the intent; the room buttons and the finish lookup always use this,
     * never the edited text.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        initToolbar();
        ADHelper.getInstance().showBannerAD(this,frameAd);
    }

    //设置App的头部样式
    public void initToolbar() {
        toolBar.setBackgroundResource(R.drawable.bg_choose);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText("编辑遥控器");

        toolBarOnBack.setOnClickListener((view) -> {
            finish();
        });
        // A missing "title" extra leaves title null and the edit box empty.
        title = getIntent().getStringExtra("title");
        editText.setText(title);
    }

    /**
     * Each room button rebuilds the text from the original title, so pressing two rooms in a row
     * gives one prefix, not two, and it colours only the pressed button blue and the rest white.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_moren:
                editText.setText(title);
                rbMoren.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                break;
            case R.id.rb_woshi:
                editText.setText("卧室的" + title);
                rbWoshi.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_canting:
                editText.setText("餐厅的" + title);
                rbCanting.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);

                break;
            case R.id.rb_bangongshi:
                editText.setText("办公室的" + title);
                rbBangongshi.setTextColor(Color.parseColor("#46b1fe"));
                rbCanting.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_shufang:
                editText.setText("书房的" + title);
                rbShufang.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_weishengjian:
                editText.setText("卫生间的" + title);
                rbWeishengjian.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rl_finish:
                // Finish looks for the first record whose title equals the original title,
                // comparing records in list order until one matches.
                mDbList = RemoteDb.getInstance(this).searchAll();
                Log.e("kd", "title=" + title);
                if (mDbList.size() > 0) {
                    for (int i = 0; i < mDbList.size(); i++) {
                        Log.e("kd", "DBtitle=" + mDbList.get(i).getTitle());
                        if (title.equals(mDbList.get(i).getTitle())) {
                            Log.e("kd", "更改成功");
                            //更改数据库数据
                            Remote mDb = mDbList.get(i);
                            RemoteDb.getInstance(this).delete(mDb);
                            Remote remote = new Remote();
                            remote.setTitle(String.valueOf(editText.getText()));
                            remote.setType(mDbList.get(i).getType());
                            remote.setBrandId(getIntent().getStringExtra("brandId"));
                            RemoteDb.getInstance(this).insert(remote);

                            // The event carries the old record's type, which SoundActivity checks
                            // before changing its title; the break then stops the loop after the
                            // first match.
                            EventBus.getDefault().post(new RemoteEvent(mDbList.get(i).getType(), String.valueOf(editText.getText())));
                            finish();
                            break;
                        } else if (i == mDbList.size() - 1) {
                            new HongwaiDialog(editActivity.this, "请先开启遥控器").show();
                        }
                    }
                } else {
                    // An empty table shows the same dialog without searching.
                    new HongwaiDialog(editActivity.this, "请先开启遥控器").show();
                }
                break;
        }
    }
}
