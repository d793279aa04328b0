/*
 * Looks up ChepaiActivity's top bar, title bar and car list by id under a root view, which
 * defaults to the window's decor view, and fails if any view is missing or mistyped. unbind clears
 * those fields and throws IllegalStateException if called a second time.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class ChepaiActivity_ViewBinding implements Unbinder {
  private ChepaiActivity target;

  @UiThread
  public ChepaiActivity_ViewBinding(ChepaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChepaiActivity_ViewBinding(ChepaiActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myCarDataList = Utils.findRequiredViewAsType(source, R.id.my_car_dataList, "field 'myCarDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChepaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myCarDataList = null;
  }
}
