package com.norlarix.cn.ui.fragment.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.norlarix.cn.R;

public class GradListFragment$$ViewBinder<T extends com.norlarix.cn.ui.fragment.wallet.GradListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field must exist in fragment_record. findRequiredView fails, naming the field, if an id
   * is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvExpenditure = finder.castView((View) finder.findRequiredView(source, R.id.tv_expenditure, "field 'tvExpenditure'"), R.id.tv_expenditure, "field 'tvExpenditure'");
    target.tvIncome = finder.castView((View) finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'"), R.id.tv_income, "field 'tvIncome'");
    target.rvRecord = finder.castView((View) finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'"), R.id.rv_record, "field 'rvRecord'");
  }

  /**
   * Clears the view references so the fragment stops holding them after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvExpenditure = null;
    target.tvIncome = null;
    target.rvRecord = null;
  }
}
