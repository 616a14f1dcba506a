/*
 * Holds one page of user messages, nested three levels as data.list.records. The list key here is
 * a page object, not an array, and records is the array of messages. Each RecordsBean is one
 * message with its id, type, title, content, creation time, read marker and the id of a related
 * item. Reaching the messages means going through data, then list, then records, and each step is
 * null when the reply leaves that key out.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/usermessagelist.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class MessageListActivityBean {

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
         * Typed as one ListBean, not a List as in the other replies, because the reply's list key
         * holds a page object; a List type would no longer match that object.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * A page object: records is the page's list.
         */
        public static class ListBean {

            /**
             * Stays null when the page has no records key, so check it before iterating.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                private String umId;
                /**
                 * umType and umRead are text, and nothing here converts them, so any test compares
                 * strings with equals.
                 */
                private String umType;
                private String umTitle;
                private String umContent;
                /**
                 * Epoch milliseconds as text.
                 */
                private String umCreattime;
                private String umRead;
                /**
                 * Id of the related order or source.
                 */
                private String umQtid;

                public String getUmId() {
                    return umId;
                }

                public void setUmId(String umId) {
                    this.umId = umId;
                }

                public String getUmType() {
                    return umType;
                }

                public void setUmType(String umType) {
                    this.umType = umType;
                }

                public String getUmTitle() {
                    return umTitle;
                }

                public void setUmTitle(String umTitle) {
                    this.umTitle = umTitle;
                }

                public String getUmContent() {
                    return umContent;
                }

                public void setUmContent(String umContent) {
                    this.umContent = umContent;
                }

                public String getUmCreattime() {
                    return umCreattime;
                }

                public void setUmCreattime(String umCreattime) {
                    this.umCreattime = umCreattime;
                }

                public String getUmRead() {
                    return umRead;
                }

                public void setUmRead(String umRead) {
                    this.umRead = umRead;
                }

                /**
                 * The related id is kept as text and is null when the message has no umQtid key.
                 */
                public String getUmQtid() {
                    return umQtid;
                }

                public void setUmQtid(String umQtid) {
                    this.umQtid = umQtid;
                }
            }
        }
    }
}
