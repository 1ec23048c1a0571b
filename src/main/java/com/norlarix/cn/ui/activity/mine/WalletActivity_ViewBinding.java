/*
 * Wires WalletActivity's layout: nine views are assigned to the activity's fields, and seven views
 * get debounced click listeners that all call OnViewClicked, whose switch tells them apart by id.
 * btn_withdraw and btn_recharge are both a field and a click target. ll_back and the four tv_
 * entries are click targets only, held here in private fields. unbind reverses both steps, and
 * only once.
 */
package com.norlarix.cn.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Each holds a clicked view so that unbind can remove its listener. actionView is tv_fource,
   * redPacketView is tv_second, transactionView is tv_first and bankCardView is tv_three, matching
   * the screens OnViewClicked opens for them.
   */
  private View btnWithdrawView;
  private View btnRechargeView;
  private View btnBackView;
  private View actionView;
  private View redPacketView;
  private View transactionView;
  private View bankCardView;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups with a cast to the declared type. A missing id or a view of another class
    // throws here, when the binding is built, not on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvAccountFreeze = Utils.findRequiredViewAsType(source, R.id.tv_account_freeze, "field 'tvAccountFreeze'", TextView.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'OnViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    // All debouncing listeners share one enabled flag, so after a tap, a second tap on any of
    // these views is dropped until the main thread runs the reset. A quick double tap therefore
    // opens a sub-screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'OnViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // ll_back is found by id only, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fource, "method 'OnViewClicked'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "method 'OnViewClicked'");
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'OnViewClicked'");
    transactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'OnViewClicked'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call to unbind throws at the null check above
    // instead of touching the views twice.
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.iv_back = null;
    target.rlBalance = null;
    target.tvAccountFreeze = null;
    target.tvBalanceTitle = null;
    target.tvBalance = null;
    target.btnWithdraw = null;
    target.btnRecharge = null;

    // Removing the listeners drops the references they captured to target, so the views no longer
    // reach the activity after unbind.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    transactionView.setOnClickListener(null);
    transactionView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}
