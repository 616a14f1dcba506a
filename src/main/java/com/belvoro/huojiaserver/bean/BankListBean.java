/*
 * Holds the reply listing the banks a driver may pick when adding a card: the envelope code and
 * text, plus entries that each pair a bank id with its display name. Nothing here validates, sorts
 * or filters the list.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/driver/bankList (banks to choose from).
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class BankListBean {

    /**
     * This is null if the reply carries no data object.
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
         * The list order is the server's order, and nothing here removes duplicate bank names.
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
             * The id is text, so ids with leading zeros or letters survive exactly as sent.
             * Compare it with equals.
             */
            private String blId;
            private String bankName;

            public String getBlId() {
                return blId;
            }

            public void setBlId(String blId) {
                this.blId = blId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
