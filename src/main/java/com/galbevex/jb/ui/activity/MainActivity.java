/*
 * Runs the home screen: a horizontal carousel of three banner cards, an add-remote entry whose
 * icon and label depend on whether any remote is saved, and image buttons that open the add,
 * settings and choose screens. onCreate binds views through ButterKnife, may show a first-start
 * policy dialog and an update request, then fills the add label and the carousel. onRestart
 * repeats the label check so the screen reflects remotes added while away. Back presses pass a
 * two-second double-press gate before an exit dialog appears.
 */
package com.galbevex.jb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.dialog.UserPolicyDialog;
import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.ui.adapter.MyAdapter;
import com.galbevex.jb.ui.dialog.ExitDialog;
import com.galbevex.jb.ui.fragment.SettingsActivity;
import com.galbevex.jb.ui.recyclerviewhelper.CardScaleHelper;
import com.galbevex.jb.view.SpeedRecyclerView;

public class MainActivity extends AppCompatActivity {

    ImageView ivAdd;
    TextView tvAdd;

    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private long mExitTime;
    ImageView ivSetting;
    SpeedRecyclerView recyclerview;
    private CardScaleHelper mCardScaleHelper;
    private int[] mPics = new int[]{R.drawable.banner1, R.drawable.banner2, R.drawable.banner3,};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);



        // The flag defaults to false, so the dialog shows on every start until the flag has been
        // stored as true.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            // 第一次启动
            new UserPolicyDialog(this, null).show();
        }

        if (Constants.isUpdate) {
            RequestManager.getInstance().requestApk(this, this);
        }




        // With at least one saved remote the add icon shows; with none it is hidden but keeps its
        // space (INVISIBLE), and the label switches to the no-remote text.
        if (RemoteDb.getInstance(this).searchAll().size() > 0) {
            ivAdd.setVisibility(View.VISIBLE);
            tvAdd.setText(R.string.add_havaRemote);
        } else
        {
            ivAdd.setVisibility(View.INVISIBLE);
            tvAdd.setText(R.string.add_noRemote);
        }
        initRecyclerView();
    }





    @Override
    protected void onRestart() {
        // Repeats the onCreate check because coming back from another screen restarts this
        // activity without running onCreate again.
        if (RemoteDb.getInstance(this).searchAll().size() > 0) {
            ivAdd.setVisibility(View.VISIBLE);
            tvAdd.setText(R.string.add_havaRemote);
        } else
        {
            ivAdd.setVisibility(View.INVISIBLE);
            tvAdd.setText(R.string.add_noRemote);

        }
        super.onRestart();
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerview.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(this, mPics);
        recyclerview.setAdapter(adapter);
        // Cache size equals the card count (3), so every card keeps its view instead of being
        // rebound while scrolling.
        recyclerview.setItemViewCacheSize(mPics.length);
        mCardScaleHelper = new CardScaleHelper();
        // Position 1 is the middle of the three banners, so the carousel opens with a card on each
        // side.
        mCardScaleHelper.setCurrentItemPos(1);
        mCardScaleHelper.attachToRecyclerView(recyclerview);


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always shows the toast ("press again to
            // exit"). Example: press at t, again at t+1500 ms opens the exit dialog; again at
            // t+2500 ms only shows the toast and restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(this).show();
            }
            // Returning true consumes back in both branches, so the default back handling never
            // finishes the activity here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reached from the three click listeners set in MainActivity_ViewBinding; each id opens its
     * own screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:


                startActivity(new Intent(this,AddListActivity.class));


                break;
            case R.id.iv_setting:


                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.iv_addRemote:
                startActivity(new Intent(this, ChooseActivity.class));
                break;

        }
    }
}
