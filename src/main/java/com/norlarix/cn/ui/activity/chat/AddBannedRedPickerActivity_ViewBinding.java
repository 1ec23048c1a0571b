/*
 * Finds the picker's title, right action, search box, member list and choose-member row in source
 * and stores them in the activity's fields, and routes clicks on tv_right and ll_back to the same
 * OnViewClicked through debouncing listeners. unbind clears those fields and the held target, so
 * it can run only once.
 */
package com.norlarix.cn.ui.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class AddBannedRedPickerActivity_ViewBinding implements Unbinder {
  private AddBannedRedPickerActivity target;

  public AddBannedRedPickerActivity_ViewBinding(final AddBannedRedPickerActivity target, View source) {
    this.target = target;
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is both a field and a click source, so the view is looked up once, cast into the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'OnViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
    target.llChooseMember = Utils.findRequiredViewAsType(source, R.id.ll_chooseMember, "field 'llChooseMember'", LinearLayout.class);
    // ll_back only gets a listener and is kept in no field, so unbind has nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBannedRedPickerActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_title = null;
    target.tv_right = null;
    target.etSearch = null;
    target.rvList = null;
    target.llChooseMember = null;
  }
}
