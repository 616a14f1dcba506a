/*
 * Holds the evaluation label options as data.list, where each ListBean is one label with an id and
 * display text, plus a select flag the client toggles. Fastjson fills the server fields and leaves
 * select at false.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/shipper/evaluateLabel (parsed by fastjson).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class EvaluateLabelBean {

    private DataBean data;
    /**
     * If the reply omits resultCode it stays 0, which is this envelope's success code.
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
         * Stays null when the reply carries no list key, so check it before iterating.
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
             * elId and elContent keep camel case, and getElId maps back to the property elId,
             * which matches the reply key.
             */
            private String elId;
            private String elContent;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean select;

            public String getElId() {
                return elId;
            }

            public void setElId(String elId) {
                this.elId = elId;
            }

            public String getElContent() {
                return elContent;
            }

            public void setElContent(String elContent) {
                this.elContent = elContent;
            }

            /**
             * Starts false after parsing, because boolean defaults to false and no reply key sets
             * it.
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
