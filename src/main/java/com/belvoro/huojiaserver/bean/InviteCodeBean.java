package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/huoquyqm: yqm is the inviter's code, "" when there is none.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class InviteCodeBean {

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

        private String yqm;

        public String getYqm() {
            return yqm;
        }

        public void setYqm(String yqm) {
            this.yqm = yqm;
        }
    }
}
