/*
 * Holds the reply to binding a phone number: the envelope code and text, plus a data block with
 * the session token and user id the server returns.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/bindPhone.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class BindPhoneBean {

    /**
     * This is null if the reply has no data object, for example when the bind fails and only the
     * envelope is sent.
     */
    private DataBean data;
    private int resultCode;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Both values are only stored here and not persisted. A caller that needs them for later
         * requests must save them itself.
         */
        private String token;
        private String userId;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
