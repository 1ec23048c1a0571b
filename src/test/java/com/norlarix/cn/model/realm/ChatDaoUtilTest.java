/*
 * Robolectric tests of ChatDaoUtil queries on the app's Realm. Before each test, setUp stores five
 * messages: three in conversation g1 of u10001 with codes 1, 3 and 6, five minutes apart, one code
 * 3 message in g2 and one code 6 message in g1 owned by account u2. A correct result therefore
 * depends on each query filtering by both account and partner. ids reduces a result to its ids, so
 * order can be compared.
 */
package com.norlarix.cn.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlarix.cn.Chats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoUtilTest {

    private static final String ME = "u10001";
    /**
     * Times grow with the ids, so id order is oldest-first order.
     */
    private final ChatBeanRealm text = Chats.message(1, ME, "g1", "u2", 1, "你好", "2024-05-01 10:00:00");
    private final ChatBeanRealm redPacket = Chats.message(2, ME, "g1", "u2", 3, "", "2024-05-01 10:05:00");
    private final ChatBeanRealm transfer = Chats.message(3, ME, "g1", ME, 6, "", "2024-05-01 10:10:00");
    private final ChatBeanRealm elsewhere = Chats.message(4, ME, "g2", "u3", 3, "", "2024-05-01 10:15:00");
    private final ChatBeanRealm otherAccount = Chats.message(5, "u2", "g1", "u2", 6, "", "2024-05-01 10:20:00");

    @Before
    public void setUp() {
        Chats.store(text, redPacket, transfer, elsewhere, otherAccount);
    }

    private static List<Long> ids(List<ChatBeanRealm> chats) {
        List<Long> ids = new ArrayList<>();
        for (ChatBeanRealm chat : chats) {
            ids.add(chat.getId());
        }
        return ids;
    }

    @Test
    public void aPairOfCodesListsEitherKindOfThatConversationOnly() {
        ChatDaoUtil dao = new ChatDaoUtil();

        // Codes 3 and 6 pick ids 2 and 3 only, since 4 and 5 each fail on partner or account. The
        // desc query gives 10:10 before 10:05; the other gives them oldest first.
        assertEquals(Arrays.asList(3L, 2L), ids(dao.queryChatDescByPartnerIdAndCode(ME, "g1", 3, 6)));
        assertEquals(Arrays.asList(2L, 3L), ids(dao.queryChatByPartnerIdAndCode(ME, "g1", 3, 6)));
    }

    @Test
    public void theIndexCountsNewestFirstAndMissesOtherConversations() {
        ChatDaoUtil dao = new ChatDaoUtil();

        // text is the oldest of u10001's three g1 messages, so counted newest first it is at index
        // 2. transfer is at 0 although otherAccount is later in g1, because otherAccount belongs
        // to u2.
        assertEquals(2, dao.queryChatIndexByFriendId(ME, "g1", text));
        assertEquals(0, dao.queryChatIndexByFriendId(ME, "g1", transfer));
        // A message of another conversation gives -1.
        assertEquals(-1, dao.queryChatIndexByFriendId(ME, "g1", elsewhere));
    }

    @Test
    public void aDestroyedUtilReopensOnTheSameMessages() {
        ChatDaoUtil dao = new ChatDaoUtil();
        // The same object must still answer queries after destroyUtil, giving ids 1 to 3 oldest
        // first.
        dao.destroyUtil();

        assertEquals(Arrays.asList(1L, 2L, 3L), ids(dao.queryChatByAliasAndFriendId(ME, "g1")));
    }

    @Test
    public void markingAConversationReadStoresTheSeenFlagItIsGiven() {
        // The conversation starts with 2 unread, and its window id "window-g1" is the one
        // Chats.conversation derives from partner g1.
        Chats.store(Chats.conversation(6, ME, "g1", 2));
        ChatDaoUtil dao = new ChatDaoUtil();

        // The read is done by the same account and window id the update used.
        dao.updateMessageInfo(ME, "window-g1", false, true, 0);

        MessageBeanRealm stored = dao.queryOneMessageByAliasAndWindowId(ME, "window-g1");
        assertFalse(stored.getIsSeeAt());
        assertTrue(stored.getIsRead());
    }
}
