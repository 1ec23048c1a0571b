package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;
import java.util.Objects;

/**
 * Reply to the requests for the members of a group who are, or may be, barred from grabbing red
 * packets.
 */
public class BanGradMembersListBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The members of this reply.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One member, with the remark the member gave in this group.
         */
        public static class ListBean {

            private String userId;
            private String nickName;
            private String avatarUrl;
            private String userGroupRemark;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getUserGroupRemark() {
                return userGroupRemark;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof ListBean && Objects.equals(userId, ((ListBean) o).userId);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(userId);
            }
        }
    }
}
