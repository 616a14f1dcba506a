/*
 * Holds the comments of a post as data.list, where each ListBean is a top-level comment with
 * author fields, a time, text, a delete marker and its own replyList of ReplyListBean replies. The
 * nesting is two levels only: a reply carries no list of its own, so there is no place here for a
 * reply to a reply. Both endpoints in the class comment parse into this same shape.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/driver/postCommentList and postCommentList1 (comments of a post).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class PostsDetailsActivityBean {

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
         * Stays null when the reply has no list key, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            /**
             * head and name belong to the commenter; both are text and stay null when absent.
             */
            private String head;
            private String name;
            /**
             * Epoch milliseconds as text.
             */
            private String time;
            private String content;
            /**
             * "0" means deleted.
             */
            private String delete;
            /**
             * Never null in a reply; the adapter reads its size.
             */
            private List<ReplyListBean> replyList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * A String, so the check is "0".equals(delete); a missing key leaves null, and that
             * check then treats the comment as not deleted.
             */
            public String getDelete() {
                return delete;
            }

            public void setDelete(String delete) {
                this.delete = delete;
            }

            /**
             * A ListBean made with new rather than parsed from a reply starts with replyList set
             * to null, so any reader that calls size() without a null check fails on it.
             */
            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            public static class ReplyListBean {

                /**
                 * A reply repeats id, name, head, content and time from the comment level but has
                 * no delete marker and no replyList.
                 */
                private String id;
                private String name;
                private String head;
                private String content;
                /**
                 * Epoch milliseconds as text.
                 */
                private String time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Text, not a number, so turning it into a date needs an explicit parse.
                 */
                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
