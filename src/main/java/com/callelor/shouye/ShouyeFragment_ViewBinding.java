/*
 * Connects ShouyeFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it, and sends clicks on sy_tianqi and sy_yy to
 * onViewClicked. unbind reverses this by nulling the fields and removing both click listeners, and
 * it can run only once per instance.
 */
package com.callelor.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.callelor.R;

public class ShouyeFragment_ViewBinding implements Unbinder {
  private ShouyeFragment target;

  private View syTianqiView;
  private View syYyView;

  @UiThread
  public ShouyeFragment_ViewBinding(final ShouyeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or has another type, makes the lookup throw, with
    // the quoted field name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.RecyclerViewXinwen = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'RecyclerViewXinwen'", RecyclerView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner_home_top, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.syWendu = Utils.findRequiredViewAsType(source, R.id.sy_wendu, "field 'syWendu'", TextView.class);
    target.syFengshu = Utils.findRequiredViewAsType(source, R.id.sy_fengshu, "field 'syFengshu'", TextView.class);
    target.syShidu = Utils.findRequiredViewAsType(source, R.id.sy_shidu, "field 'syShidu'", TextView.class);
    // sy_tianqi is both a field and a click source, so it is found once, cast, and kept in
    // syTianqiView for unbind.
    view = Utils.findRequiredView(source, R.id.sy_tianqi, "field 'syTianqi' and method 'onViewClicked'");
    target.syTianqi = Utils.castView(view, R.id.sy_tianqi, "field 'syTianqi'", TextView.class);
    syTianqiView = view;
    // The debouncing listener forwards the click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syZgWendu = Utils.findRequiredViewAsType(source, R.id.sy_zg_wendu, "field 'syZgWendu'", TextView.class);
    target.syZdWendu = Utils.findRequiredViewAsType(source, R.id.sy_zd_wendu, "field 'syZdWendu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sy_yy, "method 'onViewClicked'");
    syYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyeFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.RecyclerViewXinwen = null;
    target.mConvenientBanner = null;
    target.syWendu = null;
    target.syFengshu = null;
    target.syShidu = null;
    target.syTianqi = null;
    target.syZgWendu = null;
    target.syZdWendu = null;

    // Both kept views lose their listeners, so later clicks no longer reach the fragment.
    syTianqiView.setOnClickListener(null);
    syTianqiView = null;
    syYyView.setOnClickListener(null);
    syYyView = null;
  }
}
