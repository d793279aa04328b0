/*
 * Wires AddChepaiActivity's views: each annotated field is looked up by id under a root view and
 * cast, and the tjTV view gets a click listener that calls onViewClicked. unbind nulls the fields,
 * detaches that listener and may run only once.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

import org.angmarch.views.NiceSpinner;

public class AddChepaiActivity_ViewBinding implements Unbinder {
  private AddChepaiActivity target;

  private View view2131689729;

  @UiThread
  public AddChepaiActivity_ViewBinding(AddChepaiActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChepaiActivity_ViewBinding(final AddChepaiActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.userCar = Utils.findRequiredViewAsType(source, R.id.userCar, "field 'userCar'", InputView.class);
    target.CatType = Utils.findRequiredViewAsType(source, R.id.CatType, "field 'CatType'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.tjTV, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener later.
    view2131689729 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not save the car twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChepaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.userCar = null;
    target.CatType = null;

    view2131689729.setOnClickListener(null);
    view2131689729 = null;
  }
}
