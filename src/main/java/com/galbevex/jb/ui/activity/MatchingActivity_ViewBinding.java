/*
 * Looks up views in MatchingActivity's layout by id, stores them in the activity's fields, and
 * sends clicks on eight views to the activity's single onViewClicked handler. The constructor must
 * run after the layout is set and before the activity reads those fields. unbind reverses the
 * work: it clears the activity's fields, detaches every listener and forgets the views. It may be
 * called only once, because the first call nulls target and a second call finds it null and
 * throws.
 */
package com.galbevex.jb.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.jb.R;

public class MatchingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also serves as the flag that tells whether the bindings are still
   * live.
   */
  private MatchingActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including the five views
   * the activity has no field for.
   */
  private View toolBarOnBackView;
  private View btnYesView;
  private View btnYnoView;
  private View ivLeftView;
  private View btnYesTwoView;
  private View btnNoTwoView;
  private View ivRightView;
  private View rlTiaoshiView;

  public MatchingActivity_ViewBinding(MatchingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public MatchingActivity_ViewBinding(final MatchingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // Debounced so a burst of taps does not call onViewClicked several times; the handler tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llCardTwo = Utils.findRequiredViewAsType(source, R.id.ll_card_two, "field 'llCardTwo'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yno, "field 'btnYno' and method 'onViewClicked'");
    target.btnYno = Utils.castView(view, R.id.btn_yno, "field 'btnYno'", Button.class);
    btnYnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field named rlTiaoshi holds the TextView with id tv_tiaoshi, while the click listener
    // further down is on the separate id rl_tiaoshi.
    target.rlTiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_tiaoshi, "field 'rlTiaoshi'", TextView.class);
    // Click-only view: it gets no activity field, so its only reference lives in this class.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes_two, "method 'onViewClicked'");
    btnYesTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_two, "method 'onViewClicked'");
    btnNoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tiaoshi, "method 'onViewClicked'");
    rlTiaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.llCard = null;
    target.llCardTwo = null;
    target.tvNumber = null;
    target.tvNumberTwo = null;
    target.btnYes = null;
    target.btnYno = null;
    target.rlTiaoshi = null;

    // Detaching the listeners matters because each anonymous listener captures target, so a view
    // that outlives the activity would otherwise keep the activity reachable.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnYnoView.setOnClickListener(null);
    btnYnoView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnYesTwoView.setOnClickListener(null);
    btnYesTwoView = null;
    btnNoTwoView.setOnClickListener(null);
    btnNoTwoView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlTiaoshiView.setOnClickListener(null);
    rlTiaoshiView = null;
  }
}
