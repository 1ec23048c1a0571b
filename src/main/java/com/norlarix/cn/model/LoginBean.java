package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the login requests (phone code, password, WeChat, phone binding), carrying the session
 * and profile in data.
 */
public class LoginBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The logged-in user: session alias and token, profile, and wallet state.
     */
    public static class DataBean {

        private String alias;
        private String token;
        private String nickName;
        private String avatarUrl;
        private String realName;
        private String idCard;
        private boolean openAccount;
        private boolean havePayPassword;

        public String getAlias() {
            return alias;
        }

        public String getToken() {
            return token;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public boolean isOpenAccount() {
            return openAccount;
        }

        public boolean isHavePayPassword() {
            return havePayPassword;
        }
    }
}
