/*
 * Holds the balance reply as parsed: the envelope code and text, and a data block with the two
 * balance parts and the pay-password flag. The getters and setters only store and return values;
 * nothing is derived or checked here.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/balance.
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class AccountActivityBean {

    /**
     * This stays null if the reply carries no data object, so check it before reading the
     * balances.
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

    /**
     * The amounts are doubles, taken exactly as sent. isSetPassword is 0 when the field is absent,
     * which reads the same as having no password set.
     */
    public static class DataBean {

        /**
         * Withdrawable balance.
         */
        private double balance;
        /**
         * Non-withdrawable part (货家币).
         */
        private double noPice;
        /**
         * 1 once a pay password is set.
         */
        private int isSetPassword;

        /**
         * This returns only the withdrawable part. A total would be balance plus noPice, and that
         * sum is not computed anywhere in this class.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getNoPice() {
            return noPice;
        }

        public void setNoPice(double noPice) {
            this.noPice = noPice;
        }

        public int getIsSetPassword() {
            return isSetPassword;
        }

        public void setIsSetPassword(int isSetPassword) {
            this.isSetPassword = isSetPassword;
        }
    }
}
