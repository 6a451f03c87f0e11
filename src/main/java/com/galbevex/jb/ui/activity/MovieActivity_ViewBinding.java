/*
 * Generated ButterKnife binder that connects MovieActivity's layout to its fields and click
 * handler. The two-argument constructor looks up each required view in the source tree, assigns
 * typed views straight into the activity's package-visible fields, and gives every clickable view
 * a debouncing listener that forwards to target.onViewClicked. Each clickable view is also kept in
 * a private field so unbind can detach its listener later. Bind must come before any use of the
 * fields, and unbind clears the fields and may run only once.
 */
package com.galbevex.jb.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

public class MovieActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to reject a second call.
   */
  private MovieActivity target;

  /**
   * Each of these fields holds one view that has a forwarding click listener, so unbind can remove
   * that listener; they are not exposed to the activity.
   */
  private View jingyinClick;
  
  private View powerClick;
  
  private View avClick;
  
  private View reduceClick;
  
  private View okClick;
  
  private View addClick;
  
  private View n123Click;
  
  private View closeClick;
  
  private View zeroClick;
  
  private View clearClick;
  
  private View backClick;
  
  private View volumeAddClick;
  
  private View volumeReduceClick;

  /**
   * Binds against the window's decor view, so the content view must already be set, or the
   * required lookups will not find their ids.
   */
  public MovieActivity_ViewBinding(MovieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or wrongly typed view, which leaves the
   * earlier fields assigned and the later ones unassigned.
   */
  public MovieActivity_ViewBinding(final MovieActivity target, View source) {
    this.target = target;

    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mRlVisible = Utils.findRequiredViewAsType(source, R.id.rl_visible, "field 'mRlVisible'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRlShuzi = Utils.findRequiredViewAsType(source, R.id.rl_shuzi, "field 'mRlShuzi'", ScrollView.class);
    // Shared scratch variable reused for every clickable view; its value is copied into the
    // matching field before it is reassigned.
    View view;
    // This view is both a typed field and a click target, so it is found once, cast to
    // RelativeLayout and also stored in jingyinClick for listener cleanup.
    view = Utils.findRequiredView(source, R.id.rl_jingyin, "field 'rlJingyin' and method 'onViewClicked'");
    target.rlJingyin = Utils.castView(view, R.id.rl_jingyin, "field 'rlJingyin'", RelativeLayout.class);
    jingyinClick = view;
    // Debounced listener that passes the clicked view to onViewClicked, where the handler can
    // switch on its id to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // From here on, each view is needed only as a click target, so there is no cast and no
    // activity field; only the private click field keeps it.
    view = Utils.findRequiredView(source, R.id.rl_power, "method 'onViewClicked'");
    powerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_av, "method 'onViewClicked'");
    avClick = view;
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
    view = Utils.findRequiredView(source, R.id.rl_ok, "method 'onViewClicked'");
    okClick = view;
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
    view = Utils.findRequiredView(source, R.id.rl_123, "method 'onViewClicked'");
    n123Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_0, "method 'onViewClicked'");
    zeroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    clearClick = view;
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
  }

  @Override
  public void unbind() {
    MovieActivity target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the typed fields assigned in the constructor are nulled; views used only as click
    // targets were never stored on the activity.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mRlVisible = null;
    target.recyclerView = null;
    target.mRlShuzi = null;
    target.rlJingyin = null;
    target.frameAd = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity, and each field is then cleared too.
    jingyinClick.setOnClickListener(null);
    jingyinClick = null;
    powerClick.setOnClickListener(null);
    powerClick = null;
    avClick.setOnClickListener(null);
    avClick = null;
    reduceClick.setOnClickListener(null);
    reduceClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    n123Click.setOnClickListener(null);
    n123Click = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    zeroClick.setOnClickListener(null);
    zeroClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    volumeAddClick.setOnClickListener(null);
    volumeAddClick = null;
    volumeReduceClick.setOnClickListener(null);
    volumeReduceClick = null;
  }
}
