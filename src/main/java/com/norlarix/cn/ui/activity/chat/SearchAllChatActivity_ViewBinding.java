/*
 * The constructor fills the list and search field and wires chat_back to OnViewClicked; unbind
 * clears the fields and removes that listener. Each id is required, so a layout missing one throws
 * while binding.
 */
package com.norlarix.cn.ui.activity.chat;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.norlarix.cn.R;

/**
 * Binds SearchAllChatActivity's views and routes chat_back clicks to OnViewClicked.
 */
public class SearchAllChatActivity_ViewBinding implements Unbinder {
  private SearchAllChatActivity target;

  private View chatBackView;

  public SearchAllChatActivity_ViewBinding(final SearchAllChatActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_back, "method 'OnViewClicked'");
    // The back view is kept only so that unbind can detach its listener.
    chatBackView = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap runs
    // OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.etSearch = null;

    chatBackView.setOnClickListener(null);
    chatBackView = null;
  }
}
