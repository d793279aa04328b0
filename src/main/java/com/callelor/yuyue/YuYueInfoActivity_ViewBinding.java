/*
 * Binds YuYueInfoActivity's top bar and title bar fields by id, searching the window's decor view
 * when no source view is given. unbind sets both fields back to null.
 */
package com.callelor.yuyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class YuYueInfoActivity_ViewBinding implements Unbinder {
  private YuYueInfoActivity target;

  @UiThread
  public YuYueInfoActivity_ViewBinding(YuYueInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueInfoActivity_ViewBinding(YuYueInfoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueInfoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
  }
}
