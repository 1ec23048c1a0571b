package com.norlarix.cn.ui.fragment.searchChat;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest {

    private static final String ME = "u10001";

    @Test
    public void listsTheConversationsMessagesOfItsKindAndFiltersThemByTheHeaderBox() {
        SharedPreferencesUtils.saveAlias(ME);
        Chats.store(
                Chats.message(1, ME, "g1", "u2", 1, "周末去爬山", "2024-05-01 10:00:00"),
                Chats.message(2, ME, "g1", "u2", 2, "http://127.0.0.1/p.png", "2024-05-01 10:01:00"),
                Chats.message(3, ME, "g1", ME, 1, "爬山要带水", "2024-05-01 10:02:00"),
                Chats.message(4, ME, "g1", "u2", 1, "好", "2024-05-01 10:03:00"),
                Chats.message(5, ME, "g2", "u3", 1, "爬山吗", "2024-05-01 10:04:00"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupChatFragment fragment = GroupChatFragment.newInstance(2, 1, "g1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(Arrays.asList("好", "爬山要带水", "周末去爬山"), Chats.shownTexts(fragment.getView()));
        EditText box = fragment.getView().findViewById(R.id.tv_search);
        box.setText("爬山");
        assertEquals(Arrays.asList("爬山要带水", "周末去爬山"), Chats.shownTexts(fragment.getView()));
        box.setText("");
        assertEquals(Arrays.asList("好", "爬山要带水", "周末去爬山"), Chats.shownTexts(fragment.getView()));
    }
}
