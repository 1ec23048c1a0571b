package com.norlarix.cn.model.wallet;

/**
 * Holder of the profession entries offered by the profession picker.
 */
public class ProfessionBean {

    /**
     * One profession: its id and the text shown for it.
     */
    public static class DataBean {

        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
