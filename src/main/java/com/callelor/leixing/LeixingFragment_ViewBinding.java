/*
 * Connects LeixingFragment's annotated view fields to views found by id under the given root,
 * throwing if a required view is absent or of the wrong type, and clears them again on unbind.
 */
package com.callelor.leixing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class LeixingFragment_ViewBinding implements Unbinder {
  private LeixingFragment target;

  @UiThread
  public LeixingFragment_ViewBinding(LeixingFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.RecyclerViewFenlei = Utils.findRequiredViewAsType(source, R.id.RecyclerView_shouye, "field 'RecyclerViewFenlei'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeixingFragment target = this.target;
    // A second unbind call fails here, since target is set to null just after; the fields are
    // nulled so the fragment keeps no views once its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.RecyclerViewFenlei = null;
  }
}
