/*
 * Binds RegisterActivity's top bar, title strip, both input fields and zcTV, and sends taps on
 * tjTV to the no-argument onViewClicked. A lookup fails at bind time when an id is missing or a
 * view has the wrong type. unbind clears target first, so a second call throws
 * IllegalStateException. It then nulls the fields and removes the tjTV listener.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The submit view is not a field of the activity; it is kept here only so that unbind can remove
   * its listener.
   */
  private View tjTVView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binding against the decor view needs setContentView to have run first, as RegisterActivity
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
    target.zcTV = Utils.findRequiredViewAsType(source, R.id.zcTV, "field 'zcTV'", TextView.class);
    tjTVView = Utils.findRequiredView(source, R.id.tjTV, "method 'onViewClicked'");
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    tjTVView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.userName = null;
    target.passWord = null;
    target.zcTV = null;

    tjTVView.setOnClickListener(null);
    tjTVView = null;
  }
}
