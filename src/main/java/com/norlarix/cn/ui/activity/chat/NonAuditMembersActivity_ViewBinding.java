/*
 * Binds NonAuditMembersActivity's title text and refreshable list to views in the source layout,
 * and sends clicks on the back view to its OnViewClicked; the constructor sets all of it up and
 * unbind undoes it.
 */
package com.norlarix.cn.ui.activity.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class NonAuditMembersActivity_ViewBinding implements Unbinder {
  private NonAuditMembersActivity target;

  private View backView;

  public NonAuditMembersActivity_ViewBinding(final NonAuditMembersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout change fails here at bind time instead of later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chat_back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NonAuditMembersActivity target = this.target;
    // unbind may run only once: target is nulled first, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
