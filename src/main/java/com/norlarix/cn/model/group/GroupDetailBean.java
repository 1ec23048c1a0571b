package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Reply to the group detail request, with the group's members in data.
 */
public class GroupDetailBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The group detail; only its member list is read.
     */
    public static class DataBean {

        private List<MemberBaseBean> members;

        public List<MemberBaseBean> getMembers() {
            return members;
        }
    }
}
