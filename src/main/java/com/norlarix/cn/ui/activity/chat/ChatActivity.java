/*
 * Messages are read from the local store through ChatDaoUtil into chatList, which ChatAdapter
 * draws using the row types of CHAT_ROWS. initContentView registers for EventBus and creates the
 * DAO that showConversation needs, and onDestroy releases both. openedTransfer links a tap to its
 * result: OnContentClickListener sets it before starting the transfer screen. onActivityResult
 * then writes the returned status onto that same item and into the store, and redraws the list.
 */
package com.norlarix.cn.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lf.tempcore.tempViews.tempRecyclerView.TempRVMultiItemTypeSupport;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.userinfo.UserInfoStore;
import com.norlarix.cn.R;
import com.norlarix.cn.adapter.activity.ChatAdapter;
import com.norlarix.cn.model.eventBus.SearchChatEventMessage;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The conversation with friendId (a group when group_id is given): its stored messages oldest
 * first, titled with nickName, scrolled to scroll_position, the index newest first of the message
 * to show, and to the position a SearchChatEventMessage of type 1001 carries. A tapped transfer opens
 * ReceiveTransferActivity, and the status it hands back is stored and shown. No sending, menus or
 * settings.
 */
public class ChatActivity extends TempMainActivity implements ChatAdapter.OnChildClickListener {

    /**
     * The chat rows: own messages take their code as view type, others' the code plus 1000, code 30
     * only from others; any other code is a notice (1500).
     */
    public static final TempRVMultiItemTypeSupport<ChatBeanRealm> CHAT_ROWS = new TempRVMultiItemTypeSupport<ChatBeanRealm>() {
        // Example: someone else's message with code 6 gives 1006, a received red packet row, while
        // the same code from the signed-in alias gives 6. An own message with code 30, or any
        // unlisted code such as 4, gives 1500.
        @Override
        public int getItemViewType(int position, ChatBeanRealm item) {
            boolean own = StringUtils.isEqual(UserInfoStore.getAlias(), item.getFrom());
            int code = item.getCode();
            if (code == 1 || code == 2 || code == 3 || code == 5 || code == 6 || code == 100 || code == 101) {
                return own ? code : code + 1000;
            }
            return !own && code == 30 ? 30 : 1500;
        }

        @Override
        public int getLayoutId(int viewType) {
            // Codes 3 and 6 share the red packet layouts on both sides. View types 5 and 1005 have
            // no case here and fall to the notice layout, as 1500 does.
            switch (viewType) {
                case 1:
                    return R.layout.chat_item_send_text;
                case 2:
                    return R.layout.chat_item_send_picture;
                case 3:
                case 6:
                    return R.layout.chat_item_send_red_packet;
                case 100:
                    return R.layout.chat_item_send_voice;
                case 101:
                    return R.layout.chat_item_send_card;
                case 1001:
                    return R.layout.chat_item_receive_text;
                case 1002:
                    return R.layout.chat_item_receive_picture;
                case 1003:
                case 1006:
                    return R.layout.chat_item_receive_red_packet;
                case 1100:
                    return R.layout.chat_item_receive_voice;
                case 1101:
                    return R.layout.chat_item_receive_card;
                case 30:
                    return R.layout.chat_item_receive_link;
                default:
                    return R.layout.chat_item_notice;
            }
        }
    };

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    TempRefreshRecyclerView rvList;
    /**
     * One list object is kept and refilled, and scrollToIndex reads its size to turn an index into
     * an adapter position.
     */
    private final List<ChatBeanRealm> chatList = new ArrayList<>();
    private ChatDaoUtil chatDaoUtil;
    private ChatAdapter adapter;
    /**
     * The transfer message tapped last; only onActivityResult reads it.
     */
    private ChatBeanRealm openedTransfer;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
        EventBus.getDefault().register(this);
        chatDaoUtil = new ChatDaoUtil();
    }

    @Override
    protected void initViews() {
        tvTitle.setText(getIntent().getStringExtra("nickName"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom of the list, next to its
        // newest message.
        manager.setStackFromEnd(true);
        rvList.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // A non-empty group_id only switches the adapter to group mode; messages are still looked
        // up by friendId.
        showConversation(getIntent().getStringExtra("friendId"), StringUtils.isNotEmpty(getIntent().getStringExtra("group_id")));
        scrollToIndex(getIntent().getIntExtra("scroll_position", 0));
    }

    /**
     * Lists the stored messages of the conversation with friendId, oldest first.
     */
    protected void showConversation(String friendId, boolean isGroup) {
        chatList.clear();
        // The query uses the signed-in alias and friendId, so only this user's stored copy of the
        // conversation is listed.
        chatList.addAll(chatDaoUtil.queryChatByAliasAndFriendId(UserInfoStore.getAlias(), friendId));
        // A new adapter is built on each call, and this activity is set as its click listener each
        // time.
        adapter = new ChatAdapter(this, chatList, CHAT_ROWS, isGroup);
        adapter.setListener(this);
        rvList.setAdapter(adapter);
    }

    /**
     * Scrolls to the message whose index among the conversation's messages newest first is index.
     */
    protected void scrollToIndex(int index) {
        // Example: with 10 messages, index 0 maps to position 9, the newest, and index 2 maps to
        // position 7.
        rvList.scrollToPosition(chatList.size() - 1 - index);
    }

    /**
     * Delivered on the main thread because scrolling touches views; events of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchChatEventMessage message) {
        if (message.getType() == 1001) {
            scrollToIndex(message.getPosition());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops search events from reaching a finished activity, and
        // destroyUtil ends the DAO's use along with the activity.
        EventBus.getDefault().unregister(this);
        chatDaoUtil.destroyUtil();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 pairs this with the start in OnContentClickListener; a cancelled result,
        // or one without a status, changes nothing.
        if (requestCode == 6 && resultCode == RESULT_OK && data != null && data.getStringExtra("status") != null) {
            // The item is updated in memory for the redraw and in the store by message id, so the
            // new status also shows the next time the chat is opened.
            openedTransfer.setStatus(data.getStringExtra("status"));
            chatDaoUtil.updateChatStatusByMessageId(UserInfoStore.getAlias(), openedTransfer.getMessageId(), openedTransfer.getStatus());
            adapter.notifyDataSetChanged();
        }
    }

    // Only a tap on a transfer does something here; other taps and long presses do nothing.
    @Override
    public void OnContentClickListener(View view, ChatBeanRealm item, int position) {
        // Code 6 is a transfer; its serial number, message id and both parties' aliases go to the
        // transfer screen.
        if (item.getCode() == 6) {
            openedTransfer = item;
            startActivityForResult(new Intent(this, ReceiveTransferActivity.class)
                    .putExtra("serialNumber", item.getSerialNumber())
                    .putExtra("message_id", item.getMessageId())
                    .putExtra("receive_id", item.getTo())
                    .putExtra("send_id", item.getFrom()), 6);
        }
    }

    @Override
    public void OnResendClickListener(View view, ChatBeanRealm item, int position) {
    }

    @Override
    public void OnContentLongClickListener(View view, ChatBeanRealm item, int position) {
    }

    @Override
    public void OnAvatarClickListener(View view, ChatBeanRealm item, int position) {
    }

    @Override
    public void OnAvatarLongClickListener(View view, ChatBeanRealm item, int position) {
    }
}
