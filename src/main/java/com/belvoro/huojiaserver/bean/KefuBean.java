/*
 * Holds the customer service reply. Its data carries a phone number, a WeChat id and
 * questionslist, the FAQ entries, each with question text, an HTML answer and a creation time.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/kefu: service phone, WeChat id and the FAQ.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class KefuBean {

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
         * tel and weixin are plain text and stay null when the reply leaves them out.
         */
        private String tel;
        private String weixin;
        /**
         * Stays null when the reply has no questionslist key, so check it before building the FAQ.
         */
        private List<QuestionslistBean> questionslist;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public List<QuestionslistBean> getQuestionslist() {
            return questionslist;
        }

        public void setQuestionslist(List<QuestionslistBean> questionslist) {
            this.questionslist = questionslist;
        }

        public static class QuestionslistBean {

            /**
             * The lower-case letter after get matters: by the JavaBeans naming rule getqId yields
             * the property qId, but getQId would yield QId because its first two letters are upper
             * case, so recasing the accessors breaks the match with the reply key qId.
             */
            private String qId;
            private String qQuestions;
            /**
             * HTML.
             */
            private String qAnswer;
            /**
             * Epoch milliseconds as text.
             */
            private String qCreattime;

            public String getqId() {
                return qId;
            }

            public void setqId(String qId) {
                this.qId = qId;
            }

            public String getqQuestions() {
                return qQuestions;
            }

            public void setqQuestions(String qQuestions) {
                this.qQuestions = qQuestions;
            }

            /**
             * The answer is markup, so showing it as plain text would show its tags.
             */
            public String getqAnswer() {
                return qAnswer;
            }

            public void setqAnswer(String qAnswer) {
                this.qAnswer = qAnswer;
            }

            /**
             * Text, not a number; it is null when absent.
             */
            public String getqCreattime() {
                return qCreattime;
            }

            public void setqCreattime(String qCreattime) {
                this.qCreattime = qCreattime;
            }
        }
    }
}
