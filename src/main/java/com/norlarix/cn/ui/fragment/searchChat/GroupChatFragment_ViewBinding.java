/*
 * Binds GroupChatFragment's rvList to the R.id.rv_list view inside the given root, throwing if
 * that view is missing or is not a TempRefreshRecyclerView, and clears the field again on unbind.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class GroupChatFragment_ViewBinding implements Unbinder {
    private GroupChatFragment target;

    public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupChatFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
