/*
 * Binds RedPacketGetFragment's listRecord field to the list_record view in the given root. The
 * constructor looks the view up as required and casts it to TempRefreshRecyclerView, and unbind
 * clears the field again.
 */
package com.norlarix.cn.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class RedPacketGetFragment_ViewBinding implements Unbinder {
  private RedPacketGetFragment target;

  public RedPacketGetFragment_ViewBinding(RedPacketGetFragment target, View source) {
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
