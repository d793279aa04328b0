/*
 * Links TianQiWebActivity's web view, top bar and title strip to the views with those ids, then
 * releases them on unbind. Reading those fields is only valid between construction and unbind.
 */
package com.callelor.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class TianQiWebActivity_ViewBinding implements Unbinder {
  private TianQiWebActivity target;

  @UiThread
  public TianQiWebActivity_ViewBinding(TianQiWebActivity target) {
    // Defaults the search root to the decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TianQiWebActivity_ViewBinding(TianQiWebActivity target, View source) {
    this.target = target;

    // If a view with this id is missing or is not a WebView, the lookup throws instead of leaving
    // the field null.
    target.webPage = Utils.findRequiredViewAsType(source, R.id.webPage, "field 'webPage'", WebView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianQiWebActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPage = null;
    target.topbar = null;
    target.mLL_title = null;
  }
}
