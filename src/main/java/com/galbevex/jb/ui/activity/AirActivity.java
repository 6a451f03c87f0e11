/*
 * Drives an infrared air-conditioner remote screen. Taps in onViewClicked change the power, mode,
 * temperature, fan-speed and swing fields, refresh the dial, progress bar and labels, then call
 * requestData. requestData joins the five STATE_ values into a dash-separated code and asks
 * RequestManager for matching IR data, with this activity as listener. onDataSuccess turns the
 * returned comma-separated pulse list into an int array and sends it through ConsumerIrManager.
 * The toolbar can save the device to the common list, a RemoteEvent of type 0 renames the title,
 * and EventBus registration in onCreate is paired with unregistration in onDestroy.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.util.Logger;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.entity.RemoteData;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnRemoteDataListener;
import com.galbevex.jb.ui.dialog.CutDialog;
import com.galbevex.jb.ui.dialog.HongwaiDialog;
import com.galbevex.jb.ui.dialog.ShutDownDialog;
import com.galbevex.jb.ui.event.RemoteEvent;
import com.galbevex.jb.view.ColorArcProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class AirActivity extends AppCompatActivity implements OnRemoteDataListener {

	@BindView(R.id.toolBar_onBack)
	ImageView toolBarOnBack;
	@BindView(R.id.toolBar_title)
	TextView toolBarTitle;
	@BindView(R.id.toolBar_setting)
	ImageView toolBarSetting;
	@BindView(R.id.toolBar)
	Toolbar toolBar;
	@BindView(R.id.rl_power)
	RelativeLayout rlPower;
	@BindView(R.id.rl_model)
	RelativeLayout rlModel;
	@BindView(R.id.tv_sheshidu)
	TextView tvSheshidu;
	@BindView(R.id.ProgressBar)
	ProgressBar progressBar;
	@BindView(R.id.iv_wind_one)
	ImageView ivWindOne;
	@BindView(R.id.iv_wind_two)
	ImageView ivWindTwo;
	@BindView(R.id.iv_wind_three)
	ImageView ivWindThree;
	@BindView(R.id.iv_wind_four)
	ImageView ivWindFour;
	@BindView(R.id.tv_windrank)
	TextView tvWindrank;
	@BindView(R.id.tv_model)
	TextView tvModel;
	private ColorArcProgressBar arcProgressBar;
	/**
	 * Local on/off flag; mode, temperature and swing taps only act while it is true, otherwise a
	 * dialog asks the user to switch on first.
	 */
	private boolean isStart = true;//开机
	/**
	 * Displayed temperature in °C, kept between 16 and 30 by the tv_reduce and tv_add cases; it is
	 * also the value shown by the dial and progress bar, whose maximum is 30.
	 */
	private int sheshidu = 26;
	/**
	 * Index of the next case in the rl_model cycle 0 to 4; it starts at 1, so the first tap shows
	 * 除湿模式 and moves it to 2.
	 */
	private int type_model = 1;
	/**
	 * Swing index cycling 0, 1, 2, 3, 4, 0 in step with STATE_WIND.
	 */
	private int type_wind = 0;
	private int type_windSpeed = 0;
	/**
	 * IR transmitter looked up in onCreate and used only in onDataSuccess.
	 */
	private ConsumerIrManager Ir;

	/**
	 * Pulse timings of the last IR code, rebuilt on each onDataSuccess.
	 */
	private int pattern[];

	/**
	 * Tip overlay; it is set only by showAddKnownTipView, so clickKnown and remove rely on that
	 * having run first.
	 */
	private HighLight mHightLight;
	/***代表电器开关状态*/
	private int STATE_POWER = 0;
	/***代表工作模式*/
	private int STATE_MODEL = 1;
	/***代表工作温度*/
	private int STATE_T = 10;
	/***风力大小*/
	private int STATE_WINDSPEED = 0;
	/***风的摇摆方向*/
	private int STATE_WIND = 0;
	/***设备Id*/
	private String mKfid;
	/**品牌编号*/
	String brand_id;

	/**
	 * Order matters: ButterKnife.bind must follow setContentView so the annotated views exist, and
	 * initToolbar comes last because it reads those views and the intent extras.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_air);
		ButterKnife.bind(this);
		arcProgressBar = findViewById(R.id.health_bar);
		// The dial and the progress bar both use 30 as full scale, so the starting 26 shows as 26
		// of 30 on each.
		arcProgressBar.setMaxValues(30);
		arcProgressBar.setCurrentValues(sheshidu);
		arcProgressBar.setIsNeedDial(true);

		progressBar.setIndeterminate(false);
		progressBar.setMax(30);
		progressBar.setProgress(sheshidu);
		EventBus.getDefault().register(this);
		Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
		// brand_id and mKfid both come from the same "kfid" extra; brand_id is stored with saved
		// remotes and passed to the edit screen, mKfid goes into every IR data request.
		brand_id = getIntent().getStringExtra("kfid");
		mKfid = getIntent().getStringExtra("kfid");
		initToolbar();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 初始化toolBar
	 */
	public void initToolbar() {
		// The back slot is reused as an add button with icon_add, and the settings icon is hidden.
		toolBar.setBackgroundResource(R.color.colorWhite);
		toolBarOnBack.setVisibility(View.VISIBLE);
		toolBarOnBack.setImageResource(R.drawable.icon_add);
		toolBarSetting.setImageResource(R.drawable.icon_more);
		toolBarSetting.setVisibility(View.GONE);
		// Without a "title" extra the deviceTitle extra is shown and the add tip is displayed;
		// with one, that title is shown and no tip appears. The add dialog below makes the same
		// choice for the saved title.
		if (getIntent().getStringExtra("title") == null) {
			toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
			getWindow().getDecorView().post(() -> {
				//这里在getDecorView().post（）中执行，确保在ui绘制完成过后执行下面代码
				showAddKnownTipView(toolBarOnBack);
			});
		} else {
			toolBarTitle.setText(getIntent().getStringExtra("title"));
		}

		toolBarSetting.setOnClickListener(view -> {
			//跳转到编辑页面
			Intent intent = new Intent(this, editActivity.class);
			intent.putExtra("title", toolBarTitle.getText());
			intent.putExtra("brandId", brand_id);
			startActivity(intent);
		});

		// Confirming the CutDialog stores a Remote of type 0 with the chosen title and brand_id in
		// RemoteDb; type 0 is also the only RemoteEvent type onGetMessage reacts to.
		toolBarOnBack.setOnClickListener(view -> new CutDialog(this, "添加至常用列表", () -> {
			//添加设备至常用
			Remote remote = new Remote();
			remote.setType(0);
			if (getIntent().getStringExtra("title") == null) {
				remote.setTitle(getIntent().getStringExtra("deviceTitle"));
			} else {
				remote.setTitle(getIntent().getStringExtra("title"));
			}
			remote.setBrandId(brand_id);
			RemoteDb.getInstance(this).insert(remote);
		}).show());
	}

	/**
	 * 最终发送的协议
	 */
	public void requestData() {
		// With the starting field values this yields "0-1-10-0-0-X": power, mode, temperature, fan
		// speed, swing, then a fixed X.
		String type = STATE_POWER + "-" + STATE_MODEL + "-" + STATE_T + "-"
				+ STATE_WINDSPEED + "-" + STATE_WIND + "-" + "X";
		// The result is delivered to onDataSuccess or onDataFail because this activity is passed
		// as the listener.
		RequestManager.getInstance().requestData(type, mKfid, this);
	}

	@OnClick({R.id.rl_power, R.id.rl_model, R.id.tv_reduce, R.id.tv_add, R.id.rl_wind,
			R.id.tv_wind_add, R.id.tv_wind_reduce})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_power:
				// Switching off sends STATE_POWER 1 only after ShutDownDialog confirms; switching
				// on sends 0 at once. In both cases isStart flips only after the request is made.
				if (isStart) {
					//关闭
					new ShutDownDialog(this, () -> {
						STATE_POWER = 1;
						requestData();
						isStart = false;
					}).show();
				} else {
					//开启
					STATE_POWER = 0;
					requestData();
					isStart = true;
				}
				break;
			case R.id.rl_model:
				if (isStart) {
					// Each case shows the label named in its comment and advances type_model and
					// STATE_MODEL by one; case 4 resets both to 0. Starting from 1, taps show 除湿,
					// 送风, 制热, 自动, 制冷 and then 除湿 again, with STATE_MODEL running 2, 3, 4, 0, 1.
					switch (type_model) {
						case 0://制冷模式
							type_model += 1;
							tvModel.setText("制冷模式");
							STATE_MODEL += 1;
							requestData();
							break;
						case 1://除湿模式
							type_model += 1;
							STATE_MODEL += 1;
							tvModel.setText("除湿模式");
							requestData();
							break;
						case 2://送风模式
							type_model += 1;
							STATE_MODEL += 1;
							tvModel.setText("送风模式");
							requestData();
							break;
						case 3://制热模式
							type_model += 1;
							STATE_MODEL += 1;
							tvModel.setText("制热模式");
							requestData();
							break;
						case 4://自动模式
							type_model = 0;
							STATE_MODEL = 0;
							tvModel.setText("自动模式");
							requestData();
							break;
					}
				} else {
					//开启
					new HongwaiDialog(this, "请先开启遥控器").show();
				}
				break;
			case R.id.tv_reduce:
				if (isStart) {
					// Lower bound 16: at 16 a toast is shown and nothing is sent. Otherwise
					// sheshidu and STATE_T both drop by one, so 26 and 10 become 25 and 9, the
					// request goes out, and then the dial, bar and label refresh.
					if (sheshidu == 16) {
						Toast.makeText(this, "已经是最低温度了", Toast.LENGTH_SHORT).show();
						return;
					}
					sheshidu -= 1;
					STATE_T -= 1;
					requestData();
					arcProgressBar.setCurrentValues(sheshidu);
					progressBar.setProgress(sheshidu);
					tvSheshidu.setText("温度：" + sheshidu + "℃");
				} else {
					//开启
					new HongwaiDialog(this, "请先开启遥控器").show();
				}
				break;
			case R.id.tv_add:
				if (isStart) {
					// Upper bound 30, mirroring tv_reduce; STATE_T rises with sheshidu, so the
					// difference between them stays fixed.
					if (sheshidu == 30) {
						Toast.makeText(this, "已经是最高温度了", Toast.LENGTH_SHORT).show();
						return;
					}
					sheshidu += 1;
					STATE_T += 1;
					requestData();
					arcProgressBar.setCurrentValues(sheshidu);
					progressBar.setProgress(sheshidu);
					tvSheshidu.setText("温度：" + sheshidu + "℃");
				} else {
					//开启
					new HongwaiDialog(this, "请先开启遥控器").show();
				}
				break;
			case R.id.rl_wind://风向
				if (isStart) {
					// Cases 0 to 3 each step STATE_WIND and type_wind up by one, and case 4 wraps
					// both to 0, giving five swing codes from 0 to 4.
					switch (type_wind) {
						case 0:
							STATE_WIND += 1;
							type_wind += 1;
							requestData();
							break;
						case 1:
							STATE_WIND += 1;
							type_wind += 1;
							requestData();
							break;
						case 2:
							STATE_WIND += 1;
							type_wind += 1;
							requestData();
							break;
						case 3:
							STATE_WIND += 1;
							type_wind += 1;
							requestData();
							break;
						case 4:
							STATE_WIND = 0;
							type_wind = 0;
							requestData();
							break;
					}
				} else {
					//开启
					new HongwaiDialog(this, "请先开启遥控器").show();
				}
				break;
			case R.id.tv_wind_add://风速
				// Fan speed wraps from 3 back to 0, shown as 自动, on increase; the icons refresh
				// before the request is sent.
				if (STATE_WINDSPEED == 3) {
					STATE_WINDSPEED = 0;
				} else {
					STATE_WINDSPEED++;
				}
				initWind(STATE_WINDSPEED);
				requestData();
				break;
			case R.id.tv_wind_reduce://风速
				// At 0 a decrease tap is ignored and nothing is sent.
				if (STATE_WINDSPEED == 0) {
					return;
				}
				STATE_WINDSPEED--;
				initWind(STATE_WINDSPEED);
				requestData();
				break;
		}
	}

	/**
	 * 根据风速刷新风力图标
	 */
	public void initWind(int type) {
		// The number of icon_windrank_default icons, counted from the first, is type + 1, and the
		// label reads 自动 for 0 or the level otherwise; values outside 0 to 3 leave the views
		// unchanged.
		switch (type) {
			case 0://auto
				ivWindOne.setImageResource(R.drawable.icon_windrank_default);
				ivWindTwo.setImageResource(R.drawable.icon_windrank);
				ivWindThree.setImageResource(R.drawable.icon_windrank);
				ivWindFour.setImageResource(R.drawable.icon_windrank);
				tvWindrank.setText("风力：" + "自动");
				break;
			case 1:
				ivWindOne.setImageResource(R.drawable.icon_windrank_default);
				ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
				ivWindThree.setImageResource(R.drawable.icon_windrank);
				ivWindFour.setImageResource(R.drawable.icon_windrank);
				tvWindrank.setText("风力：" + "1级");
				break;
			case 2:
				ivWindOne.setImageResource(R.drawable.icon_windrank_default);
				ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
				ivWindThree.setImageResource(R.drawable.icon_windrank_default);
				ivWindFour.setImageResource(R.drawable.icon_windrank);
				tvWindrank.setText("风力：" + "2级");
				break;
			case 3:
				ivWindOne.setImageResource(R.drawable.icon_windrank_default);
				ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
				ivWindThree.setImageResource(R.drawable.icon_windrank_default);
				ivWindFour.setImageResource(R.drawable.icon_windrank_default);
				tvWindrank.setText("风力：" + "3级");
				break;
		}
	}

	/**
	 * 添加按钮的操作提示
	 */
	public void showAddKnownTipView(View view) {
		// autoRemove(false) keeps the overlay until clickKnown or remove takes it down; the
		// info_add_known layout is placed by OnRightPosCallback with a 30 offset beside a circular
		// highlight of the view.
		mHightLight = new HighLight(this)
				.autoRemove(false)
				.addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30.0F), new CircleLightShape());
		mHightLight.show();
	}

	/**
	 * 下一步
	 */
	public void clickKnown(View v) {
		//没有下一步时移除显示
		if (mHightLight.isShowing() && mHightLight.isNext()) {
			mHightLight.next();
		} else {
			// Passing null works because remove ignores its view argument.
			remove(null);
		}
	}

	public void remove(View v) {
		//移除显示
		mHightLight.remove();
	}

	/**
	 * EventBus订阅方法,在主线程运行
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetMessage(RemoteEvent event) {
		// ThreadMode.MAIN makes this setText run on the UI thread; events of any type other than 0
		// are ignored.
		if (event.getType() == 0)
			toolBarTitle.setText(event.getTitle());
	}

	@Override
	public void onDataSuccess(RemoteData remoteData) {
		Logger.outPut("kd", "remoteData=" + remoteData.toString());
		// irdata is a comma-separated list; the first entry is dropped and the rest are parsed as
		// ints, so "x,100,200" gives pattern {100, 200}.
		List<String> list = Arrays.asList(remoteData.getIrdata().split(","));
		List<String> list1 = new ArrayList<>(list);
		// The ArrayList copy is needed because the list from Arrays.asList is fixed-size and
		// rejects remove(0).
		list1.remove(0);
		pattern = new int[list1.size()];
		for (int i = 0; i < list1.size(); i++) {
			// A non-numeric entry throws NumberFormatException here, outside the try below.
			pattern[i] = Integer.parseInt(list1.get(i));
		}
		try {
			// ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
			// on/off durations in microseconds; any exception it throws is only printed.
			Ir.transmit(38000, pattern);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failures are ignored: no message is shown, and the fields and views keep the values already
	 * changed before the request.
	 */
	@Override
	public void onDataFail(int code, String msg) {
	}
}
