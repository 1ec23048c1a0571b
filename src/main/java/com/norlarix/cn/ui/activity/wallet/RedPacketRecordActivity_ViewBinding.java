/*
 * One view, tv_month, is both the activity's tvMonth field and its click source. It is found once,
 * cast, and given a debouncing listener that calls OnViewClicked. unbind clears the field and the
 * listener and throws if it is called twice.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds RedPacketRecordActivity's month text and sends its taps to OnViewClicked.
 */
public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  private View tvMonthView;

  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both uses, so a missing-id error reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'OnViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;

    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
