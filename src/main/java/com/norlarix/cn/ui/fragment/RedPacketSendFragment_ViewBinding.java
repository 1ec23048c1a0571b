/*
 * Binds RedPacketSendFragment's listRecord field to the list_record view found in the given root.
 * The constructor requires that view and casts it to TempRefreshRecyclerView, and unbind sets the
 * field back to null.
 */
package com.norlarix.cn.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class RedPacketSendFragment_ViewBinding implements Unbinder {
  private RedPacketSendFragment target;

  public RedPacketSendFragment_ViewBinding(RedPacketSendFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.list_record, "field 'listRecord'");
    target.listRecord = 
    Utils.castView(view, R.id.list_record, "field 'listRecord'", TempRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    target.listRecord = null;
  }
}
