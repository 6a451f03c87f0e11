/*
 * Connects editActivity's fields to the views of a layout. Taps on six room buttons and on
 * rl_finish all go to the single onViewClicked(View), which tells them apart by the view passed
 * in. The constructor keeps each clickable view so unbind can later remove its listener. unbind
 * clears both the activity's fields and the kept views, and it may be called only once.
 */
package com.galbevex.jb.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

/**
 * Binds editActivity's views; the room buttons and rl_finish go to its onViewClicked.
 */
public class editActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null here means the bindings are already
   * cleared.
   */
  private editActivity target;
  /**
   * The clickable views are kept in fields of their own because unbind needs them after the
   * activity's fields are nulled. rl_finish has no activity field, so this is the only reference
   * to it.
   */
  private View rbMorenView;
  private View rbWoshiView;
  private View rbCantingView;
  private View rbBangongshiView;
  private View rbShufangView;
  private View rbWeishengjianView;
  private View rlFinishView;

  public editActivity_ViewBinding(editActivity target) {
    // Finds the views in the window's decor view, which holds whatever setContentView added, so
    // this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public editActivity_ViewBinding(final editActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // Found first as a plain View so that one reference can serve both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rb_moren, "field 'rbMoren' and method 'onViewClicked'");
    target.rbMoren = Utils.castView(view, R.id.rb_moren, "field 'rbMoren'", TextView.class);
    rbMorenView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main looper
    // runs its posted re-enable, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woshi, "field 'rbWoshi' and method 'onViewClicked'");
    target.rbWoshi = Utils.castView(view, R.id.rb_woshi, "field 'rbWoshi'", TextView.class);
    rbWoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_canting, "field 'rbCanting' and method 'onViewClicked'");
    target.rbCanting = Utils.castView(view, R.id.rb_canting, "field 'rbCanting'", TextView.class);
    rbCantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bangongshi, "field 'rbBangongshi' and method 'onViewClicked'");
    target.rbBangongshi = Utils.castView(view, R.id.rb_bangongshi, "field 'rbBangongshi'", TextView.class);
    rbBangongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shufang, "field 'rbShufang' and method 'onViewClicked'");
    target.rbShufang = Utils.castView(view, R.id.rb_shufang, "field 'rbShufang'", TextView.class);
    rbShufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weishengjian, "field 'rbWeishengjian' and method 'onViewClicked'");
    target.rbWeishengjian = Utils.castView(view, R.id.rb_weishengjian, "field 'rbWeishengjian'", TextView.class);
    rbWeishengjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_finish gets only a click handler and no activity field, which is why the message names
    // only the method.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    editActivity target = this.target;
    // A second unbind throws here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.editText = null;
    target.frameAd = null;
    target.rbMoren = null;
    target.rbWoshi = null;
    target.rbCanting = null;
    target.rbBangongshi = null;
    target.rbShufang = null;
    target.rbWeishengjian = null;

    // Removing each listener drops the anonymous class that holds target, so a view kept alive
    // elsewhere no longer keeps the activity.
    rbMorenView.setOnClickListener(null);
    rbMorenView = null;
    rbWoshiView.setOnClickListener(null);
    rbWoshiView = null;
    rbCantingView.setOnClickListener(null);
    rbCantingView = null;
    rbBangongshiView.setOnClickListener(null);
    rbBangongshiView = null;
    rbShufangView.setOnClickListener(null);
    rbShufangView = null;
    rbWeishengjianView.setOnClickListener(null);
    rbWeishengjianView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
