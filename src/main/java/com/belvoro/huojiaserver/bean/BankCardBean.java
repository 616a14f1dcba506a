/*
 * Holds a bank-card list result as three nested plain containers. The outer class carries data, an
 * integer error code and a message. DataBean carries a count and a list of ListBean records, and
 * each ListBean carries one card's fields as strings plus one long. Every method only reads or
 * writes its own field, so there is no shared state, no validation and no required call order.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

public class BankCardBean {

    /**
     * Null until setData is called, so reading getData().getList() must check both levels for
     * null.
     */
    private DataBean data;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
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
         * Stored apart from list, and nothing here keeps it equal to list.size(); a count of 5 can
         * sit next to a list of 2 records.
         */
        private int total_count;
        private List<ListBean> list;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public List<ListBean> getList() {
            // Returns the stored list itself, not a copy, so changes made through the returned
            // reference alter this bean's data.
            return list;
        }

        /**
         * Keeps the caller's list reference as given, so later changes to that list show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String uiDelete;
            private String bankName;
            private String id;
            /**
             * Reads 0 when no value was set, since it is a primitive long rather than a nullable
             * object.
             */
            private long uiCreattime;
            /**
             * cardNum and ubCardnumber are separate fields, as are bankName and ubBankname;
             * setting one never fills the other, so code must read whichever one its source
             * populated.
             */
            private String cardNum;
            private String ubUid;
            private String ubId;
            private String ubCardnumber;
            private String name;
            private String ubBankname;
            private String bankOpening;
            private String ubRealname;
            private String ubBlid;

            public long getUiCreattime() {
                return uiCreattime;
            }

            public void setUiCreattime(long uiCreattime) {
                this.uiCreattime = uiCreattime;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getUbBankname() {
                return ubBankname;
            }

            public void setUbBankname(String ubBankname) {
                this.ubBankname = ubBankname;
            }

            public String getBankOpening() {
                return bankOpening;
            }

            public void setBankOpening(String bankOpening) {
                this.bankOpening = bankOpening;
            }

            public String getUbRealname() {
                return ubRealname;
            }

            public void setUbRealname(String ubRealname) {
                this.ubRealname = ubRealname;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getUbCardnumber() {
                return ubCardnumber;
            }

            public void setUbCardnumber(String ubCardnumber) {
                this.ubCardnumber = ubCardnumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUbBlid() {
                return ubBlid;
            }

            public void setUbBlid(String ubBlid) {
                this.ubBlid = ubBlid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUiDelete() {
                return uiDelete;
            }

            public void setUiDelete(String uiDelete) {
                this.uiDelete = uiDelete;
            }

            public String getUbUid() {
                return ubUid;
            }

            public void setUbUid(String ubUid) {
                this.ubUid = ubUid;
            }

            public String getUbId() {
                return ubId;
            }

            public void setUbId(String ubId) {
                this.ubId = ubId;
            }
        }
    }
}
