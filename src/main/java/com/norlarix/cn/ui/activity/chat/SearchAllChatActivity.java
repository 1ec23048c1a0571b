/*
 * Searches the stored messages of one group as the user types and opens the chat at a tapped
 * result. initContentView takes the group id from the intent, registers with EventBus, and creates
 * the ChatDaoUtil that every query here goes through; onDestroy unregisters and releases it. Each
 * text change reruns the query and refreshes the adapter, whose item provider picks a layout from
 * the sender and the message code. A tapped result marks its window as read, starts ChatActivity,
 * and posts events with the read state and the message's position.
 */
package com.norlarix.cn.ui.activity.chat;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norlarix.cn.R;
import com.norlarix.cn.adapter.activity.ChatAdapter;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.model.eventBus.ChatEventMessage;
import com.norlarix.cn.model.eventBus.SearchChatEventMessage;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.views.TempMainActivity;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVMultiItemTypeSupport;
import com.lf.tempcore.userinfo.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAllChatActivity extends TempMainActivity
    implements TextWatcher {
  @BindView(R.id.rv_list)
  TempRefreshRecyclerView rvList;
  @BindView(R.id.et_search)
  EditText etSearch;
  private ChatAdapter adapter;
  private ChatDaoUtil chatDaoUtil;
  /**
   * From the "group_id" extra; it scopes both the search query and the position lookup for a
   * tapped message.
   */
  private String groupId;
  /**
   * Starts empty and is handed to the adapter; search results replace what is shown through
   * updateRefresh.
   */
  private List<ChatBeanRealm> chatList;

  @OnClick({R.id.chat_back})
  protected void OnViewClicked(View v) {
    switch (v.getId()) {
      case R.id.chat_back:
        finish();
        break;
    }
  }

  @Override
  protected void initData() {
    chatList = new ArrayList<>();
    // One column in vertical orientation, so the staggered grid behaves as a plain list.
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1,
        StaggeredGridLayoutManager.VERTICAL);
    rvList.setLayoutManager(manager);
    setupAdapter();

  }

  @Override
  protected void initViews() {
    // The activity is its own TextWatcher; only onTextChanged does any work.
    etSearch.addTextChangedListener(this);
    showSoftInput(this, etSearch);
  }

  private void setupAdapter() {
    TempRVMultiItemTypeSupport<ChatBeanRealm> provider = new TempRVMultiItemTypeSupport<ChatBeanRealm>() {
      @Override
      public int getItemViewType(int type, ChatBeanRealm data) {
        // own messages use the message code, other senders' messages mostly the code plus 1000
        if (StringUtils.isEqual(UserInfoStore.getAlias(), data.getFrom())) {
          if (1 == data.getCode()) {
            return 1;
          } else if (2 == data.getCode()) {
            return 2;
          } else if (3 == data.getCode()) {
            return 3;
          } else if (5 == data.getCode()) {
            return 5;
          } else if (6 == data.getCode()) {
            return 6;
          } else if (100 == data.getCode()) {
            return 100;
          } else if (101 == data.getCode()) {
            return 101;
          } else {
            return 1500;
          }

        } else if (1 == data.getCode()) {
          return 1001;
        } else if (2 == data.getCode()) {
          return 1002;
        } else if (3 == data.getCode()) {
          return 1003;
        } else if (5 == data.getCode()) {
          return 1005;
        } else if (6 == data.getCode()) {
          return 1006;
        } else if (100 == data.getCode()) {
          return 1100;
        } else if (101 == data.getCode()) {
          return 1101;
        } else if (30 == data.getCode()) {
          return 30;
        } else {
          return 1500;
        }
      }

      @Override
      public int getLayoutId(int viewType) {
        // Types with no branch here, such as 5, 1005 and 1500, fall through to the notice layout.
        if (viewType == 1) {
          return R.layout.chat_item_send_text;
        } else if (viewType == 2) {
          return R.layout.chat_item_send_picture;
        } else if (viewType == 3 || viewType == 6) {
          return R.layout.chat_item_send_red_packet;
        } else if (viewType == 100) {
          return R.layout.chat_item_send_voice;
        } else if (viewType == 101) {
          return R.layout.chat_item_send_card;
        } else if (viewType == 1001) {
          return R.layout.chat_item_receive_text;
        } else if (viewType == 1002) {
          return R.layout.chat_item_receive_picture;
        } else if (viewType == 1003 || viewType == 1006) {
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

    adapter = new ChatAdapter(this, chatList, provider, true);
    adapter.setListener(new ChatAdapter.OnChildClickListener() {
      @Override
      public void OnAvatarClickListener(View view, ChatBeanRealm chat, int position) {

      }

      @Override
      public void OnContentClickListener(View view, ChatBeanRealm chat, int position) {
        Intent intent = new Intent(SearchAllChatActivity.this, ChatActivity.class);
        intent.putExtra("group_id", chat.getGroupId());
        // The window's count is taken before markWindowAsRead below changes its read state, so it
        // reflects the state at the moment of the tap.
        intent.putExtra("count",
            chatDaoUtil.queryChatCountByWindowIdAndIsRead(UserInfoStore.getAlias(),
                chat.getWindowId(), false));
        intent.putExtra("nickName", chat.getGroupName());
        intent.putExtra("avatarUrl", chat.getGroupAvatarUrl());
        intent.putExtra("friendId", chat.getPartnerId());
        // The tapped message's index within the group; the same lookup is repeated below for the
        // event, so both get the same value.
        intent.putExtra("scroll_position",
            chatDaoUtil.queryChatIndexByFriendId(UserInfoStore.getAlias(), groupId, chat));

        // Runs before startActivity, so the stored window is already marked read when ChatActivity
        // opens.
        markWindowAsRead(chat.getWindowId());

        startActivity(intent);

        // Type 1001 carries the tapped message's index to any subscriber of
        // SearchChatEventMessage.
        SearchChatEventMessage eventMessage = new SearchChatEventMessage();
        eventMessage.setType(1001);
        eventMessage.setPosition(chatDaoUtil.queryChatIndexByFriendId(UserInfoStore.getAlias(), groupId, chat));
        EventBus.getDefault().post(eventMessage);
      }

      @Override
      public void OnContentLongClickListener(View view, ChatBeanRealm chat, int position) {

      }

      @Override
      public void OnResendClickListener(View view, ChatBeanRealm chat, int position) {

      }

      @Override
      public void OnAvatarLongClickListener(View view, ChatBeanRealm chat, int position) {

      }
    });
    rvList.setAdapter(adapter);
  }

  @Override
  protected void onDestroy() {
    // Matches the register in initContentView; the null check covers a destroy that comes before
    // chatDaoUtil was created.
    EventBus.getDefault().unregister(this);
    if (chatDaoUtil != null){
      chatDaoUtil.destroyUtil();
    }
    super.onDestroy();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Empty text clears the results with updateRefresh(null) instead of listing every message.
    if (StringUtils.isNotEmpty(s.toString())) {
      showLoading(false,getString(R.string.hint_loading));
      // The query runs synchronously on this thread, between showLoading and dismissLoading.
      List<ChatBeanRealm> chat = chatDaoUtil.queryChatDescByPartnerIdAndKey(UserInfoStore.getAlias(), groupId, s.toString());
      adapter.updateRefresh(chat);
      dismissLoading();
    } else {
      adapter.updateRefresh(null);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Point point) {
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  protected void initPresenter() {

  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    window.statusBarColor(R.color.black);
    window.navigationBarColor(R.color.black);
    window.statusBarDarkFont(true);
    window.init();
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_search_all_chat);
    EventBus.getDefault().register(this);
    chatDaoUtil = new ChatDaoUtil();
    groupId = getIntent().getStringExtra("group_id");
  }

  /**
   * Marks one chat window as read in four steps: the stored window record, the in-memory copy in
   * ShuApplication's message map, the stored chat rows, then a ChatEventMessage of type 1 with the
   * window id.
   */
  private void markWindowAsRead(String windowId) {
    chatDaoUtil.updateMessageInfo(UserInfoStore.getAlias(),
        windowId, true, true, 0);
    MessageBeanRealm messageBeanRealm = ShuApplication.getInstance().getMessageMap().get(windowId);
    // A cached record is changed in place; otherwise the record is loaded from the store after the
    // update above and put into the map.
    if (messageBeanRealm != null) {
      messageBeanRealm.setIsSeeAt(true);
      messageBeanRealm.setIsRead(true);
      messageBeanRealm.setUnreadCount(0);
    } else {
      ShuApplication.getInstance().getMessageMap().put(windowId, chatDaoUtil.queryOneMessageByAliasAndWindowId(
          UserInfoStore.getAlias(), windowId));
    }
    chatDaoUtil.updateChatIsReadByWindowId(UserInfoStore.getAlias(), windowId,
        false, true);
    // Posted last, so subscribers only hear of the change after the store and the map have been
    // updated.
    ChatEventMessage eventMessage = new ChatEventMessage();
    eventMessage.setType(1);
    eventMessage.setWindowId(windowId);
    EventBus.getDefault().post(eventMessage);
  }
}
