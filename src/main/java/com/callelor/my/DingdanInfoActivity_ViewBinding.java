/*
 * Connects the views and the click handler of DingdanInfoActivity to its fields and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each field's view by
 * id under the given root. It fails with the quoted field name if a view is missing or has the
 * wrong type. It also attaches a debounced click listener that calls onViewClicked. unbind sets
 * the same fields to null and removes that listener, and it can only run once.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;

public class DingdanInfoActivity_ViewBinding implements Unbinder {
  private DingdanInfoActivity target;

  private View dataPingjiatijiaoView;

  @UiThread
  public DingdanInfoActivity_ViewBinding(DingdanInfoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingdanInfoActivity_ViewBinding(final DingdanInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLL_title'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_dataList, "field 'myDataList'", RecyclerView.class);
    target.dataDingdanhao = Utils.findRequiredViewAsType(source, R.id.data_dingdanhao, "field 'dataDingdanhao'", TextView.class);
    target.dataDingdanshijian = Utils.findRequiredViewAsType(source, R.id.data_dingdanshijian, "field 'dataDingdanshijian'", TextView.class);
    target.dataListNum = Utils.findRequiredViewAsType(source, R.id.data_listNum, "field 'dataListNum'", TextView.class);
    target.dataDianpu = Utils.findRequiredViewAsType(source, R.id.data_dianpu, "field 'dataDianpu'", TextView.class);
    target.dataShifu = Utils.findRequiredViewAsType(source, R.id.data_shifu, "field 'dataShifu'", TextView.class);
    target.dataGongshi = Utils.findRequiredViewAsType(source, R.id.data_gongshi, "field 'dataGongshi'", TextView.class);
    target.dataPingjia = Utils.findRequiredViewAsType(source, R.id.data_pingjia, "field 'dataPingjia'", EditText.class);
    // Looked up once and kept in dataPingjiatijiaoView, because this view is both a field and a
    // click source, and unbind needs the reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.data_pingjiatijiao, "field 'dataPingjiatijiao' and method 'onViewClicked'");
    target.dataPingjiatijiao = Utils.castView(view, R.id.data_pingjiatijiao, "field 'dataPingjiatijiao'", TextView.class);
    dataPingjiatijiaoView = view;
    // The debouncing listener drops repeat taps that come in quick succession, so one burst of
    // taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ddAllJie = Utils.findRequiredViewAsType(source, R.id.dd_all_jie, "field 'ddAllJie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingdanInfoActivity target = this.target;
    // target is set to null on the first call, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;
    target.myDataList = null;
    target.dataDingdanhao = null;
    target.dataDingdanshijian = null;
    target.dataListNum = null;
    target.dataDianpu = null;
    target.dataShifu = null;
    target.dataGongshi = null;
    target.dataPingjia = null;
    target.dataPingjiatijiao = null;
    target.ddAllJie = null;

    // Removes the listener so the view no longer holds a callback that reaches the activity.
    dataPingjiatijiaoView.setOnClickListener(null);
    dataPingjiatijiaoView = null;
  }
}
