package com.norlarix.cn.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.norlarix.cn.R;

/**
 * Binds the views by id. Each view is looked up as required, so a layout without one of these ids
 * fails as soon as binding runs.
 */
public class AddBannedRedPickerActivity$$ViewBinder<T extends com.norlarix.cn.ui.activity.chat.AddBannedRedPickerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'OnViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap on the
    // send button does not call OnViewClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.ll_chooseMember, "field 'llChooseMember'");
    target.llChooseMember = finder.castView(view, R.id.ll_chooseMember, "field 'llChooseMember'");
    view = finder.findRequiredView(source, R.id.ll_back, "method 'OnViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_right = null;
    target.etSearch = null;
    target.rvList = null;
    target.llChooseMember = null;
  }
}
