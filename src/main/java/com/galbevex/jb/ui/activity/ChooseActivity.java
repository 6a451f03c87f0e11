/*
 * Shows a two-column grid of six device pictures, a toolbar carrying the app version, and a
 * settings panel that slides down over the grid. Tapping a grid item stores its type and opens
 * AddRemoteActivity at once when Constants.mac is already set; otherwise it asks RequestManager
 * for it, and onMacSuccess later opens the same screen with the stored type. On Android M and
 * newer, READ_PHONE_STATE must be granted through SoulPermission before any of that happens. The
 * isVisible flag is shared by the panel, its links and onMacSuccess. View fields are filled by
 * ButterKnife.bind, so it must run before initToolbar and initAdapter touch them.
 */
package com.galbevex.jb.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.Logger;
import com.galbevex.jb.ad.util.Tool;
import com.galbevex.jb.https.OnMacListener;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.ui.adapter.RemoteAdapter;
import com.galbevex.jb.ui.dialog.ExitDialog;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends AppCompatActivity implements OnMacListener {

    RecyclerView recyclerView;
    Toolbar toolBar;
    TextView toolBarTitle;
    ImageView toolBarOnBack;
    RelativeLayout llYinsi;
    RelativeLayout llUser;
    LinearLayout llSettings;
    RelativeLayout rlHide;
    ImageView toolBarSetting;

    /**
     * Drawable resource ids in grid order; initAdapter appends all six each time it runs, so a
     * second call would show twelve tiles.
     */
    private List<Integer> list = new ArrayList<>();
    TextView mTvVersion;
    private RemoteAdapter mRemoteAdapter;
    /**
     * True while the settings panel is shown. The panel links act only when it is true, and
     * onMacSuccess navigates only when it is false.
     */
    private boolean isVisible = false;
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    /**
     * Starts at zero, so the first back press is always more than 2000 ms after it and only shows
     * the toast.
     */
    private long mExitTime;
    /**
     * The grid choice, kept here between the tap and the asynchronous onMacSuccess callback that
     * reads it.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Fills the view fields; every later setup step dereferences them.
        ButterKnife.bind(this);
        // The animations must exist before the settings icon can be tapped, because its handler
        // starts mTranslateAnimationShow.
        createTranslateAnimation();
        initToolbar();
        initAdapter();
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarTitle.setText(R.string.app_name);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_settings);
        // This text view is not among the bound fields, so it is looked up directly.
        mTvVersion = findViewById(R.id.tv_version_code);
        mTvVersion.setText(Tool.getVersionCode(this));
        toolBarSetting.setImageResource(R.drawable.icon_add);
        toolBarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseActivity.this, AddListActivity.class));
            }
        });
        // The left icon shows the settings image and opens the panel; bringToFront makes it draw
        // above the grid before it slides in.
        toolBarOnBack.setOnClickListener((view) -> {
            isVisible = true;
            llSettings.bringToFront();
            llSettings.setVisibility(View.VISIBLE);
            llSettings.setAnimation(mTranslateAnimationShow);
            mTranslateAnimationShow.startNow();
        });

    }

    public void initAdapter() {
        list.add(R.drawable.iv_air);
        list.add(R.drawable.iv_movie);
        list.add(R.drawable.iv_hotwater);
        list.add(R.drawable.iv_sound);
        list.add(R.drawable.iv_projector);
        list.add(R.drawable.iv_fun);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mRemoteAdapter = new RemoteAdapter(this, list);
        recyclerView.setAdapter(mRemoteAdapter);
        // The lambda receives the value the adapter reports for the tapped tile; the same steps
        // run on both branches, differing only in the permission check and the toast.
        mRemoteAdapter.setOnListener((type) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.READ_PHONE_STATE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                // Stored before requesting the MAC so that onMacSuccess can pass
                                // it on.
                                ChooseActivity.this.type = type;
                                if (Constants.mac != null) {
                                    ChooseActivity.this.startActivity(new Intent(ChooseActivity.this, AddRemoteActivity.class).putExtra("type", ChooseActivity.this.type));
                                } else {
                                    // The activity is both context and listener, so a successful
                                    // reply arrives in onMacSuccess below.
                                    RequestManager.getInstance().requestMAC(ChooseActivity.this, ChooseActivity.this);
                                }
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                // A false result after a denial means the system will not show the
                                // prompt again, so the only route left is the app's settings page;
                                // when it is true, the denial is silently ignored.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(ChooseActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                                    new AlertDialog.Builder(ChooseActivity.this)
                                            .setTitle("权限设置")
                                            .setMessage("获取权限失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                            .setPositiveButton("去授权", (dialog, i) -> {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // Builds a "package:<name>" URI so the settings
                                                // screen opens on this app's own details page.
                                                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                                intent.setData(uri);
                                                startActivity(intent);
                                                dialog.dismiss();
                                            })
                                            .setNegativeButton("取消", (dialog, i) -> dialog.dismiss())
                                            .setOnCancelListener((dialog) -> {
                                            })
                                            .show();
                                }
                            }
                        });
            } else {
                this.type = type;
                if (Constants.mac != null) {
                    startActivity(new Intent(this, AddRemoteActivity.class).putExtra("type", this.type));
                } else {
                    Toast.makeText(this, "加载中...", Toast.LENGTH_SHORT).show();
                    RequestManager.getInstance().requestMAC(this, this);
                }
            }

        });


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hide:
                // The panel is hidden at once; the hide animation then runs on it while isVisible
                // is already false.
                llSettings.setVisibility(View.GONE);
                isVisible = false;
                llSettings.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Logger.outPut("kd", "end");
                        // Showing the panel brought it in front of the grid, so the grid is raised
                        // again once the hide animation ends.
                        recyclerView.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.ll_yinsi:
                // Links work only while the panel is open, so taps reaching them otherwise do
                // nothing.
                if (isVisible) {
                    Intent intent = new Intent(this, yinsiActivity.class);
                    intent.putExtra("title", "隐私声明");
                    // The flg values 1, 2 and 3 pick which document yinsiActivity shows, each
                    // paired with a matching title.
                    intent.putExtra("flg", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_user:
                if (isVisible) {
                    Intent intent = new Intent(this, yinsiActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("flg", 2);
                    startActivity(intent);
                }

                break;
            case R.id.ll_caozuo:
                if (isVisible) {
                    Intent intent = new Intent(this, yinsiActivity.class);
                    intent.putExtra("title", "操作手册");
                    intent.putExtra("flg", 3);
                    startActivity(intent);
                }

                break;
            case R.id.ll_issue:
                if (isVisible) {
                    startActivity(new Intent(this, IssueHelpActivity.class));
                }

                break;
        }
    }


    /**
     * The hide animation moves the panel from its place up by twice its own height. The show
     * animation starts one own height above and slides down to rest. Both take 1000 ms and keep
     * their final position.
     */
    private void createTranslateAnimation() {
        //隐藏动画
        //fromXType         动画起始点X坐标的类型
        //float fromXValue  动画起始点X坐标的值
        //int toXType       动画终止点X坐标的类型。
        //float toXValue    动画终止点X坐标的值。
        //int fromYType     动画起始点Y坐标的类型。
        //float fromYValue  动画起始点Y坐标的值。
        //int toYType       动画终止点Y坐标的类型。
        //float toYValue    动画终止点Y坐标的值。
        mTranslateAnimationHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
        mTranslateAnimationHide.setDuration(1000); //动画的执行时间
        mTranslateAnimationHide.setFillEnabled(true);//使其可以填充效果从而不回到原地
        mTranslateAnimationHide.setFillAfter(true);//不回到起始位置
        //显示动画
        mTranslateAnimationShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);//使其可以填充效果从而不回到原地
        mTranslateAnimationShow.setFillAfter(true);//不回到起始位置
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms open ExitDialog. For example, a press at 10000 ms shows
            // the toast and records 10000; a press at 11500 (gap 1500) opens the dialog; a press
            // at 13000 (gap 3000) shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(this).show();
            }
            // The back key is always consumed, so this activity never closes through the default
            // back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMacSuccess() {
        // Navigation is skipped while the settings panel is open, so a MAC reply that arrives then
        // opens nothing.
        if (!this.isVisible) {
            Intent intent = new Intent(this, AddRemoteActivity.class);
            intent.putExtra("type", this.type);
            startActivity(intent);
        }
    }
}
