/*
 * Robolectric tests of how ChatAdapter binds message rows when a header sits above them. show
 * builds a bare AppCompatActivity, gives the adapter the messages, an empty TextView header and a
 * listener that records only avatar taps, then lays the RecyclerView out through Chats.list, which
 * idles the main looper. The header takes child 0, so each test reads its message rows from child
 * 1 on. Every message is of account u10001 but sent by u2, while setUp saves u10001 as the alias.
 */
package com.norlarix.cn.adapter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempViews.tempRecyclerView.HeaderView;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.ui.activity.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows under a header, as GroupChatFragment's search box puts one above them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    /**
     * The listener adds each view it reports here; only avatar taps are recorded, in the order
     * they happen.
     */
    private final List<View> avatarClicks = new ArrayList<>();
    /**
     * Set by each call to show; the tests read rows from it by child index.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        // Runs before each test, so every adapter is built with u10001 saved as the alias.
        SharedPreferencesUtils.saveAlias("u10001");
    }

    /**
     * Each call builds a new activity and list, so rows from one test never carry into the next.
     */
    private void show(ChatBeanRealm... chats) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The messages go in as a resizable ArrayList, not the fixed-size view Arrays.asList
        // returns, in the order given.
        ChatAdapter adapter = new ChatAdapter(host, new ArrayList<>(Arrays.asList(chats)), ChatActivity.CHAT_ROWS, true);
        // An empty TextView with nothing to bind; its only role is to take position 0.
        adapter.addHeaderView(new HeaderView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return new TextView(parent.getContext());
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        // Only OnAvatarClickListener records anything, so a tap on any other part leaves
        // avatarClicks empty.
        adapter.setListener(new ChatAdapter.OnChildClickListener() {
            @Override
            public void OnContentClickListener(View view, ChatBeanRealm item, int position) {
            }

            @Override
            public void OnResendClickListener(View view, ChatBeanRealm item, int position) {
            }

            @Override
            public void OnContentLongClickListener(View view, ChatBeanRealm item, int position) {
            }

            @Override
            public void OnAvatarClickListener(View view, ChatBeanRealm item, int position) {
                avatarClicks.add(view);
            }

            @Override
            public void OnAvatarLongClickListener(View view, ChatBeanRealm item, int position) {
            }
        });
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Setting the list as content attaches it to the window; Chats.list then idles the main
        // looper, so layout has run and the row views exist.
        host.setContentView(list);
        Chats.list(list);
    }

    @Test
    public void aReceivedVoiceRowWithoutDurationIsBoundAsReceivedWithItsTime() {
        // A single code 100 message with empty data; the asserts expect its length text "0″", the
        // receiving play animation and a shown time for this first row.
        show(Chats.message(1, "u10001", "g1", "u2", 100, "", "2024-05-01 10:00:00"));

        View row = list.getChildAt(1);
        assertEquals("0″", ((TextView) row.findViewById(R.id.tv_soundTime)).getText().toString());
        ImageView audio = row.findViewById(R.id.iv_audio);
        // Robolectric's shadow tells which drawable resource the ImageView's drawable was created
        // from.
        assertEquals(R.drawable.play_animation_receive, shadowOf(audio.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_date).getVisibility());
    }

    @Test
    public void aRowLessThanFiveMinutesAfterThePreviousHidesItsTime() {
        // Gaps of 3 and then 6 minutes: 10:03 is under five minutes after 10:00, so its time is
        // hidden, while 10:09 is 6 minutes after 10:03, so its time shows again.
        show(Chats.message(1, "u10001", "g1", "u2", 1, "早", "2024-05-01 10:00:00"),
                Chats.message(2, "u10001", "g1", "u2", 1, "早上好", "2024-05-01 10:03:00"),
                Chats.message(3, "u10001", "g1", "u2", 1, "在吗", "2024-05-01 10:09:00"));

        // Child indices run one above message positions because of the header.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_date).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_date).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.tv_date).getVisibility());
    }

    @Test
    public void tappingTheAvatarReportsTheAvatar() {
        show(Chats.message(1, "u10001", "g1", "u2", 1, "早", "2024-05-01 10:00:00"));

        // performClick runs the listener the adapter set on the avatar; the recorded view must be
        // that same instance, not the row around it.
        View avatar = list.getChildAt(1).findViewById(R.id.iv_avatar);
        avatar.performClick();
        assertSame(avatar, avatarClicks.get(0));
    }
}
