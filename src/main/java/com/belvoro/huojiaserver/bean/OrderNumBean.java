/*
 * Holds order counts for four groups, sureNum, roadNum, payNum and evaluateNum, all as text inside
 * data. The reply uses the resultCode/msg envelope, and a caller reads the counts only after
 * checking resultCode.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/orderNum: order counts per state1 group, as text.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class OrderNumBean {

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
         * Counts arrive as text, so arithmetic or a zero test needs Integer.parseInt first.
         * parseInt turns "3" into 3 but throws NumberFormatException on null, which is what an
         * absent key leaves, and on text that is not digits.
         */
        private String sureNum;
        private String roadNum;
        private String payNum;
        private String evaluateNum;

        public String getSureNum() {
            return sureNum;
        }

        public void setSureNum(String sureNum) {
            this.sureNum = sureNum;
        }

        public String getRoadNum() {
            return roadNum;
        }

        public void setRoadNum(String roadNum) {
            this.roadNum = roadNum;
        }

        public String getPayNum() {
            return payNum;
        }

        public void setPayNum(String payNum) {
            this.payNum = payNum;
        }

        public String getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(String evaluateNum) {
            this.evaluateNum = evaluateNum;
        }
    }
}
