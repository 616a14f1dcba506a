/*
 * Holds the reply listing submitted suggestions: the envelope code and text, plus a list of
 * entries. Each entry has its content and its creation time as text. Values are stored exactly as
 * parsed.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/suggestlist.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class AdviceListBean {

    /**
     * This is null if the reply has no data object, so check it before reading the list.
     */
    private DataBean data;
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
         * This is null when the reply has no list field. Each entry keeps the server's order.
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
             * The content is shown as sent, and no length limit or trimming is applied here.
             */
            private String sContent;
            /**
             * Epoch milliseconds as text.
             */
            private String sCreattime;

            public String getsContent() {
                return sContent;
            }

            public void setsContent(String sContent) {
                this.sContent = sContent;
            }

            /**
             * The time is kept as the server's string, with no parsing or time-zone handling in
             * this class.
             */
            public String getsCreattime() {
                return sCreattime;
            }

            public void setsCreattime(String sCreattime) {
                this.sCreattime = sCreattime;
            }
        }
    }
}
