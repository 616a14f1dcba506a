/*
 * Carries one page of the wallet ledger. That is the envelope code and text, plus a data block
 * listing entries, each with an id, an amount, a type, a title and a creation time as text.
 * Everything is stored as parsed, with no value checked or converted, so callers format the time
 * and amount themselves.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/public/consumptionInfo (wallet ledger, one page).
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class AccountDetailsFragmentBean {

    /**
     * This is null if the reply has no data object, and the entry list can only be reached through
     * it.
     */
    private DataBean data;
    private int error_code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * This is null when the reply has no list field. A page with no entries arrives as an
         * empty list only if the server sends one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            /**
             * An absent money field reads as 0.0, which looks the same as a real zero-amount
             * entry.
             */
            private double money;
            /**
             * The type is kept as free text, so any comparison against it must match the server's
             * exact spelling.
             */
            private String type;
            private String title;
            /**
             * Epoch milliseconds as text, for UtilBox.getDataStr.
             */
            private String creattime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the raw string unparsed, so a null or non-numeric value is passed on
             * unchanged to whoever formats it.
             */
            public String getCreattime() {
                return creattime;
            }

            public void setCreattime(String creattime) {
                this.creattime = creattime;
            }
        }
    }
}
