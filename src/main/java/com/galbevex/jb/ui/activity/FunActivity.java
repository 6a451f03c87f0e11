/*
 * Runs a fan-style infrared remote for the device given by the "kfid" extra. Each button maps to a
 * key string that requestData sends with mKfid through RequestManager. The reply reaches
 * onOtherSuccess, which turns the comma-separated IR data into an int pattern and transmits it at
 * 38000 Hz through ConsumerIrManager. isStart holds the assumed power state: the power button
 * flips it, and every other key shows a warning dialog while it is false. The activity listens on
 * EventBus from onCreate until onDestroy to retitle itself, and its left toolbar icon saves the
 * device to RemoteDb as a type 5 Remote.
 */
package com.galbevex.jb.ui.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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

public class FunActivity extends AppCompatActivity implements OnOtherDeviceListener {
    FrameLayout frameAd;
    private String brandId;
    /**
     * Rebuilt on every successful reply; holds the durations that are transmitted.
     */
    private int[] pattern;
    private ConsumerIrManager Ir;
    /**
     * Starts true, so the first power press asks for confirmation before sending.
     */
    private boolean isStart = true;
    Toolbar toolBar;
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    ImageView toolBarSetting;
    RelativeLayout mRlPower;
    RelativeLayout mRlWind;
    RelativeLayout mRlTiming;
    private HighLight mHightLight;
    private String mKfid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // Both fields come from the same "kfid" extra. brandId goes to the edit screen and the
        // saved Remote, while mKfid goes into each key request.
        brandId = getIntent().getStringExtra("kfid");
        mKfid = getIntent().getStringExtra("kfid");
        initToolbar();
        ADHelper.getInstance().showBannerAD(this, frameAd);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * kname is the key string: "1" power, "2" timing, "3" both arrows, "4" wind, "5" wind class;
     * the result comes back through this activity's listener methods.
     */
    public void requestData(String kname) {
        RequestManager.getInstance().requestOtherDevice(kname, mKfid, this);
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.drawable.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // Without a "title" extra the title comes from "deviceTitle" and the add-icon highlight is
        // shown; with one, no highlight appears.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            // Posted to the decor view so the highlight is placed after the current layout work
            // has run and the icon has a position.
            getWindow().getDecorView().post(() -> {
                showAddKnownTipView(toolBarOnBack);
            });
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }

        // Opens the edit screen with the shown title and brandId; the icon is set GONE above.
        toolBarSetting.setOnClickListener((view) -> {
            Intent intent = new Intent(FunActivity.this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves this device as a type 5 Remote, picking its title by the same rule as the
                // toolbar title.
                new CutDialog(FunActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    remote.setType(5);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }

                    remote.setBrandId(brandId);
                    RemoteDb.getInstance(FunActivity.this).insert(remote);
                }).show();
            }
        });
    }

    /**
     * Position counters for the cycling keys. They only track the cycle, because each position
     * sends the same key.
     */
    private int type_wind = 0;
    private int type_windclass = 0;
    private int type_timing = 0;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                // Turning off needs confirmation in ShutDownDialog, and isStart becomes false only
                // in its callback; turning on sends "1" right away.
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
            case R.id.rl_timing:
                if (isStart) {
                    // Cycles 0, 1, 2, 3 and back to 0, sending "2" on every press; four presses
                    // send it four times and leave the counter at 0.
                    switch (type_timing) {
                        case 0:
                            requestData("2");
                            type_timing++;
                            break;
                        case 1:
                            requestData("2");
                            type_timing++;
                            break;
                        case 2:
                            requestData("2");
                            type_timing++;
                            break;
                        case 3:
                            requestData("2");
                            type_timing = 0;
                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_wind:
                if (isStart) {
                    // Same four-step cycle as timing, but the counter changes before "4" is sent.
                    switch (type_wind) {
                        case 0:
                            type_wind++;
                            requestData("4");
                            break;
                        case 1:
                            type_wind++;
                            requestData("4");
                            break;
                        case 2:
                            type_wind++;
                            requestData("4");

                            break;
                        case 3:
                            type_wind = 0;
                            requestData("4");
                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.iv_left:
                // The left and right arrows send the same key "3".
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.iv_right:
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_windclass:
                if (isStart) {
                    // The wind class cycles 0, 1, 2, 0 on its own counter, apart from rl_wind's.
                    switch (type_windclass) {
                        case 0:
                            type_windclass++;
                            requestData("5");
                            break;
                        case 1:
                            type_windclass++;
                            requestData("5");
                            break;
                        case 2:
                            type_windclass = 0;
                            requestData("5");

                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.toolBar_onBack:
                startActivity(new Intent(FunActivity.this, AddListActivity.class));
                break;
        }
    }

   /**
    * Places the info_add_known layout to the right of the view with a 30f offset inside a circular
    * highlight. autoRemove(false) keeps it up until clickKnown or remove takes it down.
    */
   public void showAddKnownTipView(View view) {
        //显示提示新手区域
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30f), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * 显示提示新手区域
     */
    public void showKnownTipView(View view) {
        //显示提示新手区域
        mHightLight = new HighLight(this).autoRemove(false).addHighLight(view, R.layout.info_known, new OnRightPosCallback(30f), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * 显示提示新手区域下一个view
     */
    public void clickKnown(View view) {
       // Moves on to the next highlighted view while there is one; otherwise, or when nothing is
       // showing, removes the highlight.
       if (mHightLight.isShowing()){
           if (mHightLight.isNext()) {
               mHightLight.next();
           } else {
               remove(null);
           }
       }else {
           remove(null);
       }

    }

    /**
     * 移除提示新手区域
     */
    public void remove(View view) {
        // Requires that one of the show methods has already created mHightLight.
        mHightLight.remove();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Type 5 is the type this screen saves under, so only those events retitle it.
        if (event.getType() == 5) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @Override
    public void onOtherSuccess(OtherDevice otherDevice) {
        // Drops the first field and parses the rest: "7,900,450,56" gives pattern {900, 450, 56}.
        // A non-numeric field makes parseInt throw before transmit, because the try covers only
        // the transmit call.
        List<String> strings = Arrays.asList(otherDevice.getIrdata().split(","));
        List<String> list = new ArrayList<>(strings);
        list.remove(0);
        pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pattern[i] = Integer.parseInt(list.get(i));
        }
        try {
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String msg) {

    }
}
