/*
 * Lets the user pick a brand for the device type given in the "type" extra, then opens
 * MatchingActivity with the brand name, its id and a deviceId. initData sets the title and a fixed
 * list of popular brands, and requests the full brand list for a category id. onPinpaiSuccess
 * fills the parallel name and id lists and builds the alphabetical list with its letter bar. Both
 * the popular grid and the full list find brandId by name and then call initOnClick. The
 * type-to-id mapping (0→1, 1→2, 2→10, 3→9, 4→8, 5→5) appears in initData, initOnClick and
 * onMacSuccess, and all three must change together.
 */
package com.galbevex.jb.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galbevex.jb.R;
import com.galbevex.jb.bean.HaoHan;
import com.galbevex.jb.entity.RemotePinpai;
import com.galbevex.jb.https.OnMacListener;
import com.galbevex.jb.https.RequestManager;
import com.galbevex.jb.listener.OnRemotePinpaiListener;
import com.galbevex.jb.ui.adapter.MainListViewAdapter;
import com.galbevex.jb.ui.adapter.RemenSearchAdapter;
import com.galbevex.jb.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 增加遥控器设备
 */
public class AddRemoteActivity extends AppCompatActivity implements OnRemotePinpaiListener, OnMacListener {
    private ImageView mIv_back;
    private TextView mTv_title;
    //品牌列表
    private ListView mListView;
    /**
     * Grid of popular brands, three per row; onPinpaiSuccess makes it visible once the brand list
     * arrives.
     */
    private RecyclerView recyclerView;
    private RemenSearchAdapter hotAdapter;
    /**
     * brandList and brandIdList are parallel: index i in both is the same brand from
     * onPinpaiSuccess. brandList stays null until the first successful response.
     */
    private List<String> brandList; // 返回的品牌列表
    private List<String> brandIdList = new ArrayList<>();
    /**
     * Array copy of brandList, used only to seed hhList in initHHListData.
     */
    private String[] brandNames;
    /**
     * Holds the sorted brand entries shown in mListView. Its positions differ from brandList, so a
     * selection is matched back by name.
     */
    private List<HaoHan> hhList = new ArrayList<>();
    /**
     * Holds a single element, brandNames, at index 0, which initHHListData reads back.
     */
    private List<String[]> mList = new ArrayList<>();
    /**
     * Filled with fixed names in initData according to type; the popular grid's click position
     * indexes it.
     */
    private List<String> mHotList = new ArrayList<>();
    /**
     * Set on every selection. brandId keeps its previous value, null at first, when no entry in
     * brandList has the chosen name, and that value is still sent to MatchingActivity.
     */
    private String mRemote_name = null;
    private String brandId;
    /**
     * Read from the intent with a default of 0, so a missing extra behaves like case 0.
     */
    private int type;
    private QuickIndexBar quickIndexBar;
    private TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remote);
        //初始化控件
        tvHint = findViewById(R.id.tv_hint);
        mListView = findViewById(R.id.listview);
        quickIndexBar = findViewById(R.id.quickindexbar);
        mIv_back = findViewById(R.id.iv_back);
        mTv_title = findViewById(R.id.tv_addremote_title);
        recyclerView = findViewById(R.id.RecyclerView);
        mIv_back.setOnClickListener((view) -> finish());
        /**
         * 初始化数据
         */
        initData();
        /**
         * 热门品牌加载
         */
        initHotAdapter();
    }

    private void initData() {
        // A type outside 0–5 matches no case: the title, popular list and request are all skipped,
        // and initOnClick later does nothing.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                mTv_title.setText("选择空调品牌");
                mHotList.add("格力");
                mHotList.add("美的");
                mHotList.add("海尔");
                mHotList.add("奥克斯");
                mHotList.add("志高");
                mHotList.add("TCL");
                mHotList.add("海信");
                mHotList.add("康佳");
                mHotList.add("科龙");
                // Each case sends the category id that initOnClick later passes as deviceId for
                // the same type. Here type 0 sends 1.
                RequestManager.getInstance().requestPinpai(1, this);
                break;
            case 1:
                mTv_title.setText("选择电视品牌");
                mHotList.add("创维");
                mHotList.add("索尼");
                mHotList.add("小米");
                mHotList.add("长虹");
                mHotList.add("海信");
                mHotList.add("康佳");
                mHotList.add("三星");
                RequestManager.getInstance().requestPinpai(2, this);
                break;
            case 2:
                mTv_title.setText("选择热水器品牌");
                mHotList.add("澳柯玛");
                mHotList.add("西门子");
                mHotList.add("海尔");
                mHotList.add("美的");
                mHotList.add("阿里斯顿");
                RequestManager.getInstance().requestPinpai(10, this);
                break;
            case 3:
                mTv_title.setText("选择音响品牌");
                mHotList.add("漫步者");
                mHotList.add("惠威");
                mHotList.add("山水");
                RequestManager.getInstance().requestPinpai(9, this);
                break;
            case 4:
                mTv_title.setText("选择投影仪品牌");
                mHotList.add("爱普生");
                mHotList.add("坚果");
                mHotList.add("极米");
                mHotList.add("明基");
                mHotList.add("优派");
                mHotList.add("奥图码");
                RequestManager.getInstance().requestPinpai(8, this);
                break;
            case 5:
                mTv_title.setText("选择风扇品牌");
                mHotList.add("美的");
                mHotList.add("艾美特");
                mHotList.add("奥克斯");
                mHotList.add("格力");
                mHotList.add("赛亿");
                mHotList.add("澳柯玛");
                mHotList.add("美菱");
                RequestManager.getInstance().requestPinpai(5, this);
                break;
        }
    }

    public void initHotAdapter() {
        // Three columns, so case 0's nine popular brands fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        hotAdapter = new RemenSearchAdapter(this, mHotList);
        recyclerView.setAdapter(hotAdapter);

        hotAdapter.setOnListener(// 点击事件
                pos -> {
                    // The names are compared with equals against the returned brand names, and the
                    // first match wins if a name repeats.
                    mRemote_name = mHotList.get(pos);
                    for (int i = 0; i < brandList.size(); i++) {
                        if (mRemote_name.equals(brandList.get(i))) { // 遍历对比找到所选品牌
                            brandId = brandIdList.get(i);
                            break;
                        }
                    }
                    // Runs even when the scan found no match, using whatever brandId already
                    // holds.
                    initOnClick();
                });
    }

    /**
     * The six cases build identical intents except for deviceId, which equals the category id
     * requested in initData for that type.
     */
    public void initOnClick() {
        Intent intent;
        switch (type) {
            case 0:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 1); //传递一个 deviceId = 1 的int类型
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 2); //传递一个 deviceId = 2 的int类型
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 10); //传递一个 deviceId = 10 的int类型
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 9); //传递一个 deviceId = 9 的int类型
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 8); //传递一个 deviceId = 8 的int类型
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(this, MatchingActivity.class);
                intent.putExtra("name", mRemote_name);
                intent.putExtra("brandId", brandId);
                intent.putExtra("deviceId", 5); //传递一个 deviceId = 5 的int类型
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the alphabetical brand list from brandNames and wires up row clicks and the letter
     * index bar.
     */
    private void initHHListData() {
        // 初始化listview 和 quickindexBar
        mList = new ArrayList<>();
        // Sorting and matching below work on copies of the names, while ids stay only in
        // brandIdList.
        mList.add(brandNames);
        for (int i = 0; i < mList.get(0).length; i++) {
            HaoHan mHaoHan = new HaoHan(mList.get(0)[i]);
            hhList.add(mHaoHan);
        }
        // Orders entries by HaoHan's own comparison, which the letter bar's search below relies on
        // to find the first entry for each initial.
        Collections.sort(hhList);
        // The adapter shows hhList in its sorted order, so list position i is hhList index i.
        mListView.setAdapter(new MainListViewAdapter(this, hhList));
        mListView.setOnItemClickListener((view, view1, i, l) -> {
            // i is a position in the sorted hhList, so the id is looked up in brandList by name.
            mRemote_name = hhList.get(i).name;
            for (int j = 0; j < brandList.size(); j++) {
                if (mRemote_name == brandList.get(j)) { // 遍历对比找到所选品牌
                    brandId = brandIdList.get(j);
                    break;
                }
            }
            initOnClick();
        });
        //监听字符条改变
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter); // 显示字母提示
                for (int i = 0; i < hhList.size(); i++) {
                    // Compares the first character of each entry's pinyin with the letter. For
                    // "B", the list scrolls to the first entry whose pinyin starts with 'B'. If
                    // none matches, the hint still shows but the list does not move.
                    char index = hhList.get(i).pinyin.charAt(0);
                    String hhindex = index + ""; // A
                    if (hhindex.equals(letter)) { // 判断
                        mListView.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onResert() {
                // 重置的时候调用
                tvHint.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPinpaiSuccess(List<RemotePinpai> remotePinpais) {
        // The popular grid becomes usable only now, because its click handler needs brandList.
        recyclerView.setVisibility(View.VISIBLE);
        // 获取内容
        brandList = new ArrayList<>();
        // Adds one name and one id per entry, keeping index i the same brand in both lists.
        for (int i = 0; i < remotePinpais.size(); i++) {
            brandList.add(remotePinpais.get(i).getBn()); //取出品牌名
            brandIdList.add(remotePinpais.get(i).getId()); //取出品牌id
        }
        // The array is sized exactly, so toArray fills it without allocating another.
        brandNames = new String[brandList.size()];
        brandList.toArray(brandNames);
        initHHListData();
    }

    @Override
    public void onPinpaiFail(int code, String msg) {
        // Asks for the MAC with this activity as listener, so success comes back through
        // onMacSuccess, which repeats the brand request. The toast depends on the platform: on API
        // 23 and later a granted READ_PHONE_STATE gives the network message and a missing one
        // gives the permission message, and older releases always get the network message.
        RequestManager.getInstance().requestMAC(this, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "请开启相关权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMacSuccess() {
        // Retries the brand request, with the category id that initData sent for this type, after
        // the MAC request succeeds.
        RequestManager.getInstance().requestPinpai(new int[]{1, 2, 10, 9, 8, 5}[type], this);
    }
}
