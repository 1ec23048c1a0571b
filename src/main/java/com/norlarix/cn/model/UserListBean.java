package com.norlarix.cn.model;

import java.text.Collator;
import java.util.Locale;

/**
 * One contact in a letter-indexed member list, built from a member of a reply; it sorts by first
 * letter and then by pinyin, with "#" after Z.
 */
public class UserListBean implements Comparable<UserListBean> {

    /** The lowest CJK character of each initial in zh (pinyin) collation, matching INITIALS. */
    private static final String BOUNDARIES =
            "阿丷嚓咑妸发旮哈丌咔垃呣嗯喔妑七呥仨他屲夕丫帀";
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final String id;
    private final String userId;
    private final String friendId;
    private final String friendRemark;
    private final String friendDesc;
    private final String nickName;
    private final String avatarUrl;
    private final String gender;
    private final String pinyin;
    private final String firstLetter;

    /**
     * The pinyin holds the lower-case initial of each Chinese character plus any Latin letters
     * and digits of the remark (or of the nickname when there is no remark).
     */
    public UserListBean(String id, String userId, String friendId, String friendRemark,
                        String friendDesc, String nickName, String avatarUrl, String gender) {
        this.id = id;
        this.userId = userId;
        this.friendId = friendId;
        this.friendRemark = friendRemark;
        this.friendDesc = friendDesc;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        String name = friendRemark != null && !friendRemark.isEmpty() ? friendRemark : nickName;
        this.pinyin = toPinyin(name);
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        this.firstLetter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public String getUserId() {
        return userId;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(UserListBean other) {
        boolean hash = "#".equals(firstLetter);
        if (hash != "#".equals(other.firstLetter)) {
            return hash ? 1 : -1;
        }
        int byLetter = firstLetter.compareTo(other.firstLetter);
        return byLetter != 0 ? byLetter : pinyin.compareTo(other.pinyin);
    }

    private static String toPinyin(String name) {
        StringBuilder out = new StringBuilder();
        if (name == null) {
            return "";
        }
        Collator zh = Collator.getInstance(Locale.CHINA);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    out.append(Character.toLowerCase(c));
                }
            } else if (c >= '\u4e00' && c <= '\u9fa5') {
                char initial = initialOf(zh, c);
                if (initial != 0) {
                    out.append(initial);
                }
            }
        }
        return out.toString();
    }

    private static char initialOf(Collator zh, char c) {
        String s = String.valueOf(c);
        if (zh.compare(s, BOUNDARIES.substring(0, 1)) < 0) {
            return 0;
        }
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (zh.compare(s, BOUNDARIES.substring(i, i + 1)) >= 0) {
                return Character.toLowerCase(INITIALS.charAt(i));
            }
        }
        return 0;
    }
}
