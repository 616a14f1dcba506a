/*
 * Holds the coupon list reply, nested as data.list, where each ListBean is one coupon. Plain
 * getters and setters carry every field, and select is the only field the client alone writes. The
 * field names double as the reply's keys, so renaming a field or its accessors changes the key it
 * binds to.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/mycouponlist.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class CouponlistBean {

    private DataBean data;
    /**
     * resultCode is an int, so a reply that leaves it out keeps Java's default 0 if the parser
     * never sets it, and 0 is the success value.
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
         * Stays null when the reply has no list key, so a missing list and an empty one are not
         * the same; check for null before calling size().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The underscore names carry into getUc_id and setUc_id, whose JavaBean property name
             * is again uc_id, so key, field and property all match.
             */
            private String uc_id;
            /**
             * Holds a JSON number; when it is absent it stays 0.0, so it adds nothing to a sum.
             */
            private double uc_money;
            private String uc_name;
            /**
             * "0": can't be combined with other coupons.
             */
            private String uc_type;
            /**
             * "0" unused, "1" used.
             */
            private String uc_state;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean select;

            public String getUc_id() {
                return uc_id;
            }

            public void setUc_id(String uc_id) {
                this.uc_id = uc_id;
            }

            public double getUc_money() {
                return uc_money;
            }

            public void setUc_money(double uc_money) {
                this.uc_money = uc_money;
            }

            public String getUc_name() {
                return uc_name;
            }

            public void setUc_name(String uc_name) {
                this.uc_name = uc_name;
            }

            /**
             * The type and state codes are Strings, so a test against "0" or "1" goes through
             * equals; null here means the key was absent.
             */
            public String getUc_type() {
                return uc_type;
            }

            public void setUc_type(String uc_type) {
                this.uc_type = uc_type;
            }

            public String getUc_state() {
                return uc_state;
            }

            public void setUc_state(String uc_state) {
                this.uc_state = uc_state;
            }

            /**
             * False on every freshly parsed coupon, because boolean defaults to false and no reply
             * key sets it.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
