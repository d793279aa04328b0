/*
 * Connects XiaoxiActivity's @BindView fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one looks each id up
 * under source and casts it, throwing if a required view is missing. unbind nulls the four fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.callelor.R;

public class XiaoxiActivity_ViewBinding implements Unbinder {
  private XiaoxiActivity target;

  @UiThread
  public XiaoxiActivity_ViewBinding(XiaoxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoxiActivity_ViewBinding(XiaoxiActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_dataList, "field 'myDataList'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myDataList = null;
    target.myRefreshLayout = null;
  }
}
