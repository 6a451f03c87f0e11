/*
 * Connects AirActivity's annotated fields and click handler to the views under a root view. The
 * constructor looks up each required view by id, assigns it to the matching field, and on seven
 * clickable views attaches a DebouncingOnClickListener that forwards to onViewClicked. Those seven
 * views are also kept in private fields so unbind can detach their listeners later. unbind clears
 * the activity's view fields and the listeners and may run only once.
 */
package com.galbevex.jb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

public class AirActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AirActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; tv_reduce, tv_add, rl_wind and
   * both fan-speed buttons have no activity field at all.
   */
  private View rlPowerView;
  private View rlModelView;
  private View tvReduceView;
  private View tvAddView;
  private View rlWindView;
  private View tvWindAddView;
  private View tvWindReduceView;

  @UiThread
  public AirActivity_ViewBinding(AirActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirActivity_ViewBinding(final AirActivity target, View source) {
    this.target = target;

    // Reused for each click-bound lookup before it is cast or stored.
    View view;
    // findRequiredViewAsType fails, naming the field from its description string, when the id is
    // missing or the view has another type, so layout changes must keep these ids and types.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onViewClicked'");
    target.rlPower = Utils.castView(view, R.id.rl_power, "field 'rlPower'", RelativeLayout.class);
    rlPowerView = view;
    // Every listener forwards to the same onViewClicked, which branches on the view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSheshidu = Utils.findRequiredViewAsType(source, R.id.tv_sheshidu, "field 'tvSheshidu'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
    target.ivWindOne = Utils.findRequiredViewAsType(source, R.id.iv_wind_one, "field 'ivWindOne'", ImageView.class);
    target.ivWindTwo = Utils.findRequiredViewAsType(source, R.id.iv_wind_two, "field 'ivWindTwo'", ImageView.class);
    target.ivWindThree = Utils.findRequiredViewAsType(source, R.id.iv_wind_three, "field 'ivWindThree'", ImageView.class);
    target.ivWindFour = Utils.findRequiredViewAsType(source, R.id.iv_wind_four, "field 'ivWindFour'", ImageView.class);
    target.tvWindrank = Utils.findRequiredViewAsType(source, R.id.tv_windrank, "field 'tvWindrank'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    // Views bound only by method are found without a cast and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wind, "method 'onViewClicked'");
    rlWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind_add, "method 'onViewClicked'");
    tvWindAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind_reduce, "method 'onViewClicked'");
    tvWindReduceView = view;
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
    AirActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.rlPower = null;
    target.rlModel = null;
    target.tvSheshidu = null;
    target.progressBar = null;
    target.ivWindOne = null;
    target.ivWindTwo = null;
    target.ivWindThree = null;
    target.ivWindFour = null;
    target.tvWindrank = null;
    target.tvModel = null;

    // Listeners are detached before the references are dropped, so these views stop calling back
    // into the unbound activity.
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlWindView.setOnClickListener(null);
    rlWindView = null;
    tvWindAddView.setOnClickListener(null);
    tvWindAddView = null;
    tvWindReduceView.setOnClickListener(null);
    tvWindReduceView = null;
  }
}
