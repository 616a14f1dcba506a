/*
 * Holds one page of invitation earnings as data.list, where each ListBean is a name, an amount and
 * a creation time. Both endpoints in the class comment parse into this same shape, so changing a
 * field changes how both replies are read.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/public/invitationProfit and invitationProfitn (one page of earnings).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class InvitationProfitBean {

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
         * Stays null when the reply omits the list key, so check it before iterating the page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * Holds a JSON number as a double; when it is absent it stays 0.0.
             */
            private double money;
            /**
             * Epoch milliseconds as text, for UtilBox.getDataStr.
             */
            private String creattime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            /**
             * Stored as text, not a number, so turning it into a date needs an explicit parse; it
             * is null when absent.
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
