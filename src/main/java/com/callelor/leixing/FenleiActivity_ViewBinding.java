/*
 * Fills FenleiActivity's top bar, title strip and RecyclerView fields from the view tree and nulls
 * them again in unbind. Each lookup fails on a missing id or a view of the wrong type. unbind
 * clears target first, so a second call throws IllegalStateException.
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

public class FenleiActivity_ViewBinding implements Unbinder {
  private FenleiActivity target;

  @UiThread
  public FenleiActivity_ViewBinding(FenleiActivity target) {
    // Binding against the decor view needs setContentView to have run first, as FenleiActivity
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenleiActivity_ViewBinding(FenleiActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_dataList, "field 'myDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenleiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myDataList = null;
  }
}
