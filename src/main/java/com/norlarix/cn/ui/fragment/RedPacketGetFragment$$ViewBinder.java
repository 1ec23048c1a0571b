package com.norlarix.cn.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

/**
 * Binds listRecord when the view is created and clears it again on unbind.
 */
public class RedPacketGetFragment$$ViewBinder<T extends RedPacketGetFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no R.id.list_record, so the field is never left
    // null after bind.
    view = finder.findRequiredView(source, R.id.list_record, "field 'listRecord'");
    target.listRecord = 
    finder.<TempRefreshRecyclerView>castView(view, R.id.list_record, "field 'listRecord'");
  }

  @Override
  public void unbind(T target) {
    // Drops the reference so the fragment does not hold the destroyed view.
    target.listRecord = null;
  }
}
