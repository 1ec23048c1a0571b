package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the friend application list request.
 */
public class FriendApplyListBean extends TempResponse {

    /**
     * Payload of the reply; only its ListBean type is named by callers.
     */
    public static class DataBean {

        /**
         * One friend application.
         */
        public static class ListBean {

            private String nickName;
            private String avatarUrl;
            private String remark;
            private boolean deal;

            public String getNickName() {
                return nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRemark() {
                return remark;
            }

            public boolean isDeal() {
                return deal;
            }
        }
    }
}
