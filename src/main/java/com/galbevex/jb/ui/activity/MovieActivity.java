/*
 * Drives an IR remote screen: each button maps to a key-code string, requestData asks
 * RequestManager for the IR data for that code and the device's kfid, and onOtherSuccess turns the
 * reply into a pulse pattern sent through ConsumerIrManager. The isStart flag gates almost every
 * key: while it is false, keys show a "turn on the remote first" dialog instead of sending. The
 * screen also slides a numeric keypad panel in and out, saves the remote to a local database after
 * a confirm dialog, shows highlight tip overlays, and updates its title from EventBus events.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.galbevex.jb.ui.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbevex.jb.R;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.OtherDevice;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnOtherDeviceListener;
import com.galbevex.jb.ui.adapter.ShuziAdapter;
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

/**
 * Implements OnOtherDeviceListener so it can pass itself to requestOtherDevice and receive the IR
 * data or the failure.
 */
public class MovieActivity extends AppCompatActivity implements OnOtherDeviceListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rl_shuzi)
    ScrollView mRlShuzi;
    @BindView(R.id.rl_visible)
    LinearLayout mRlVisible;
    @BindView(R.id.rl_jingyin)
    RelativeLayout rlJingyin;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    @BindView(R.id.shuzi_recycler)
    RecyclerView recyclerView;
    private ShuziAdapter shuziAdapter;
    private ConsumerIrManager Ir;
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    private HighLight mHightLight;
    /**
     * Rebuilt from scratch on every successful reply.
     */
    private int[] pattern;
    /**
     * Both fields read the same "kfid" extra and so hold the same value; brandId goes into the
     * saved Remote and the edit screen, while mKfid goes into network requests.
     */
    private String brandId, mKfid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        ButterKnife.bind(this);
        // onGetMessage receives events only while registered, which lasts from here until
        // onDestroy.
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        brandId = getIntent().getStringExtra("kfid");
        mKfid = getIntent().getStringExtra("kfid");
        // Each call creates a new HighLight and replaces mHightLight. When the "title" extra is
        // absent, initToolbar posts a second call, and remove then acts only on the newer overlay.
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
        initAdapter();
        createTranslateAnimation();
        ADHelper.getInstance().showBannerAD(this, frameAd);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The outcome returns through onOtherSuccess or onOtherFail; the IR signal is sent there, not
     * here.
     */
    public void requestData(String code) { // 请求按键对应的红外数据
        RequestManager.getInstance().requestOtherDevice(code, mKfid, this);
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        // The back slot is reused as an "add to favourites" button. The setting icon is set to
        // GONE, so its listener below fires only if something makes it visible again.
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.drawable.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // A "title" extra takes priority over "deviceTitle"; the save callback below repeats the
        // same choice for the stored title.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            // Posting to the decor view delays the tip until the current setup finishes, so the
            // highlight is placed against the laid-out button.
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        toolBarSetting.setOnClickListener((View view) -> {
            Intent intent = new Intent(MovieActivity.this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CutDialog(MovieActivity.this, "添加至常用列表", () -> {
                    // The remote is stored with type 1 and the current brandId, under the same
                    // title shown in the toolbar.
                    Remote remote = new Remote();
                    remote.setType(1);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    RemoteDb.getInstance(MovieActivity.this).insert(remote);
                }).show();
            }
        });
    }

    public void initAdapter() {
        // Three columns for the digit keys.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        shuziAdapter = new ShuziAdapter(this);
        recyclerView.setAdapter(shuziAdapter);
        // Adapter positions map to codes starting at 16: position 0 sends "16" and position 9
        // sends "25", the same code the rl_0 button sends.
        shuziAdapter.setOnListener((position) -> {
            requestData(String.valueOf(position + 16));
        });
    }

    /**
     * The remote starts in the on state, so keys work before the power button is pressed.
     */
    private boolean isStart = true;
    private boolean isJingyin = false;//静音

    /**
     * All listed ids route here; the id picks the key code, and the key is sent only while isStart
     * is true.
     */
    @OnClick({R.id.rl_power, R.id.rl_back, R.id.rl_jingyin, R.id.rl_0, R.id.rl_123, R.id.rl_close, R.id.rl_ok, R.id.rl_av, R.id.tv_add, R.id.tv_reduce, R.id.tv_volume_add, R.id.tv_volume_reduce, R.id.rl_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                // Both states send code "1". Going off needs confirmation in ShutDownDialog, and
                // isStart flips only in its callback; going on sends immediately and shows the add
                // tip again.
                if (isStart) {
                    new ShutDownDialog(MovieActivity.this, () -> {
                        requestData("1");
                        isStart = false;
                    }).show();
                } else {
                    requestData("1");
                    showAddKnownTipView(toolBarOnBack);
                    isStart = true;
                }
                break;
            case R.id.rl_back:
                if (isStart) {
                    requestData("4");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_av:
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_clear:
                if (isStart) {
                    requestData("32");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_add:
                if (isStart) {
                    requestData("9");
                    Toast.makeText(MovieActivity.this, "频道+", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_add:
                if (isStart) {
                    requestData("7");
                    Toast.makeText(MovieActivity.this, "音量+", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("10");
                    Toast.makeText(MovieActivity.this, "频道-", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_reduce:
                if (isStart) {
                    requestData("8");
                    Toast.makeText(MovieActivity.this, "音量-", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_ok:
            // OK and 0 share one gated branch and are told apart inside it: OK sends "15" and 0
            // sends "25".
            case R.id.rl_0:
                if (isStart) {
                    if (view.getId() == R.id.rl_ok) {
                        requestData("15");
                    } else {
                        requestData("25");
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_123:
                if (isStart) {
                    // The panel becomes visible first and then slides up from one own-height
                    // below; bringToFront puts it above mRlVisible while it is open.
                    mRlShuzi.setVisibility(View.VISIBLE);
                    mRlShuzi.setAnimation(mTranslateAnimationShow);
                    mRlShuzi.bringToFront();
                    mTranslateAnimationShow.startNow();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_close:
                // Closing is not gated by isStart, so the panel can be closed while the remote is
                // off. The panel goes GONE at once, and each click installs a fresh listener that
                // brings mRlVisible back to the front when the slide ends.
                mRlShuzi.setVisibility(View.GONE);
                mRlShuzi.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mRlVisible.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.rl_jingyin:
                if (isStart) {
                    // Code "6" is sent on every press, and only the icon tracks the toggle. For
                    // example, with isJingyin false, the default icon is shown and the flag
                    // becomes true.
                    requestData("6");
                    if (isJingyin) {
                        isJingyin = false;
                        rlJingyin.setBackgroundResource(R.drawable.icon_movie_jingyin);
                    } else {
                        rlJingyin.setBackgroundResource(R.drawable.icon_movie_jingyin_default);
                        isJingyin = true;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
        }
    }

    public void showAddKnownTipView(View view) {
        // autoRemove(false) keeps the overlay up until remove is called; the tip layout is placed
        // to the right of the given view.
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
     * Takes a View parameter to match the signature that android:onClick handlers need. It
     * advances to the next highlight if one exists and otherwise removes the overlay. mHightLight
     * is always set in onCreate before any click can arrive.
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
        // Only type 1 events change the title; other types are ignored.
        if (event.getType() == 1) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @Override
    public void onOtherSuccess(OtherDevice other) {
        // The first comma-separated field is dropped. For example, "X,9000,4500,560" becomes the
        // pattern {9000, 4500, 560}. Parsing is outside the try, so a non-numeric field throws
        // NumberFormatException from this callback.
        List<String> stringList = Arrays.asList(other.getIrdata().split(","));
        // The list is copied because the list from Arrays.asList has a fixed size and remove(0) on
        // it would throw UnsupportedOperationException.
        List<String> strings = new ArrayList<>(stringList);
        strings.remove(0);
        pattern = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            pattern[i] = Integer.parseInt(strings.get(i));
        }
        try {
            // Sends on a 38 kHz carrier, with the pattern read as alternating on and off durations
            // in microseconds; any failure is only logged.
            Ir.transmit(38000, pattern);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int what, String error) {
        // Every failure shows the same network message; what and error are not used.
        Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
    }

    private void createTranslateAnimation() {
        // The hide slide moves from its own position down by its full height, and fill-after keeps
        // it there when the slide ends.
        mTranslateAnimationHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        );
        mTranslateAnimationHide.setDuration(1000);
        mTranslateAnimationHide.setFillEnabled(true); // 使其可以填充效果从而不回到原地
        mTranslateAnimationHide.setFillAfter(true);  // 不回到起始位置

        // The show slide has no x movement and moves up from one own-height below into place,
        // taking 1000 ms like the hide slide.
        mTranslateAnimationShow = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true); // 使其可以填充效果从而不回到原地
        mTranslateAnimationShow.setFillAfter(true);  // 不回到起始位置
    }
}
