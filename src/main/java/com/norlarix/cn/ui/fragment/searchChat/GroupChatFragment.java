/*
 * Shows the locally stored chat records tied to friendId, filters them by typed text and, on a
 * tap, opens that conversation scrolled to the tapped record. initViews registers with EventBus,
 * opens a ChatDaoUtil, runs the first query and then calls setupList. setupList builds the
 * adapter, its view types, the click handling, the optional search header and pull-to-refresh.
 * chatList keeps every loaded record, while filteredChats is the list the adapter draws; the
 * search watcher and the refresh listener both rebuild filteredChats from chatList in place.
 * onDestroy undoes the EventBus registration and releases the DAO.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.norlarix.cn.R;
import com.norlarix.cn.adapter.activity.ChatAdapter;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.model.eventBus.ChatEventMessage;
import com.norlarix.cn.model.eventBus.SearchChatEventMessage;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.ui.activity.chat.ChatActivity;
import com.lf.tempcore.base.BaseDialogFragment;
import com.lf.tempcore.tempViews.tempRecyclerView.HeaderView;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVMultiItemTypeSupport;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.userinfo.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog fragment listing the chat records of one conversation. Which query fills it depends on
 * chatType, and only type 2 gets a search header. newInstance puts its values in the arguments,
 * and onCreate reads them into the fields.
 */
public class GroupChatFragment extends BaseDialogFragment {

    /**
     * Bound in GroupChatFragment_ViewBinding from R.id.rv_list and set back to null on unbind.
     */
    @BindView(R.id.rv_list)
    TempRefreshRecyclerView rvList;

    /**
     * Chooses the query in both initViews and the refresh listener: 1 uses the partner-and-code
     * queries with chatCodeFilter, and 2 or 3 use the alias-and-partner-code queries; any other
     * value leaves the list empty.
     */
    private int chatType;
    private int chatCode;
    /**
     * Passed only to the chatType 1 queries.
     */
    private int chatCodeFilter;
    private String friendId;
    /**
     * Every record loaded for this partner, and the source that both the search and the refresh
     * copy from.
     */
    private List<ChatBeanRealm> chatList;
    /**
     * The adapter's backing list, the same object handed to ChatAdapter, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<ChatBeanRealm> filteredChats;
    private ChatAdapter adapter;
    private ChatDaoUtil chatDao;

    /**
     * Runs on each keystroke in the search header: the trimmed text is matched as a substring of
     * each record's getData, keeping chatList order, and blank or whitespace-only text restores
     * the full list. For example, typing " hi " keeps only records whose data contains "hi".
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filteredChats.clear();

            if (StringUtils.isNotEmpty(s.toString().trim())) {
                for (int i = 0; i < chatList.size(); i++) {
                    if (StringUtils.contains(chatList.get(i).getData(), s.toString().trim())) {
                        filteredChats.add(chatList.get(i));
                    }
                }
            } else {
                filteredChats.addAll(chatList);
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setupList() {
        // Maps each record to a view type and each view type to a layout; the two methods must
        // agree, because any type without a layout branch falls through to the notice layout.
        TempRVMultiItemTypeSupport<ChatBeanRealm> viewTypeHandler = new TempRVMultiItemTypeSupport<ChatBeanRealm>() {
            @Override
            public int getItemViewType(int position, ChatBeanRealm item) {
                // Own messages use their code as view type, received ones are offset by 1000
                if (StringUtils.isEqual(UserInfoStore.getAlias(), item.getFrom())) {
                    if (1 == item.getCode()) {
                        return 1;
                    } else if (2 == item.getCode()) {
                        return 2;
                    } else if (3 == item.getCode()) {
                        return 3;
                    } else if (5 == item.getCode()) {
                        return 5;
                    } else if (6 == item.getCode()) {
                        return 6;
                    } else if (100 == item.getCode()) {
                        return 100;
                    } else if (101 == item.getCode()) {
                        return 101;
                    } else {
                        // Own records with any other code, including 30, become 1500, which
                        // getLayoutId renders with chat_item_notice.
                        return 1500;
                    }
                } else {
                    if (1 == item.getCode()) {
                        return 1001;
                    } else if (2 == item.getCode()) {
                        return 1002;
                    } else if (3 == item.getCode()) {
                        return 1003;
                    } else if (5 == item.getCode()) {
                        return 1005;
                    } else if (6 == item.getCode()) {
                        return 1006;
                    } else if (100 == item.getCode()) {
                        return 1100;
                    } else if (101 == item.getCode()) {
                        return 1101;
                    } else if (30 == item.getCode()) {
                        return 30;
                    } else {
                        return 1500;
                    }
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                // Types 5 and 1005 have no branch here, so a code 5 record, sent or received, also
                // gets the notice layout; codes 3 and 6 share the red packet layout.
                if (viewType == 1) {
                    return R.layout.chat_item_send_text;
                } else if (viewType == 2) {
                    return R.layout.chat_item_send_picture;
                } else if ((viewType == 3) || (viewType == 6)) {
                    return R.layout.chat_item_send_red_packet;
                } else if (viewType == 100) {
                    return R.layout.chat_item_send_voice;
                } else if (viewType == 101) {
                    return R.layout.chat_item_send_card;
                } else if (viewType == 1001) {
                    return R.layout.chat_item_receive_text;
                } else if (viewType == 1002) {
                    return R.layout.chat_item_receive_picture;
                } else if ((viewType == 1003) || (viewType == 1006)) {
                    return R.layout.chat_item_receive_red_packet;
                } else if (viewType == 1100) {
                    return R.layout.chat_item_receive_voice;
                } else if (viewType == 1101) {
                    return R.layout.chat_item_receive_card;
                } else if (viewType == 30) {
                    return R.layout.chat_item_receive_link;
                } else {
                    return R.layout.chat_item_notice;
                }
            }
        };

        // filteredChats is passed by reference, so the watcher and the refresh listener update the
        // screen by mutating it and calling notifyDataSetChanged.
        adapter = new ChatAdapter(getContext(), filteredChats, viewTypeHandler, true);
        adapter.setListener(new ChatAdapter.OnChildClickListener() {
            @Override
            public void OnAvatarClickListener(View view, ChatBeanRealm item, int position) {

            }

            // Builds the ChatActivity extras from the tapped record: the unread count is queried
            // before markChatRead runs, and scroll_position is the record's index from
            // queryChatIndexByFriendId.
            @Override
            public void OnContentClickListener(View view, ChatBeanRealm item, int position) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("group_id", item.getGroupId());
                intent.putExtra("count", chatDao.queryChatCountByWindowIdAndIsRead(UserInfoStore.getAlias(), item.getWindowId(), false));
                intent.putExtra("nickName", item.getGroupName());
                intent.putExtra("avatarUrl", item.getGroupAvatarUrl());
                intent.putExtra("friendId", item.getPartnerId());
                intent.putExtra("scroll_position", chatDao.queryChatIndexByFriendId(UserInfoStore.getAlias(), friendId, item));
                // Marks the window read and broadcasts that before the activity starts.
                markChatRead(item.getWindowId());
                startActivity(intent);

                // Posts the same index, computed again by an identical query, as a type 1001
                // SearchChatEventMessage for EventBus subscribers.
                SearchChatEventMessage eventMessage = new SearchChatEventMessage();
                eventMessage.setType(1001);
                eventMessage.setPosition(chatDao.queryChatIndexByFriendId(UserInfoStore.getAlias(), friendId, item));
                EventBus.getDefault().post(eventMessage);
            }

            @Override
            public void OnContentLongClickListener(View view, ChatBeanRealm item, int position) {

            }

            @Override
            public void OnResendClickListener(View view, ChatBeanRealm item, int position) {

            }

            @Override
            public void OnAvatarLongClickListener(View view, ChatBeanRealm item, int position) {
            }
        });

        // Only chatType 2 gets an EditText header, so searchWatcher never fires for the other
        // types.
        if (chatType == 2) {
            adapter.addHeaderView(new HeaderView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View headerView = getLayoutInflater().inflate(R.layout.glo_layout_search_header, null);
                    EditText etSearch = headerView.findViewById(R.id.tv_search);
                    etSearch.addTextChangedListener(searchWatcher);
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {

                }
            });
        }

        // Reruns the query for chatType with the non-Desc DAO methods, unlike the Desc ones used
        // in initViews. It also resets filteredChats to every record, even if search text remains
        // in the header.
        rvList.setRefreshListener(() -> {
            chatList.clear();
            filteredChats.clear();

            if (chatType == 1) {
                chatList.addAll(chatDao.queryChatByPartnerIdAndCode(UserInfoStore.getAlias(), friendId, chatCode, chatCodeFilter));
            } else if (chatType == 2 || chatType == 3) {
                chatList.addAll(chatDao.queryChatByAliasAndPartnerIdCode(UserInfoStore.getAlias(), friendId, chatCode));
            }

            filteredChats.addAll(chatList);
            adapter.notifyDataSetChanged();
            // Stops the refresh spinner once both lists are rebuilt.
            rvList.setRefreshing(false);
        });

        rvList.setAdapter(adapter);
    }

    /**
     * The arguments newInstance set, read back here, so a fragment the system recreates keeps them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatType = getArguments().getInt("chatType");
        chatCode = getArguments().getInt("chatCode");
        chatCodeFilter = getArguments().getInt("chatCodeFilter");
        friendId = getArguments().getString("friendId");
    }

    /**
     * Removes the EventBus subscription made in initViews; the null check covers a destroy that
     * happens before initViews created the DAO.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        if (chatDao != null) {
            chatDao.destroyUtil();
        }

        super.onDestroy();
    }

    /**
     * Steps run in order: the lists must exist before the query fills them, and setupList needs
     * chatDao and a non-null filteredChats to build the adapter.
     */
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        chatDao = new ChatDaoUtil();

        // These guards reuse list objects that already exist instead of replacing them.
        if (chatList == null) {
            chatList = new ArrayList<>();
        }

        if (filteredChats == null) {
            filteredChats = new ArrayList<>();
        }

        rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The loading dialog brackets the synchronous query and is dismissed before the adapter is
        // built.
        showLoadingWithMessage(false, getActivity().getString(R.string.loading));

        if (chatType == 1) {
            chatList.addAll(chatDao.queryChatDescByPartnerIdAndCode(UserInfoStore.getAlias(), friendId, chatCode, chatCodeFilter));
        } else if (chatType == 2 || chatType == 3) {
            chatList.addAll(chatDao.queryChatDescByAliasAndPartnerIdCode(UserInfoStore.getAlias(), friendId, chatCode));
        }

        filteredChats.addAll(chatList);

        dismissLoading();
        setupList();
    }

    @Override
    protected void initData() {

    }

    /**
     * Marks one conversation window read in three places: the stored message info, the shared
     * message map in ShuApplication, and the window's chat records. It then posts a type 1
     * ChatEventMessage carrying the window id.
     */
    private void markChatRead(String windowId) {
        chatDao.updateMessageInfo(UserInfoStore.getAlias(), windowId, true, true, 0);

        // An existing cached entry is updated in place; a missing one is filled by querying the
        // stored message that was just updated.
        MessageBeanRealm cachedMessage = ShuApplication.getInstance().getMessageMap().get(windowId);
        if (cachedMessage != null) {
            cachedMessage.setIsSeeAt(true);
            cachedMessage.setIsRead(true);
            cachedMessage.setUnreadCount(0);
        } else {
            ShuApplication.getInstance().getMessageMap().put(windowId,
                    chatDao.queryOneMessageByAliasAndWindowId(UserInfoStore.getAlias(), windowId));
        }

        chatDao.updateChatIsReadByWindowId(UserInfoStore.getAlias(), windowId, false, true);

        ChatEventMessage chatEventMessage = new ChatEventMessage();
        chatEventMessage.setType(1);
        chatEventMessage.setWindowId(windowId);
        EventBus.getDefault().post(chatEventMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Point point) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.carina_frag_chat_records_object, null);
    }

    /**
     * Stores all four values under the keys onCreate reads back.
     */
    public static GroupChatFragment newInstance(int chatType, int chatCode, int chatCodeFilter, String friendId) {
        GroupChatFragment searchChatFragment = new GroupChatFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("chatType", chatType);
        arguments.putInt("chatCode", chatCode);
        arguments.putInt("chatCodeFilter", chatCodeFilter);
        arguments.putString("friendId", friendId);
        searchChatFragment.setArguments(arguments);
        return searchChatFragment;
    }

    /**
     * Omits chatCodeFilter, which then reads as 0 in onCreate because Bundle.getInt defaults to 0.
     */
    public static GroupChatFragment newInstance(int chatType, int chatCode, String friendId) {
        GroupChatFragment searchChatFragment = new GroupChatFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("chatType", chatType);
        arguments.putInt("chatCode", chatCode);
        arguments.putString("friendId", friendId);
        searchChatFragment.setArguments(arguments);
        return searchChatFragment;
    }
}
