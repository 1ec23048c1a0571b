/*
 * Stores the expenditure and income text views and the record list found in source into the
 * fragment's fields, each one required to exist in the layout.
 */
package com.norlarix.cn.ui.fragment.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class SendListFragment_ViewBinding implements Unbinder {
  private SendListFragment target;

  public SendListFragment_ViewBinding(SendListFragment target, View source) {
    this.target = target;
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", TempRefreshRecyclerView.class);
  }

  /**
   * target is kept, unlike the activity binding's unbind, so calling this twice just nulls the
   * fields again.
   */
  @Override public void unbind() {
    target.tvExpenditure = null;
    target.tvIncome = null;
    target.rvRecord = null;
  }
}
