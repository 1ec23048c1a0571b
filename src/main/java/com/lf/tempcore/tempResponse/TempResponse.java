package com.lf.tempcore.tempResponse;

/**
 * The reply every request gets: code 0 is success, 6007 an expired login, msg the server's words.
 * Gson fills it, and the beans extend it for their data.
 */
public class TempResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }
}
