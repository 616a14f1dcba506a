/*
 * Holds the login reply: data carries the session token, the user id, the profile type label and
 * the review state of the user's profile.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/login.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class LoginBean {

    private DataBean data;
    /**
     * An omitted resultCode stays 0, the success value.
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

    public static class DataBean {

        /**
         * Null when the reply has no token key, and data itself is null when the reply has no
         * data, so check data first.
         */
        private String token;
        private String userId;
        /**
         * The ucType label, "" while no profile was filled.
         */
        private String type;
        /**
         * -1 no profile, 0 under review, 1 approved, 2 rejected.
         */
        private int state;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * state is an int, so a reply without it gives 0, which by the codes above means under
         * review rather than -1 for no profile.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
