/*
 * Sends infrared commands for a code set identified by the "kfid" extra. Each button maps to a
 * numeric key: onViewClicked checks the locally tracked power state and calls requestData, and the
 * server's reply arrives in onOtherSuccess, which turns the comma-separated irdata into an on/off
 * pattern for ConsumerIrManager. The toolbar's left icon is repurposed to save this remote in
 * RemoteDb, and a RemoteEvent of type 2 received through EventBus retitles the toolbar. HighLight
 * overlays show tips anchored to that icon; the EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.galbevex.jb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbevex.jb.R;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.OtherDevice;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnOtherDeviceListener;
import com.galbevex.jb.ui.dialog.CutDialog;
import com.galbevex.jb.ui.dialog.HongwaiDialog;
import com.galbevex.jb.ui.dialog.ShutDownDialog;
import com.galbevex.jb.ui.event.RemoteEvent;
import com.by.zhangying.adhelper.ADHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class HotWaterActivity extends AppCompatActivity implements OnOtherDeviceListener {
    /**
     * Holds the overlay most recently created by a show method; clickKnown and remove act on it,
     * so one of those show methods must run first.
     */
    private HighLight mHightLight;
    private ConsumerIrManager Ir;
    private String brandId;
    private int[] pattern;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;

    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;

    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    private String mKfid;
    /**
     * Power state as tracked by this screen only, starting as on; the device itself is never
     * queried.
     */
    private boolean isStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which throws if a bound id is absent.
        setContentView(R.layout.activity_hot_water);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);


        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The code set's kfid goes with every requestData call and, as brandId, is stored when the
        // remote is added to the list.
        brandId = getIntent().getStringExtra("kfid");
        mKfid = getIntent().getStringExtra("kfid");
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
        ADHelper.getInstance().showBannerAD(this, frameAd);
    }

    /**
     * The reply is delivered to this activity's onOtherSuccess or onOtherFail.
     */
    public void requestData(String key) {
        RequestManager.getInstance().requestOtherDevice(key, mKfid, this);
    }


    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.drawable.icon_more);
        // The setting icon is hidden, so the click listener set below cannot be reached by tapping
        // while it stays hidden.
        toolBarSetting.setVisibility(View.GONE);
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            // Only when there is no "title" extra, a second tip is posted to the decor view, so it
            // runs after the current onCreate work has finished.
            getWindow().getDecorView().post(() -> {
                showAddKnownTipView(toolBarOnBack);
            });
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }

        toolBarSetting.setOnClickListener(view -> {
            Intent i = new Intent(HotWaterActivity.this, editActivity.class);
            i.putExtra("title", toolBarTitle.getText());
            startActivity(i);
        });
        // Replaces the listener bound by ButterKnife, so taps open the add dialog instead of
        // reaching onViewClicked.
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new CutDialog(HotWaterActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    // Type 2 is the value onGetMessage checks, so events for this kind of remote
                    // retitle the screen.
                    remote.setType(2);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    // brandId holds the same kfid that requestData sends.
                    remote.setBrandId(brandId);
                    RemoteDb.getInstance(HotWaterActivity.this).insert(remote);
                }).show();


            }
        });
    }


    @OnClick({R.id.rl_model, R.id.rl_timing, R.id.rl_baowen, R.id.rl_sure, R.id.tv_reduce, R.id.tv_add, R.id.toolBar_setting, R.id.toolBar_onBack, R.id.rl_power})
    public void onViewClicked(View view) {
        // Key strings sent per button: rl_model "2", rl_timing "3", rl_baowen "4", tv_add "5",
        // tv_reduce "6", rl_sure "8". Each is sent only while isStart is true; otherwise a dialog
        // asks the user to turn the remote on first.
        switch (view.getId()) {
            case R.id.rl_model:

                if (isStart) {
                    requestData("2");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }


                break;
            case R.id.rl_timing:
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.rl_baowen:
                if (isStart) {
                    requestData("4");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.rl_sure:
                if (isStart) {
                    requestData("8");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("6");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.tv_add:
                if (isStart) {
                    requestData("5");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.toolBar_onBack:
                startActivity(new Intent(HotWaterActivity.this, AddListActivity.class));
                break;
            case R.id.toolBar_setting:
                Intent i = new Intent(HotWaterActivity.this, editActivity.class);
                i.putExtra("title", toolBarTitle.getText());
                i.putExtra("brandId", brandId);
                startActivity(i);
                break;
            case R.id.rl_power:


                // Power uses key "1" in both directions. When on, the user must confirm in
                // ShutDownDialog before the key is sent and isStart becomes false; when off, it is
                // sent at once and isStart becomes true. isStart changes without waiting for the
                // reply.
                if (isStart) {
                    new ShutDownDialog(this, () -> {
                        requestData("1");
                        isStart = false;
                    }).show();

                } else {
                    requestData("1");
                    isStart = true;
                }

                break;
        }
    }

    public void showAddKnownTipView(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)//设置点击过后是否移除高亮布局
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    public void showKnownTipView(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)//设置点击过后是否移除高亮布局
                .addHighLight(view, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * Steps to the next queued highlight when one is showing and has a next step; otherwise
     * removes the overlay.
     */
    public void clickKnown(View v) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    /**
     * The view argument is ignored, so clickKnown can pass null.
     */
    public void remove(View v) {
        mHightLight.remove();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent remoteEvent) {


        // Only type 2 events, the same type the add dialog stores, change the title.
        if (remoteEvent.getType() == 2) {
            toolBarTitle.setText(remoteEvent.getTitle());

        }
    }

    @Override
    public void onOtherSuccess(OtherDevice otherDevice) {
        // Example: irdata "38000,9000,4500,560" splits into four strings; after the first is
        // removed, pattern is {9000, 4500, 560}.
        List<String> list = Arrays.asList(otherDevice.getIrdata().split(","));
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so the values are copied into an ArrayList first.
        List<String> list1 = new ArrayList<>(list);

        // the first value is the carrier frequency, the rest is the pattern
        list1.remove(0);
        pattern = new int[list1.size()];
        for (int i = 0; i < list1.size(); i++) {
            // parseInt sits outside the try, so a non-integer entry throws NumberFormatException
            // out of this callback.
            pattern[i] = Integer.parseInt(list1.get(i));
        }

        try {
            // The frequency is fixed at 38000 Hz, and the removed first value is not used. Any
            // exception from transmit, including a NullPointerException when Ir is null, is
            // printed and dropped.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String message) {

    }

}
