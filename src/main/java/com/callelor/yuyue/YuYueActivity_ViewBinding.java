/*
 * Connects YuYueActivity's top bar, title bar and list fields to views in its layout by id, and
 * clears them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.callelor.yuyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class YuYueActivity_ViewBinding implements Unbinder {
  private YuYueActivity target;

  @UiThread
  public YuYueActivity_ViewBinding(YuYueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueActivity_ViewBinding(YuYueActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_dataList, "field 'myDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myDataList = null;
  }
}
