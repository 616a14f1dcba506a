/*
 * Holds the driver profile reply: the status envelope and a data object of string fields for head,
 * name, plate number, star, invite code, pay-password flag and phone. Every value, star included,
 * stays a string, so readers compare or parse it themselves.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/driver/userInfo.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class UserInforBean {

    private DataBean data;
    /**
     * A primitive int, so a reply without resultCode reads as 0, the Envelope A success value.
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
     * Each field stays null when its key is missing from the reply, so a partial profile leaves
     * gaps rather than empty strings.
     */
    public static class DataBean {

        private String head;
        private String name;
        private String carNum;
        /**
         * Kept as text; turning it into a number needs a parse that can throw on malformed input.
         */
        private String star;
        /**
         * The user's own invite code.
         */
        private String invitation;
        /**
         * "1" once a pay password is set.
         */
        private String paypass;
        private String phone;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getInvitation() {
            return invitation;
        }

        public void setInvitation(String invitation) {
            this.invitation = invitation;
        }

        public String getPaypass() {
            return paypass;
        }

        public void setPaypass(String paypass) {
            this.paypass = paypass;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
