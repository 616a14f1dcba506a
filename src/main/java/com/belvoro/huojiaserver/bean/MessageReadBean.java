/*
 * Holds the unread-flag reply: data carries one text flag for each of three categories, car, order
 * and withdrawal.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/isHaveNews: "1" where a category has unread messages.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class MessageReadBean {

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
         * Each flag is a String, so a test compares it with "1" by equals; a category missing from
         * the reply stays null, and "1".equals(null) is simply false.
         */
        private String car;
        private String order;
        private String withdrawal;

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
