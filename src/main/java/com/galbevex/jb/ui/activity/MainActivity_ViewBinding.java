/*
 * Wires MainActivity's layout views into its fields and routes clicks on the add, settings and
 * add-remote images to onViewClicked. The constructor looks up every view once; unbind undoes
 * that, clearing fields and listeners, and can succeed only once.
 */
package com.galbevex.jb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;
import com.galbevex.jb.view.SpeedRecyclerView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View ivAddView;
    private View ivSettingView;
    private View ivAddRemoteView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        // The debouncing listener drops clicks that arrive before the previous click's posted
        // re-enable runs, so a quick double tap starts one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SpeedRecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);

        // This view has no field in MainActivity; it is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_addRemote, "method 'onViewClicked'");
        ivAddRemoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails fast instead of touching views already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAdd = null;
        target.ivSetting = null;
        target.recyclerview = null;
        target.tvAdd = null;

        // Clearing the listeners drops the anonymous listeners' references to target, so these
        // views stop keeping the activity reachable.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        ivAddRemoteView.setOnClickListener(null);
        ivAddRemoteView = null;
    }
}
