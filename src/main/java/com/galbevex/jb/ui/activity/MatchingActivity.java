/*
 * Helps the user find which infrared code set fits a device of a chosen brand. It fetches the
 * model list for the brand and device type, labels two stacked cards with the current model's
 * position, and sends that model's test code through the phone's IR emitter on request.
 * xinghaoIndex picks the model and mKfid holds its id; every index change re-requests the list and
 * onXinghaoSuccess updates both. Switching models plays a card swap built from shared Animation
 * objects, confirming plays a video ad then opens the device's remote screen, and a one-time guide
 * overlay walks through the controls.
 */
package com.galbevex.jb.ui.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.util.Logger;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.entity.OtherDevice;
import com.galbevex.jb.entity.RemoteData;
import com.galbevex.jb.entity.RemoteXinghao;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnOtherDeviceListener;
import com.galbevex.jb.listener.OnRemoteDataListener;
import com.galbevex.jb.listener.OnRemoteXinghaoListener;
import com.galbevex.jb.ui.dialog.CutDialog;
import com.galbevex.jb.ui.dialog.StartDialog;
import com.by.zhangying.adhelper.ADHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnLeftPosCallback;
import zhy.com.highlight.position.OnTopPosCallback;
import zhy.com.highlight.shape.RectLightShape;

/**
 * 匹配型号界面
 */

public class MatchingActivity extends AppCompatActivity implements OnRemoteXinghaoListener, OnRemoteDataListener, OnOtherDeviceListener {
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    Toolbar toolBar;
    TextView tvNumber;
    TextView tvNumberTwo;
    LinearLayout llCard;
    LinearLayout llCardTwo;
    Button btnYno;
    Button btnYes;

    /**
     * getSystemService returns null for this on devices without the IR service; the try blocks
     * around transmit catch what follows.
     */
    private ConsumerIrManager Ir;

    /**
     * Rebuilt from each response's irdata just before it is sent.
     */
    private int[] pattern;
    TextView rlTiaoshi;

    /**
     * Id of the model at xinghaoIndex, set only by onXinghaoSuccess; it stays null until a
     * non-empty model list arrives, and requestData and initOnClick pass it on as it is.
     */
    private String mKfid;
    Animation mTranslateAnimationHide;

    /**
     * False after a swap that hid llCard, true after one that hid llCardTwo; iv_left and iv_right
     * read it so the other card hides next.
     */
    boolean isUp = false;
    private String brand_id;
    private HighLight mHightLight;
    private int xinghaoIndex = 0; //控制型号计数
    /**
     * Shared by the intro and by every swap; startCut replaces their listeners, so after the first
     * swap anim no longer triggers the intro's second-card step.
     */
    Animation anim, anim_default, anim_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);
        ButterKnife.bind(this);

        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        brand_id = getIntent().getStringExtra("brandId");
        request();
        initToolbar();
        initAnimation();

    }

    public void initAnimation() {
        // Fill-after keeps each card at its end frame once its animation stops.
        anim = AnimationUtils.loadAnimation(this, R.anim.scale);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);

        anim_default = AnimationUtils.loadAnimation(this, R.anim.scal_default);
        anim_default.setFillEnabled(true);
        anim_default.setFillAfter(true);

        anim_two = AnimationUtils.loadAnimation(this, R.anim.scale_two);
        anim_two.setFillEnabled(true);
        anim_two.setFillAfter(true);

        mTranslateAnimationHide = AnimationUtils.loadAnimation(this, R.anim.scale_hide);
        mTranslateAnimationHide.setFillEnabled(true);
        mTranslateAnimationHide.setFillAfter(true);
        mTranslateAnimationHide.setDuration(700);
        // These later calls override the two above, so the 700 ms hide animation does not hold its
        // end frame; startCut sets the card INVISIBLE at the end instead.
        mTranslateAnimationHide.setFillEnabled(false);
        mTranslateAnimationHide.setFillAfter(false);
        // Intro order: llCard scales in, then llCardTwo becomes visible and plays anim_two, then
        // the guide may appear.
        llCard.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llCardTwo.setVisibility(View.VISIBLE);
                llCardTwo.startAnimation(anim_two);
                anim_two.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // "show" is stored true only at the guide's last step in showBtnYes, so
                        // the guide returns on each visit until that step is tapped; posting to
                        // the decor view runs it on a later main-thread pass instead of inside
                        // this callback.
                        if (!SharedPreUtils.getInstance().getBoolean("show", false)) {
                            //判断指示是否已经显示过
                            getWindow().getDecorView().post(() -> showTiaoshi(rlTiaoshi)); // 展现引导层

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Failures go to onXinghaoFail, which does nothing, so the cards keep the previous model's
     * label and mKfid.
     */
    public void request() {
        // Each call fetches the whole model list; onXinghaoSuccess then picks the entry at
        // xinghaoIndex.
        RequestManager.getInstance().requestXinghao(getIntent().getIntExtra("deviceId", 0), brand_id, this);

    }

    /**
     * deviceId 1 uses requestData with a fixed code argument and answers in onDataSuccess; any
     * other device type uses requestOtherDevice and answers in onOtherSuccess. Both send the
     * selected model's mKfid.
     */
    public void requestData() {
        if (getIntent().getIntExtra("deviceId", 0)==1) {
            RequestManager.getInstance().requestData("0-1-10-0-0-X", mKfid, this);
        } else
        {
            RequestManager.getInstance().requestOtherDevice("1", mKfid, this);
        }

    }

    public void initToolbar() {
        // The title reads "Choose brand model".
        toolBarTitle.setText("选择品牌型号");
        toolBarOnBack.setImageResource(R.drawable.icon_back);
    }


    /**
     * Handles the toolbar back icon, the yes and no buttons of both cards, the left and right
     * arrows and the test view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_yno:
                // xinghaoIndex is advanced and the list re-requested before the cards swap. The
                // label changes when the new result arrives, not with the animation.
                new CutDialog(this, "切换型号再试一下", () -> {
                    xinghaoIndex++;
                    request();
                    startCut(llCard, llCardTwo);
                    isUp = false;

                }).show();
                break;
            // Mirrors btn_yno for the second card: it hides llCardTwo and records isUp as true.
            case R.id.btn_no_two:
                new CutDialog(this, "切换型号再试一下", () -> {
                    xinghaoIndex++;
                    request();
                    isUp = true;
                    startCut(llCardTwo, llCard);

                }).show();
                break;
            // Confirming goes through StartDialog and then a video ad; initOnClick is handed to
            // the ad helper as its callback and opens the device screen with mKfid.
            case R.id.btn_yes:
                new StartDialog(this, new StartDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ADHelper.getInstance().showVideoAD(MatchingActivity.this, () -> initOnClick());
                    }
                }).show();

                break;
            case R.id.btn_yes_two:
                new StartDialog(this, new StartDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ADHelper.getInstance().showVideoAD(MatchingActivity.this, () -> initOnClick());
                    }
                }).show();


                break;

            case R.id.iv_left:
                // Only the lower bound is checked here; the upper end wraps to 0 in
                // onXinghaoSuccess when the list comes back.
                if (xinghaoIndex == 0) {
                    Toast.makeText(this, "已经是第一个了", Toast.LENGTH_SHORT).show();
                } else {
                    new CutDialog(this, "切换型号再试一下", new CutDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            xinghaoIndex--;
                            request();
                            // Hides whichever card the last swap left in front, so the two cards
                            // alternate.
                            if (isUp) {
                                startCut(llCard, llCardTwo);
                                isUp = false;
                            } else {
                                isUp = true;
                                startCut(llCardTwo, llCard);
                            }
                        }
                    }).show();
                }
                break;

            case R.id.iv_right:
                new CutDialog(this, "切换型号再试一下", () -> {
                    xinghaoIndex++;
                    request();
                    if (isUp) {
                        startCut(llCard, llCardTwo);
                        isUp = false;
                    } else {
                        isUp = true;
                        startCut(llCardTwo, llCard);
                    }
                }).show();
                break;

            // Sends the current model's test code; a failed request sends nothing, since the fail
            // handlers are empty.
            case R.id.rl_tiaoshi: //进行调试
                requestData();
                break;

        }
    }

    /**
     * Maps deviceId to its remote screen: 1 air conditioner, 2 TV, 5 electric fan, 8 projector, 9
     * speaker, 10 water heater; other ids open nothing. Each screen gets kfid and a title of the
     * name extra plus the device word, so name "X" with deviceId 2 gives "X电视".
     */
    public void initOnClick() {
        int deviceId = getIntent().getIntExtra("deviceId", 0);
        switch (deviceId) {
            case 1:
                Intent intent = new Intent(this, AirActivity.class);
                intent.putExtra("kfid", mKfid);
                intent.putExtra("deviceTitle", getIntent().getStringExtra("name") + "空调");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(this, MovieActivity.class);
                intent2.putExtra("kfid", mKfid);
                intent2.putExtra("deviceTitle", getIntent().getStringExtra("name") + "电视");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case 5:
                Intent intent5 = new Intent(this, FunActivity.class);
                intent5.putExtra("kfid", mKfid);
                intent5.putExtra("deviceTitle", getIntent().getStringExtra("name") + "电风扇");
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent5);
                break;
            case 8:
                Intent intent8 = new Intent(this, ProjctorActivity.class);
                intent8.putExtra("kfid", mKfid);
                intent8.putExtra("deviceTitle", getIntent().getStringExtra("name") + "投影仪");
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent8);
                break;
            case 9:
                Intent intent9 = new Intent(this, SoundActivity.class);
                intent9.putExtra("kfid", mKfid);
                intent9.putExtra("deviceTitle", getIntent().getStringExtra("name") + "音响");
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent9);
                break;
            case 10:
                Intent intent10 = new Intent(this, HotWaterActivity.class);
                intent10.putExtra("kfid", mKfid);
                intent10.putExtra("deviceTitle", getIntent().getStringExtra("name") + "热水器");
                intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent10);
                break;
        }
    }

    /**
     * Swap order: ll_up plays the hide animation and turns INVISIBLE, ll_down plays anim_default
     * and is brought to the front, then ll_up replays anim behind it. Listeners are set right
     * after startAnimation, which works because the animation begins on a later frame; each call
     * replaces the listeners on the shared animations.
     */
    public void startCut(LinearLayout ll_up, LinearLayout ll_down) {
        ll_up.startAnimation(mTranslateAnimationHide);
        mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_up.setVisibility(View.INVISIBLE);
                ll_down.startAnimation(anim_default);
                anim_default.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ll_down.bringToFront();
                        ll_up.startAnimation(anim);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // ll_up is made visible at both start and end because the hide
                                // step left it INVISIBLE.
                                ll_up.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ll_up.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * First of three guide steps; each builds a new HighLight with autoRemove(false) over the
     * given view, and its next image opens the following step: test view, then the no button, then
     * the yes button.
     */
    public void showTiaoshi(View view) {
        mHightLight = new HighLight(this)//
                .autoRemove(false)//
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnTopPosCallback(), new RectLightShape());
        mHightLight.show();
        final View hightLightView = mHightLight.getHightLightView();
        ImageView ivTip = hightLightView.findViewById(R.id.id_iv_tip);
        ivTip.setImageResource(R.drawable.info_tiaoshi);
        // iv_known in the overlay layout serves as the step's next button.
        ImageView ivKnown = hightLightView.findViewById(R.id.iv_known);
        ivKnown.setImageResource(R.drawable.info_next);
        ivKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBtnNo(btnYno); // 展现下一个引导层
            }
        });
    }

    public void showBtnNo(View view) {
        // Same overlay layout as the first step, positioned to the left of the no button.
        mHightLight = new HighLight(this)//
                .autoRemove(false)//
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnLeftPosCallback(), new RectLightShape());
        mHightLight.show();
        final View hightLightView = mHightLight.getHightLightView();
        ImageView ivTip = hightLightView.findViewById(R.id.id_iv_tip);
        ivTip.setImageResource(R.drawable.info_btn_no);
        ImageView ivKnown = hightLightView.findViewById(R.id.iv_known);
        ivKnown.setImageResource(R.drawable.info_next);
        ivKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBtnYes(btnYes); // 展现下一个引导层
            }
        });
    }

    public void showBtnYes(View view) {
        mHightLight = new HighLight(this)//
                .autoRemove(false)//
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnTopPosCallback(), new RectLightShape());
        mHightLight.show();
        final View hightLightView = mHightLight.getHightLightView();
        ImageView ivTip = hightLightView.findViewById(R.id.id_iv_tip);
        ivTip.setImageResource(R.drawable.info_btn_yes);
        ImageView ivKnown = hightLightView.findViewById(R.id.iv_known);
        ivKnown.setImageResource(R.drawable.info_know);
        // Last step: stores "show" as true so the intro stops offering the guide, then closes the
        // overlay.
        ivKnown.setOnClickListener(v -> {
            //判断指示是否已经显示过
            SharedPreUtils.getInstance().putBoolean("show", true);
            clickRemove(v);


        });
    }

    public void clickRemove(View v) {
        // Moves to a further entry of the current HighLight if it has one, otherwise removes its
        // overlay.
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();// 展现下一个引导层
        } else {
            remove(null);// 移除引导层
        }
    }

    /**
     * The View argument is not used; clickRemove passes null.
     */
    public void remove(View v) {
        mHightLight.remove();
    }

    @Override
    public void onXinghaoSuccess(List<RemoteXinghao> bean) {
        // Wraps the index. With 3 models, xinghaoIndex goes 0, 1, 2, and the press that makes it 3
        // shows "(1/3)" again. An empty list leaves the labels and mKfid unchanged.
        if (xinghaoIndex == bean.size()) {
            xinghaoIndex = 0;
        }
        if (bean.size() > 0) {
            // With a title extra both cards show that fixed title and the position counter is left
            // out.
            if (getIntent().getStringExtra("title") == null) {
                tvNumber.setText(getIntent().getStringExtra("name") + "(" + (xinghaoIndex + 1) + "/" + bean.size() + ")");
                tvNumberTwo.setText(getIntent().getStringExtra("name") + "(" + (xinghaoIndex + 1) + "/" + bean.size() + ")");
            } else {
                tvNumber.setText(getIntent().getStringExtra("title"));
                tvNumberTwo.setText(getIntent().getStringExtra("title"));
            }
            // mKfid follows the wrapped index, so later test sends and the confirmed screen use
            // this model.
            mKfid = bean.get(xinghaoIndex).getId();

        }
    }

    @Override
    public void onXinghaoFail(int errCode, String errMsg) {

    }

    @Override
    public void onDataSuccess(RemoteData bean) {
        // irdata is a comma list; the first entry is dropped and the rest become the pattern, so
        // "9,560,1690" gives {560, 1690}. An empty irdata splits into one empty entry, and
        // removing it leaves a zero-length pattern.
        List<String> src = Arrays.asList(bean.getIrdata().split(","));
        //注意asList获取的集合不能增删操作，这里建立一个新的集合
        List<String> dest = new ArrayList<>(src);
//移除数组的第一个数据
        dest.remove(0);
        pattern = new int[dest.size()];
        for (int i = 0; i < dest.size(); i++) {
            pattern[i] = Integer.parseInt(dest.get(i));

        }

        // Logs the parsed pattern under tag "kd" before sending.
        Logger.outPut("kd", "DATA=" + Arrays.toString(pattern));

        try {
            // 38000 is transmit's carrier frequency in Hz, and pattern holds alternating on and
            // off durations in microseconds; any exception here, including one from a null Ir, is
            // printed and swallowed.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherSuccess(OtherDevice bean) {
        // Same parsing and sending as onDataSuccess for the other device types, without the log
        // line.
        List<String> src = Arrays.asList(bean.getIrdata().split(","));
        //注意asList获取的集合不能增删操作，这里建立一个新的集合
        List<String> dest = new ArrayList<>(src);
//移除数组的第一个数据
        dest.remove(0);
        pattern = new int[dest.size()];
        for (int i = 0; i < dest.size(); i++) {
            pattern[i] = Integer.parseInt(dest.get(i));

        }


        try {
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so a failed test request sends nothing and shows no message.
     */
    @Override
    public void onDataFail(int errCode, String errMsg) {

    }

    @Override
    public void onOtherFail(int errCode, String errMsg) {

    }


}
