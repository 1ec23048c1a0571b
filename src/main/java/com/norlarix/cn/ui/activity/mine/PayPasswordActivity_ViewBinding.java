/*
 * Looks up the activity's code and pay-password EditTexts and wires both buttons to one method,
 * OnViewClicked, which must tell them apart by the clicked view's id. The constructor needs the
 * layout already in place, because each lookup is required and throws with the field or method
 * name in its message if the id is absent. unbind undoes the constructor and may be called only
 * once.
 */
package com.norlarix.cn.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds PayPasswordActivity's code and password fields and sends btn_get_code and btn_sure taps to OnViewClicked.
 */
public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  /**
   * The buttons have no field in the activity, so their views are kept here for unbind to detach.
   */
  private View btnGetCodeView;
  private View btnSureView;

  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'OnViewClicked'");
    btnGetCodeView = view;
    // The debouncing listener ignores further taps until this one has been handled, so a quick
    // double tap does not run OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'OnViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPasswordActivity target = this.target;
    // target is set to null just below, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etPayPassword = null;

    // Removing the listener drops the anonymous class that holds the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
