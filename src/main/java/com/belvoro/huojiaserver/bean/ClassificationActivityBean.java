/*
 * Holds the list of post classes a driver can choose: the envelope code and text, plus entries
 * that each have an id, a class name and a check flag. The id and name come from the reply. check
 * starts false and changes only through setCheck, so the entries can also hold the chosen state of
 * a picker.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/driver/postClassList (post classes).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class ClassificationActivityBean {

    /**
     * This is null if the reply has no data object.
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
         * This is null when the reply has no list field. Entries keep the server's order.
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
             * The id is text, so compare it with equals; it is stored exactly as sent.
             */
            private String id;
            private String className;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Setting one entry's flag leaves the others untouched. For a single choice, clear the
             * rest first.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
