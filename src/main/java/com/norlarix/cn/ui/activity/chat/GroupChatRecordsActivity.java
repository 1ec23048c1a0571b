/*
 * The page extra picks one fragment and one title from the group_chat_records_pages array, both
 * indexed by the same page number, and the fragment fills fl_page.
 */
package com.norlarix.cn.ui.activity.chat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norlarix.cn.R;
import com.norlarix.cn.ui.fragment.searchChat.GroupChatFragment;
import com.norlarix.cn.ui.fragment.searchChat.GroupMemberFragment;
import com.norlarix.cn.views.TempMainActivity;

/**
 * One page of the group group_id: its member cards (page 0, the default), its text messages with a
 * search box (1), its pictures (2), or its red packets and transfers (3).
 */
public class GroupChatRecordsActivity extends TempMainActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_chat_records);
    }

    @Override
    protected void initViews() {
        String groupId = getIntent().getStringExtra("group_id");
        int page = getIntent().getIntExtra("page", 0);
        Fragment fragment;
        switch (page) {
            case 1:
                fragment = GroupChatFragment.newInstance(2, 1, groupId);
                break;
            case 2:
                fragment = GroupChatFragment.newInstance(3, 2, groupId);
                break;
            case 3:
                // Only this page passes an extra argument to GroupChatFragment.newInstance.
                fragment = GroupChatFragment.newInstance(1, 3, 6, groupId);
                break;
            default:
                // Any other page, such as 7 or -1, is reset to 0, so it shows the member cards and
                // the title lookup below stays in range.
                page = 0;
                fragment = GroupMemberFragment.newInstance(groupId);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getStringArray(R.array.group_chat_records_pages)[page]);
        // replace, rather than add, so that fl_page holds just this one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_page, fragment).commit();
    }
}
