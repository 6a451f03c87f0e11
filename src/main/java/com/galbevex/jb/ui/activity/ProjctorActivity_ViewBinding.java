/*
 * Generated ButterKnife binder for ProjctorActivity. The constructor finds each required view in
 * the source tree, assigns the toolbar views to the activity's package-visible fields, and gives
 * each clickable view a debouncing listener that calls target.onViewClicked, keeping that view in
 * a private field. unbind then clears the fields, detaches those listeners and refuses a second
 * call. ButterKnife.bind in the activity's onCreate creates this object.
 */
package com.galbevex.jb.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

public class ProjctorActivity_ViewBinding implements Unbinder {
  private ProjctorActivity target;

  private View toolBarOnBackClick;
  
  private View toolBarSettingClick;
  
  private View powerClick;
  
  private View modelClick;
  
  private View addClick;
  
  private View reduceClick;
  
  private View volumeAddClick;
  
  private View volumeReduceClick;
  
  private View backClick;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ProjctorActivity_ViewBinding(ProjctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjctorActivity_ViewBinding(final ProjctorActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a typed field and a click target; the activity later sets its own
    // listener on it in initToolbar, which replaces this one.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only a field, with no click handling, so it has no matching click field to
    // clean up.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_setting, "field 'toolBarSetting' and method 'onViewClicked'");
    target.toolBarSetting = Utils.castView(view, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    toolBarSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The remaining views are click targets only; each id reaches the switch in onViewClicked,
    // which decides what the press does.
    view = Utils.findRequiredView(source, R.id.rl_power, "method 'onViewClicked'");
    powerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model, "method 'onViewClicked'");
    modelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    reduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume_add, "method 'onViewClicked'");
    volumeAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume_reduce, "method 'onViewClicked'");
    volumeReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjctorActivity target = this.target;
    // Clearing target before the other cleanup means a repeated unbind fails at once instead of
    // running into already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;

    // Detaching listeners drops the anonymous classes that hold the activity; the toolbar views
    // may by now carry the activity's own listeners, which are removed as well.
    toolBarOnBackClick.setOnClickListener(null);
    toolBarOnBackClick = null;
    toolBarSettingClick.setOnClickListener(null);
    toolBarSettingClick = null;
    powerClick.setOnClickListener(null);
    powerClick = null;
    modelClick.setOnClickListener(null);
    modelClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    reduceClick.setOnClickListener(null);
    reduceClick = null;
    volumeAddClick.setOnClickListener(null);
    volumeAddClick = null;
    volumeReduceClick.setOnClickListener(null);
    volumeReduceClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
