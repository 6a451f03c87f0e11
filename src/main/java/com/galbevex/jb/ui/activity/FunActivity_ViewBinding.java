/*
 * Looks up FunActivity's views under a root view, stores them in the activity's package-private
 * fields, and routes clicks on seven of them to its onViewClicked. unbind later reverses both
 * steps. The constructor must run after the activity's content view exists, because each required
 * lookup throws, using its quoted description, when its id is missing. The private *View fields
 * are kept only so unbind can detach their listeners, and unbind must be called at most once.
 */
package com.galbevex.jb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

public class FunActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private FunActivity target;

  /**
   * Each of these holds a clicked view so unbind can remove its listener; rl_windclass, iv_left
   * and iv_right have no activity field, so these are the only references to them.
   */
  private View toolBarOnBackView;

  private View rlWindclassView;

  private View rlPowerView;

  private View rlWindView;

  private View rlTimingView;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public FunActivity_ViewBinding(FunActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunActivity_ViewBinding(final FunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used separately because the same view both fills a field
    // and gets a listener; findRequiredViewAsType is used where only the field is needed.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // The debounced listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable posted by this click, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'mRlPower' and method 'onViewClicked'");
    target.mRlPower = Utils.castView(view, R.id.rl_power, "field 'mRlPower'", RelativeLayout.class);
    rlPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wind, "field 'mRlWind' and method 'onViewClicked'");
    target.mRlWind = Utils.castView(view, R.id.rl_wind, "field 'mRlWind'", RelativeLayout.class);
    rlWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_timing, "field 'mRlTiming' and method 'onViewClicked'");
    target.mRlTiming = Utils.castView(view, R.id.rl_timing, "field 'mRlTiming'", RelativeLayout.class);
    rlTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // This view only gets a listener; onViewClicked tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_windclass, "method 'onViewClicked'");
    rlWindclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunActivity target = this.target;
    // Reading and clearing target first means a second unbind call fails here instead of
    // dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.mRlPower = null;
    target.mRlWind = null;
    target.mRlTiming = null;
    target.toolBarSetting = null;
    target.frameAd = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    rlWindView.setOnClickListener(null);
    rlWindView = null;
    rlTimingView.setOnClickListener(null);
    rlTimingView = null;
    rlWindclassView.setOnClickListener(null);
    rlWindclassView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
