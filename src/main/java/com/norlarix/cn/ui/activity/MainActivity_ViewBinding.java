/*
 * The constructor fills MainActivity's view fields and attaches click listeners, and unbind undoes
 * both. The three button views are kept in fields only so that unbind can detach their listeners.
 * Every lookup is required, so a layout without one of these ids makes binding throw, with the
 * quoted field or method name in the message.
 */
package com.norlarix.cn.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds MainActivity's views and routes btn_get_code and btn_login clicks to OnViewClicked,
 * btn_wallet's to onWalletClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnGetCodeView;
  private View btnLoginView;
  private View btnWalletView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'OnViewClicked'");
    btnGetCodeView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap does not send two code or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'OnViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet, "method 'onWalletClicked'");
    btnWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLogin = null;
    target.etPhone = null;
    target.etCode = null;
    target.llUser = null;
    target.tvUser = null;

    // Listeners are removed as well as fields, so a view that outlives the activity no longer
    // calls into it.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnWalletView.setOnClickListener(null);
    btnWalletView = null;
  }
}
