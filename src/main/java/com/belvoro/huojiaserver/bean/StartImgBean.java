/*
 * Carries the startup-image reply: the status envelope, plus data with imgset (the splash image
 * path) and num (the member count), both kept as strings.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/lmyapi/startupimgs: splash image path and member count.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class StartImgBean {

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

        private String imgset;
        /**
         * A string rather than a number, so any arithmetic or number formatting needs an explicit
         * parse, which can fail on non-numeric text.
         */
        private String num;

        public String getImgset() {
            return imgset;
        }

        public void setImgset(String imgset) {
            this.imgset = imgset;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
