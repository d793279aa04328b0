/*
 * Connects DingdanActivity's four view fields to views looked up by id, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the search root. Each lookup
 * is required and checked against a type.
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

public class DingdanActivity_ViewBinding implements Unbinder {
  private DingdanActivity target;

  @UiThread
  public DingdanActivity_ViewBinding(DingdanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingdanActivity_ViewBinding(DingdanActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here; the quoted field description names the
    // field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_dataList, "field 'myDataList'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingdanActivity target = this.target;
    // A second unbind throws, because the line below has already nulled target after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myDataList = null;
    target.myRefreshLayout = null;
  }
}
