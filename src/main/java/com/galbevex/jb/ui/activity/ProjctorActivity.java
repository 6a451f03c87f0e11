/*
 * Remote-control screen that sends infrared codes fetched from a server. A button press passes an
 * id-dependent state string to requestData, which asks RequestManager for an OtherDevice using the
 * kfid from the launching intent; onOtherSuccess then parses its comma-separated irdata into the
 * shared pattern field and transmits it through ConsumerIrManager. The isStart flag, flipped by
 * the power flow, controls whether the other buttons send requests or show a prompt dialog. The
 * toolbar can save the screen as a Remote of type 4, and an EventBus RemoteEvent of that type
 * renames the title.
 */
package com.galbevex.jb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.util.Logger;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.OtherDevice;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnOtherDeviceListener;
import com.galbevex.jb.ui.dialog.CutDialog;
import com.galbevex.jb.ui.dialog.HongwaiDialog;
import com.galbevex.jb.ui.dialog.ShutDownDialog;
import com.galbevex.jb.ui.event.RemoteEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class ProjctorActivity extends AppCompatActivity implements OnOtherDeviceListener {
    /**
     * These four fields are package-private so that ProjctorActivity_ViewBinding in the same
     * package can assign them during ButterKnife.bind.
     */
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    ImageView toolBarSetting;
    Toolbar toolBar;
    /**
     * System IR service, fetched in onCreate; transmit is called only after a server reply arrives
     * or when the shutdown dialog is confirmed.
     */
    private ConsumerIrManager Ir;
    private String brandId;
    private String mKfid;
    /**
     * Last IR pattern built by onOtherSuccess; the shutdown dialog transmits whatever this holds
     * when it is confirmed.
     */
    private int[] pattern;
    /**
     * Starts true; only the power button changes it, and while it is false the other buttons that
     * check it show a dialog instead of sending a request.
     */
    private boolean isStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projctor);
        // Fills the view fields and attaches the binding's click listeners, so it must run after
        // setContentView and before initToolbar touches the fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onGetMessage receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Both fields come from the same "kfid" extra: brandId is saved with a Remote and passed
        // to the edit screen, while mKfid goes to every network request.
        brandId = getIntent().getStringExtra("kfid");
        mKfid = getIntent().getStringExtra("kfid");
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Asynchronous request; the reply comes back through onOtherSuccess or onOtherFail on this
     * activity, which is the listener passed in.
     */
    public void requestData(String state) {
        RequestManager.getInstance().requestOtherDevice(state, mKfid, this);
    }

    /**
     * Runs after ButterKnife.bind, so the listeners set here replace the ones the binding had put
     * on the same two toolbar views.
     */
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.drawable.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // A missing "title" extra means the screen was opened from a device entry rather than a
        // saved remote, so it falls back to "deviceTitle" and posts the add tip.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            // Posting to the decor view delays the highlight until queued layout work has run, so
            // the tip can be placed against the measured button.
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        toolBarSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CutDialog(ProjctorActivity.this, "添加至常用列表", () -> {
                    // Type 4 is the same value that onGetMessage checks, so title changes for
                    // saved remotes of this kind reach this screen.
                    Remote remote = new Remote();
                    remote.setType(4);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    RemoteDb.getInstance(ProjctorActivity.this).insert(remote);
                }).show();
            }
        });
    }

    //        事件
    public void onViewClicked(View view) {
        // Each id maps to a fixed state string sent through requestData; the transmit happens
        // later, in onOtherSuccess, not in this method.
        switch (view.getId()) {
            case R.id.rl_power:
                // While on, a power press requests the power code and opens a confirmation dialog;
                // confirming it transmits the current pattern and switches the screen off.
                if (isStart) {
                    requestData("1");
                    new ShutDownDialog(this, () -> {
                        try {
                            Ir.transmit(38000, pattern);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isStart = false;
                    }).show();
                } else {
                    // While off, a power press only sets the flag back to on and requests the same
                    // code, with no dialog.
                    isStart = true;
                    requestData("1");
                }
                break;
            case R.id.rl_model:
                if (isStart) {
                    requestData("2");
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_back:
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_add:
                if (isStart) {
                    requestData("11");
                    Toast.makeText(this, " 屏幕+ ", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("12");
                    Toast.makeText(this, " 屏幕- ", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_add:
                if (isStart) {
                    requestData("9");
                    Toast.makeText(this, " 音量+ ", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_reduce:
                if (isStart) {
                    requestData("10");
                    Toast.makeText(this, " 音量- ", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(ProjctorActivity.this, "请先开启遥控器").show();
                }
                break;
            // Opens the add list and closes this screen, so pressing back will not return to this
            // remote.
            case R.id.toolBar_onBack:
                startActivity(new Intent(this, AddListActivity.class));
                finish();
                break;
            // Passes the current title and brandId to the edit screen, which can later post a
            // RemoteEvent to update the title here.
            case R.id.toolBar_setting:
                Intent intent = new Intent(this, editActivity.class);
                intent.putExtra("title", toolBarTitle.getText());
                Logger.outPut("kd", "title=" + toolBarTitle.getText());
                intent.putExtra("brandId", brandId);
                startActivity(intent);
                break;
        }
    }

    //    显示新功能引导提示
    private HighLight mHightLight;

    /**
     * Builds a new HighLight on each call and overwrites mHightLight, so clickKnown and remove act
     * on the most recent overlay only.
     */
    public void showAddKnownTipView(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    public void showKnownTipView(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * Advances to the next highlight while one is queued; otherwise it removes the overlay. It
     * expects a tip method to have created mHightLight first.
     */
    public void clickKnown(View view) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    public void remove(View view) {
        mHightLight.remove();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Only type 4 events, the type given to Remotes saved from this screen, change the title;
        // all others are ignored.
        if (event.getType() == 4) {
            toolBarTitle.setText(event.getTitle());
        }

    }

    @Override
    public void onOtherSuccess(OtherDevice otherDevice) {
        // The split list is copied into an ArrayList because Arrays.asList returns a fixed-size
        // list, and remove would throw on it.
        List<String> asList = Arrays.asList(otherDevice.getIrdata().split(","));
        List<String> list = new ArrayList<>(asList);
//        删除indexOf(0)的位置
        list.remove(0);
        pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pattern[i] = Integer.parseInt(list.get(i));
        }
        try {
            // Sends the pattern on a 38000 Hz carrier; the pattern values are alternating on and
            // off durations as ConsumerIrManager expects.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String message) {

    }
}
