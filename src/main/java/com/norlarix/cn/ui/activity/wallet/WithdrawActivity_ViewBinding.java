/*
 * Finds the six views WithdrawActivity binds and sends btn_withdraw taps to OnViewClicked. Each
 * lookup is required and type-checked, so a missing or mismatched id throws with the field's name
 * in its message. unbind nulls target first, so a second call throws, and then clears the
 * activity's fields and the button's listener.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds WithdrawActivity's views and sends btn_withdraw taps to OnViewClicked.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The button has no field in the activity, so its view is kept here for unbind to detach.
   */
  private View btnWithdrawView;

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.spCard = Utils.findRequiredViewAsType(source, R.id.sp_card, "field 'spCard'", Spinner.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'OnViewClicked'");
    btnWithdrawView = view;
    // The debouncing listener ignores further taps until this one has been handled, so a double
    // tap does not send two withdraw requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvRule = null;
    target.spCard = null;
    target.etAmount = null;
    target.etPayPassword = null;
    target.tvResult = null;

    // Removing the listener drops the anonymous class that holds the activity.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
