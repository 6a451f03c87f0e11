/*
 * Shows the remotes stored in RemoteDb as a single-column list, or the tv_null view when none are
 * stored. Tapping a row opens the control screen for that remote's type. The toolbar's back slot
 * carries an add icon and opens ChooseActivity. The view fields are filled by ButterKnife.bind
 * through AddListActivity_ViewBinding, so bind must run before initToolbar and initAdapter read
 * them.
 */
package com.galbevex.jb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galbevex.jb.R;
import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.ui.adapter.AddListAdapter;

import java.util.List;

/**
 * Tip: 常用设备列表页
 */
public class AddListActivity extends AppCompatActivity {
    /**
     * Package-private rather than private so AddListActivity_ViewBinding can assign them; they
     * stay null until ButterKnife.bind runs.
     */
    Toolbar toolBar;
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    RecyclerView recyclerView;
    /**
     * Loaded once in initAdapter, and the same instance is handed to the adapter, so a clicked
     * position indexes this list directly.
     */
    private List<Remote> list;
    private AddListAdapter addListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);
        // Must come after setContentView, because the binding searches the decor view, and before
        // the init calls, which dereference the bound views.
        ButterKnife.bind(this);

        initToolbar();
        initAdapter();
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        // FLAG_ACTIVITY_CLEAR_TOP means that if ChooseActivity is already in the task, every
        // activity above it, including this one, is finished instead of a second copy being
        // stacked.
        toolBarOnBack.setOnClickListener(view -> {
            Intent intent = new Intent(AddListActivity.this, ChooseActivity.class);
                //配合事务，在新的activity启动后全部关闭旧的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        });
        // The back slot is reused as the add button: it shows the add icon and its click goes to
        // ChooseActivity rather than finishing this screen.
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarTitle.setText("常用列表");
    }

    public void initAdapter() {
        //展示历史数据
        list = RemoteDb.getInstance(this).searchAll();
        if (list.size() == 0) {
            // In the empty case no adapter or click listener is created, so addListAdapter stays
            // null.
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.tv_null).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_null).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A span count of 1 makes the grid behave as a plain vertical list, with one remote
            // per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            addListAdapter = new AddListAdapter(this, list);
            recyclerView.setAdapter(addListAdapter);
            // Each case below builds the same two extras and the CLEAR_TOP flag, and differs only
            // in the target class.
            addListAdapter.setOnListener(new AddListAdapter.OnListener() {
                @Override
                public void itemClick(int pos) {
                    // pos indexes the same list given to the adapter. Type picks the screen: 0
                    // AirActivity, 1 MovieActivity, 2 HotWaterActivity, 3 SoundActivity, 4
                    // ProjctorActivity, 5 FunActivity. Any other type does nothing. Each screen
                    // gets the "title" extra and the saved code set as "kfid".
                    switch (list.get(pos).getType()) {
                        case 0:
                            Intent intent = new Intent(AddListActivity.this, AirActivity.class);
                            intent.putExtra("title", list.get(pos).getTitle());
                            intent.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            break;
                        case 1:
                            Intent intent1 = new Intent(AddListActivity.this, MovieActivity.class);
                            intent1.putExtra("title", list.get(pos).getTitle());
                            intent1.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(AddListActivity.this, HotWaterActivity.class);
                            intent2.putExtra("title", list.get(pos).getTitle());
                            intent2.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(AddListActivity.this, SoundActivity.class);
                            intent3.putExtra("title", list.get(pos).getTitle());
                            intent3.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                            break;
                        case 4:
                            Intent intent4 = new Intent(AddListActivity.this, ProjctorActivity.class);
                            intent4.putExtra("title", list.get(pos).getTitle());
                            intent4.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent4);
                            break;
                        case 5:
                            Intent intent5 = new Intent(AddListActivity.this, FunActivity.class);
                            intent5.putExtra("title", list.get(pos).getTitle());
                            intent5.putExtra("kfid", list.get(pos).getBrandId());
                            // 配合事务，在新的activity启动后全部关闭旧的activity
                            intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent5);
                            break;
                    }
                }
            });
        }
    }
}
