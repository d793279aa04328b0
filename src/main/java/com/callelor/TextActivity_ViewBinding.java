/*
 * Fills TextActivity's three @BindView fields from the view tree and nulls them again in unbind.
 * Each lookup uses findRequiredViewAsType, which fails when the id is absent or the view has
 * another type. unbind clears target first, so calling it twice throws IllegalStateException.
 */
package com.callelor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  @UiThread
  public TextActivity_ViewBinding(TextActivity target) {
    // Binding against the decor view needs setContentView to have run first, as TextActivity does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextActivity_ViewBinding(TextActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.textContent = null;
  }
}
