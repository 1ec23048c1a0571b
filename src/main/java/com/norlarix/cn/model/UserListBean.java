/*
 * Builds one contact for a letter-indexed list. The constructor picks a display name, runs it once
 * through the static toPinyin, and takes firstLetter from the first character of the result. All
 * fields are final and set only there, so the sort keys firstLetter and pinyin never change and
 * compareTo reads them directly.
 */
package com.norlarix.cn.model;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * One contact in a letter-indexed member list, built from a member of a reply; it sorts by first
 * letter and then by pinyin, with "#" after Z.
 */
public class UserListBean implements Comparable<UserListBean> {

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
     * The pinyin holds the toneless lower-case pinyin of each Chinese character (its first reading)
     * plus any Latin letters and digits of the remark (or of the nickname when there is no remark).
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
        // An empty remark is treated like null and falls back to the nickname. A remark of " " is
        // not empty, so it is used and gives empty pinyin.
        String name = friendRemark != null && !friendRemark.isEmpty() ? friendRemark : nickName;
        this.pinyin = toPinyin(name);
        // Empty pinyin gives '#'. Otherwise, for example, "张三" gives "zhangsan" and first is 'Z'.
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        // Anything outside A–Z becomes "#", so "3班" (pinyin "3ban") is indexed under "#".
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
        // '#' sorts before 'A' in String.compareTo, so this check is what places "#" entries after
        // all letters.
        boolean hash = "#".equals(firstLetter);
        if (hash != "#".equals(other.firstLetter)) {
            return hash ? 1 : -1;
        }
        int byLetter = firstLetter.compareTo(other.firstLetter);
        // Ties on firstLetter fall to the pinyin, which is all lower-case, so "lisi" comes before
        // "liu"; equal pinyin returns 0.
        return byLetter != 0 ? byLetter : pinyin.compareTo(other.pinyin);
    }

    private static String toPinyin(String name) {
        StringBuilder out = new StringBuilder();
        if (name == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        for (char c : name.toCharArray()) {
            String[] readings;
            try {
                // This returns null for a character that is not Chinese. The format exception is
                // caught and treated the same way.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                readings = null;
            }
            if (readings != null && readings.length > 0) {
                out.append(readings[0]);
            } else if (c < 128 && Character.isLetterOrDigit(c)) {
                out.append(Character.toLowerCase(c));
            }
        }
        return out.toString();
    }
}
