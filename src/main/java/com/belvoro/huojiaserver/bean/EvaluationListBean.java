/*
 * Holds an evaluation listing result. The outer class wraps data with an integer error code and a
 * message, and DataBean carries two independent lists, one of LabelBean records and one of
 * EvaluateBean records, each with its own total. Every accessor just reads or writes one field,
 * with no checks, conversions or links between fields. As a result the two lists and their totals
 * can be filled in any order and may disagree.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

public class EvaluationListBean {

    /**
     * Null until setData is called, so reading getData().getEvaluate() must guard both levels
     * against null.
     */
    private DataBean data;
    /**
     * A primitive int, so it reads 0 whenever the value was never set.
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
         * label_total and evaluate_total are plain ints kept apart from the lists, and nothing
         * recomputes them. A total of 10 next to a list of 3 entries stays as given.
         */
        private int label_total;
        private int evaluate_total;
        private List<LabelBean> label;
        private List<EvaluateBean> evaluate;

        public int getLabel_total() {
            return label_total;
        }

        public void setLabel_total(int label_total) {
            this.label_total = label_total;
        }

        public int getEvaluate_total() {
            return evaluate_total;
        }

        public void setEvaluate_total(int evaluate_total) {
            this.evaluate_total = evaluate_total;
        }

        public List<LabelBean> getLabel() {
            // Returns the live list reference, not a copy, so edits through it change this bean;
            // it is null until setLabel runs.
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        /**
         * Stores the caller's list reference directly, and a null argument clears the list.
         */
        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * One label entry that holds both the el_-prefixed fields and the tol_-prefixed fields in
         * a single flat object, so one group can be filled while the other stays null.
         */
        public static class LabelBean {

            private String el_hide;
            private String el_delete;
            private String name;
            /**
             * num and total are Strings, so any arithmetic on them needs parsing first, and an
             * absent value is null rather than 0.
             */
            private String num;
            private String el_id;
            private String total;
            /**
             * The only numeric field of this class; as a primitive long it reads 0 when unset.
             */
            private long el_creattime;
            private String el_content;
            /**
             * tol_id : 表标签关联id
             * tol_labelid : 标签id
             * tol_uid : 业务id
             * tol_tid : 订单id
             * tol_delete : 0删除
             */
            private String tol_id;
            private String tol_labelid;
            private String tol_uid;
            private String tol_tid;
            /**
             * Kept as a String, so a check such as "0".equals(getTol_delete()) compares text and
             * returns false, without throwing, when the field is null.
             */
            private String tol_delete;

            public String getTol_labelid() {
                return tol_labelid;
            }

            public void setTol_labelid(String tol_labelid) {
                this.tol_labelid = tol_labelid;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTol_id() {
                return tol_id;
            }

            public void setTol_id(String tol_id) {
                this.tol_id = tol_id;
            }

            public String getTol_delete() {
                return tol_delete;
            }

            public void setTol_delete(String tol_delete) {
                this.tol_delete = tol_delete;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getEl_id() {
                return el_id;
            }

            public void setEl_id(String el_id) {
                this.el_id = el_id;
            }

            public String getEl_hide() {
                return el_hide;
            }

            public void setEl_hide(String el_hide) {
                this.el_hide = el_hide;
            }

            public String getEl_delete() {
                return el_delete;
            }

            public void setEl_delete(String el_delete) {
                this.el_delete = el_delete;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTol_uid() {
                return tol_uid;
            }

            public void setTol_uid(String tol_uid) {
                this.tol_uid = tol_uid;
            }

            public String getTol_tid() {
                return tol_tid;
            }

            public void setTol_tid(String tol_tid) {
                this.tol_tid = tol_tid;
            }

            public long getEl_creattime() {
                return el_creattime;
            }

            public void setEl_creattime(long el_creattime) {
                this.el_creattime = el_creattime;
            }

            public String getEl_content() {
                return el_content;
            }

            public void setEl_content(String el_content) {
                this.el_content = el_content;
            }
        }

        /**
         * One evaluation entry whose fields are independent of each other; only time and
         * tocCreattime are numeric.
         */
        public static class EvaluateBean {

            private String label;
            private String head;
            private String name;
            private String content;
            /**
             * tocUid, tocId and tocOid are three distinct String fields, and no relation between
             * them is enforced here.
             */
            private String tocUid;
            private String tocId;
            private String tocType;
            private String tocLevel;
            /**
             * time and tocCreattime are two separate longs, each 0 when unset, and setting one
             * does not update the other.
             */
            private long time;
            private long tocCreattime;
            private String tocDelete;
            private String tocOid;
            /**
             * star is held as text, so a rating used as a number must first be parsed, and it may
             * be null.
             */
            private String star;
            /**
             * tocCyuid : 商家用户id
             * tocContent : 商家回复内容
             * orderNum : 订单号
             */
            private String tocCyuid;
            private String tocContent;
            /**
             * orderNum is a field of its own, and nothing here derives it from tocOid or any other
             * field.
             */
            private String orderNum;

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getTocCyuid() {
                return tocCyuid;
            }

            public void setTocCyuid(String tocCyuid) {
                this.tocCyuid = tocCyuid;
            }

            public String getTocContent() {
                return tocContent;
            }

            public void setTocContent(String tocContent) {
                this.tocContent = tocContent;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getTocDelete() {
                return tocDelete;
            }

            public void setTocDelete(String tocDelete) {
                this.tocDelete = tocDelete;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getTocUid() {
                return tocUid;
            }

            public void setTocUid(String tocUid) {
                this.tocUid = tocUid;
            }

            public String getTocId() {
                return tocId;
            }

            public void setTocId(String tocId) {
                this.tocId = tocId;
            }

            public String getTocType() {
                return tocType;
            }

            public void setTocType(String tocType) {
                this.tocType = tocType;
            }

            public String getTocLevel() {
                return tocLevel;
            }

            public void setTocLevel(String tocLevel) {
                this.tocLevel = tocLevel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getTocCreattime() {
                return tocCreattime;
            }

            public void setTocCreattime(long tocCreattime) {
                this.tocCreattime = tocCreattime;
            }

            public String getTocOid() {
                return tocOid;
            }

            public void setTocOid(String tocOid) {
                this.tocOid = tocOid;
            }
        }
    }
}
