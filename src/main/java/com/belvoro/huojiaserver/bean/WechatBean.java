/*
 * Holds the WeChat login reply: the status envelope and a data object with the session token, the
 * user id, a type string, and two int flags for phone binding and profile review state.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/weChatLogin.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class WechatBean {

    private DataBean data;
    /**
     * A primitive int, so a reply missing resultCode reads as 0, which Envelope A treats as
     * success.
     */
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

    /**
     * When the isBind or state key is missing, the int field stays 0, which reads as no phone
     * bound and under review. An absent state is therefore not the same as -1 (no profile).
     */
    public static class DataBean {

        private String token;
        /**
         * 0: no phone bound yet, 1: bound.
         */
        private int isBind;
        private String userId;
        /**
         * -1 no profile, 0 under review, 1 approved, 2 rejected.
         */
        private int state;
        /**
         * Kept as a plain string; this class fixes no set of values for it.
         */
        private String type;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIsBind() {
            return isBind;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
