package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/statement and api/public/weekNews.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class RolHintBean {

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
         * "1" once the statement was accepted.
         */
        private String state;
        /**
         * HTML.
         */
        private String content;
        /**
         * Epoch milliseconds; the weekly dialog shows once per value.
         */
        private long creattime;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreattime() {
            return creattime;
        }

        public void setCreattime(long creattime) {
            this.creattime = creattime;
        }
    }
}
