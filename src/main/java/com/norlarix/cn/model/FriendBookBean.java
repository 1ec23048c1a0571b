package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Reply to the friend list requests; it is also built locally from cached friends.
 */
public class FriendBookBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The friends of this reply.
     */
    public static class DataBean {

        private List<FriendInfoBaseBean> list;

        public void setList(List<FriendInfoBaseBean> list) {
            this.list = list;
        }
    }
}
