/*
 * Binds BannedRedPickerActivity's views and clicks by resource id, the way ButterKnife's generated
 * bindings do. The constructor stores the target, fills its four view fields, and routes taps on
 * the right-hand label, the back area and the choose-member button to OnViewClicked. unbind clears
 * those fields.
 */
package com.norlarix.cn.ui.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class BannedRedPickerActivity_ViewBinding implements Unbinder {
  private BannedRedPickerActivity target;

  /**
   * The findRequired calls throw if an id is missing from the inflated layout, so a layout that
   * drops one fails at bind time.
   */
  public BannedRedPickerActivity_ViewBinding(final BannedRedPickerActivity target, View source) {
    this.target = target;
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'OnViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // DebouncingOnClickListener drops taps that arrive right after a handled one, so a quick
    // double tap calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseMember, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    BannedRedPickerActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_title = null;
    target.tv_right = null;
    target.etSearch = null;
    target.rvList = null;
  }
}
