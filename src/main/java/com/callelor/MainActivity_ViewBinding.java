/*
 * Wires MainActivity's four bottom tabs to its onViewClicked handler and removes that wiring on
 * unbind. The one-argument constructor binds against the window's decor view. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.callelor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] tabViews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    int[] ids = {R.id.tab_shouye, R.id.tab_fenlei, R.id.tab_yuyue, R.id.tab_my};
    tabViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView fails when a tab id is missing from the layout, and each listener is a
      // DebouncingOnClickListener that passes the tapped view on.
      tabViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      tabViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}
