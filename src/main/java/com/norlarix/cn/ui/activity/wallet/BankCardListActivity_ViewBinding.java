/*
 * Finds the RecyclerView behind the activity's rvList field, throwing if the layout has no
 * rv_list. unbind clears it and throws if it is called a second time.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

/**
 * Binds BankCardListActivity's card list.
 */
public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from holding the view after it is destroyed.
    target.rvList = null;
  }
}
