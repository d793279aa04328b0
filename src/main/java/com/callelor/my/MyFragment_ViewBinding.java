/*
 * Binds MyFragment's five view fields and routes fourteen clickable views to two handlers. The six
 * ids in onClickIds go to onClick and the eight in onViewClickedIds go to onViewClicked. One array
 * holds all fourteen views so that unbind can detach each listener. Only the constructor that
 * takes a source view exists, so the fragment must pass its own inflated root.
 */
package com.callelor.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callelor.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View[] clickViews;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.MyCloes = Utils.findRequiredViewAsType(source, R.id.MyCloes, "field 'MyCloes'", TextView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'loginText'", TextView.class);
    target.MyLogin = Utils.findRequiredViewAsType(source, R.id.MyLogin, "field 'MyLogin'", RelativeLayout.class);
    target.DLtv = Utils.findRequiredViewAsType(source, R.id.DLtv, "field 'DLtv'", TextView.class);
    // MyLogin and myUpdatePaw are stored as fields here and are also looked up again below as
    // click targets.
    target.myUpdatePaw = Utils.findRequiredViewAsType(source, R.id.myUpdatePaw, "field 'myUpdatePaw'", LinearLayout.class);
    // onClick: login, cars, password, about, update and log out.
    int[] onClickIds = {R.id.MyLogin, R.id.my_chepai, R.id.myUpdatePaw, R.id.myAbout, R.id.myUpdate, R.id.MyCloes};
    // onViewClicked: agreement, privacy, orders, favourites and messages.
    int[] onViewClickedIds = {R.id.fuwu, R.id.yinsi, R.id.my_all, R.id.my_yuyue, R.id.my_wancheng, R.id.my_pingjia, R.id.my_shoucang, R.id.my_xiaoxi};
    // Views are stored with the onClick ids first: index i below onClickIds.length uses
    // onClickIds[i], and later indices are offset, so with 6 onClick ids index 7 maps to
    // onViewClickedIds[1].
    clickViews = new View[onClickIds.length + onViewClickedIds.length];
    for (int i = 0; i < clickViews.length; i++) {
      // Each pass makes a new final local, so each anonymous listener captures its own flag and
      // calls the matching handler.
      final boolean isOnClick = i < onClickIds.length;
      int id = isOnClick ? onClickIds[i] : onViewClickedIds[i - onClickIds.length];
      clickViews[i] = Utils.findRequiredView(source, id, isOnClick ? "method 'onClick'" : "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          if (isOnClick) {
            target.onClick(p0);
          } else {
            target.onViewClicked(p0);
          }
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyCloes = null;
    target.loginText = null;
    target.MyLogin = null;
    target.DLtv = null;
    target.myUpdatePaw = null;

    // Every listener is removed before the array is dropped; this runs only once, because a second
    // unbind has already thrown.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
