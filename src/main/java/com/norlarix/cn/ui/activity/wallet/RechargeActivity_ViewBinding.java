/*
 * Looks up the seven views RechargeActivity binds and sends both button taps to its OnViewClicked,
 * which tells them apart by view id. Each lookup is required and type-checked, so a missing id or
 * a view of the wrong type throws with the field or method name in its message. unbind nulls the
 * activity's fields and detaches both listeners, and a second call throws.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds RechargeActivity's views and sends btn_recharge and btn_confirm taps to OnViewClicked.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Neither button has a field in the activity, so their views are kept here for unbind.
   */
  private View btnRechargeView;
  private View btnConfirmView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.llAmounts = Utils.findRequiredViewAsType(source, R.id.ll_amounts, "field 'llAmounts'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.spCard = Utils.findRequiredViewAsType(source, R.id.sp_card, "field 'spCard'", Spinner.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'OnViewClicked'");
    btnRechargeView = view;
    // The debouncing listener ignores further taps until this one has been handled, so a double
    // tap does not send two recharge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    target.tvRule = null;
    target.llAmounts = null;
    target.etAmount = null;
    target.spCard = null;
    target.llConfirm = null;
    target.etCode = null;
    target.tvResult = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
