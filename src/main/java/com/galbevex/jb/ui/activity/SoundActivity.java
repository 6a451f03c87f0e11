/*
 * Sends infrared commands for one remote. Each button press maps to a numeric code that goes to
 * RequestManager along with the "kfid" extra. The OtherDevice reply's comma-separated IR data is
 * parsed and transmitted through ConsumerIrManager at 38 kHz. The isStart flag gates every button
 * except power, and a counter mirrors add and reduce presses on a seek bar. The toolbar shows the
 * remote's title, can save the remote to RemoteDb, and hands the title and brand id to
 * editActivity, whose renames come back here as a RemoteEvent over EventBus.
 */
package com.galbevex.jb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

public class SoundActivity extends AppCompatActivity implements OnOtherDeviceListener {

    /**
     * Starts true, so command buttons work at launch; only the power case in onViewClicked flips
     * it.
     */
    private boolean isStart = true;
    private boolean isJingyin = false;

    ImageView toolBarOnBack;
    TextView toolBarTitle;
    Toolbar toolBar;
    ImageView toolBarSetting;
    LinearLayout toolBarLl;
    RelativeLayout rlPower;
    RelativeLayout rlJingyin;
    RelativeLayout rlXinhao;
    ImageView tvReduce;
    ImageView tvAdd;
    FrameLayout frameAd;
    SeekBar seekBar;
    /**
     * mKfid and brandId are both read from the same "kfid" extra: mKfid goes with each command
     * request, brandId with saved remotes and with editActivity.
     */
    private String mKfid;
    private ConsumerIrManager Ir;
    private int[] pattern;

    private HighLight mHightLight;
    private int progress = 50;
    private String brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy, so RemoteEvent posts from editActivity reach
        // onGetMessage only while this screen exists.
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
        brandId = getIntent().getStringExtra("kfid");
        mKfid = getIntent().getStringExtra("kfid");
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
        seekBar.setMax(100);
        seekBar.setProgress(progress);
        // Returning true consumes every touch, so the user cannot drag the bar; only the add and
        // reduce buttons move it.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST", "监听");
                return true;
            }
        });
        ADHelper.getInstance().showBannerAD(this, frameAd);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void requestData(String code) {
        RequestManager.getInstance().requestOtherDevice(code, mKfid, this);
    }

    //设置App的头部样式
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.drawable.icon_more);
        toolBarSetting.setVisibility(View.GONE);

        // The "title" extra wins when present; otherwise "deviceTitle" is shown and the add tip is
        // shown again from a post to the decor view, so it runs after onCreate returns.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }

        toolBarSetting.setOnClickListener((view) -> {
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirmation a Remote of type 3 is stored, titled by the same extra rule as
                // the toolbar, so the saved title matches the one editActivity later searches for.
                new CutDialog(SoundActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    remote.setType(3);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    RemoteDb.getInstance(SoundActivity.this).insert(remote);
                }).show();

            }
        });
    }

    /**
     * Each case sends its own code: rl_power 1, rl_model 2, rl_jingyin 3, rl_left 6, rl_right 7,
     * tv_add 9, tv_reduce 10; every case but power shows a dialog instead when isStart is false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                // Turning off needs confirmation in ShutDownDialog, and isStart changes only after
                // confirming; turning on sends the same code 1 at once.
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
            case R.id.rl_jingyin:
                if (isStart) {
                    // Code 3 is sent on every press and only the background alternates, e.g. the
                    // first press sets isJingyin true with the default icon and the second
                    // restores the other icon.
                    requestData("3");
                    if (isJingyin) {
                        rlJingyin.setBackgroundResource(R.drawable.icon_sound_jingyin);
                        isJingyin = false;
                    } else {
                        rlJingyin.setBackgroundResource(R.drawable.icon_sound_jingyin_default);
                        isJingyin = true;
                    }
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_model:
                if (isStart) {
                    requestData("2");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_left:
                if (isStart) {
                    requestData("6");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_right:
                if (isStart) {
                    requestData("7");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("10");
                    // The counter starts at 50 and moves by one per press, within the bar's 0..100.
                    progress = Math.max(progress - 1, 0);
                    seekBar.setProgress(progress);
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_add:
                if (isStart) {
                    requestData("9");
                    // Clamped to the bar's max, so at 100 a press still sends code 9 but the bar
                    // stays at 100.
                    progress = Math.min(progress + 1, seekBar.getMax());
                    seekBar.setProgress(progress);
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
        }
    }

    //推荐添加
    public void showAddKnownTipView(View view) {
        // autoRemove(false) keeps the overlay until clickKnown or remove dismisses it; the tip
        // sits to the right of the view with an offset of 30.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    //推荐保存
    public void showKnownTipView(View view) {
        // Replaces mHightLight, so clickKnown and remove act on whichever overlay was shown last.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    public void clickKnown(View v) {
        // mHightLight is already set by onCreate; this steps to the next highlight when there is
        // one, otherwise dismisses the overlay.
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    public void remove(View v) {
        mHightLight.remove();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Type 3 is the type this screen saves remotes with, and editActivity posts the stored
        // type with the new title, so only those renames change this toolbar.
        if (event.getType() == 3) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @Override
    public void onOtherSuccess(OtherDevice otherDevice) {
        // The first comma-separated field is dropped and the rest parsed as ints, e.g.
        // "a,9000,4500,560" gives {9000, 4500, 560}; a blank or non-numeric field throws from
        // parseInt, which sits outside the try, so nothing is transmitted.
        List<String> list = Arrays.asList(otherDevice.getIrdata().split(","));
        List<String> arrayList = new ArrayList<>(list);
        arrayList.remove(0);
        pattern = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            pattern[i] = Integer.parseInt(arrayList.get(i));
        }
        try {
            // transmit takes the carrier frequency in hertz and alternating on/off durations in
            // microseconds; any exception it throws is caught and printed, so a failed send shows
            // nothing to the user.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String msg) {

    }
}
