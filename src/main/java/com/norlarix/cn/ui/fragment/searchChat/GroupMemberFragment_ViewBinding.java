/*
 * Binds GroupMemberFragment's rvList and sideBar to the R.id.rv_list and R.id.sidebar views inside
 * the given root, throwing if either is missing or of another type, and unbind clears both fields.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.norlarix.cn.views.SideBar;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

public class GroupMemberFragment_ViewBinding implements Unbinder {
    private GroupMemberFragment target;

    public GroupMemberFragment_ViewBinding(GroupMemberFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", TempRefreshRecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        GroupMemberFragment target = this.target;
        // Calling unbind a second time throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.sideBar = null;
    }
}
