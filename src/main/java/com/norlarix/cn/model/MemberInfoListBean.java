package com.norlarix.cn.model;

/**
 * One group member as shown in the add or remove member list.
 */
public class MemberInfoListBean {

    private String nickName;
    private String remarkName;
    private String avatarUrl;
    private String firstLetter;

    public String getNickName() {
        return nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFirstLetter() {
        return firstLetter;
    }
}
