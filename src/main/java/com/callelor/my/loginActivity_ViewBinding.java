/*
 * Wires loginActivity's four view fields and routes clicks on zcTV and tjTV to its single onClick,
 * which switches on the clicked id. Views are looked up under source, by default the window's
 * decor view, and a missing one throws. The two clicked views are kept so unbind can remove their
 * listeners; unbind also nulls the fields and throws if called a second time.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class loginActivity_ViewBinding implements Unbinder {
  private loginActivity target;

  private View zcTVView;

  private View tjTVView;

  @UiThread
  public loginActivity_ViewBinding(loginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public loginActivity_ViewBinding(final loginActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zcTV, "method 'onClick'");
    zcTVView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap on a button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjTV, "method 'onClick'");
    tjTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    loginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.userName = null;
    target.passWord = null;
    target.mLL_title = null;

    // Removing the listeners stops these views holding anonymous listeners that reference the
    // cleared target.
    zcTVView.setOnClickListener(null);
    zcTVView = null;
    tjTVView.setOnClickListener(null);
    tjTVView = null;
  }
}
