package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/driver/getdingjin (parsed by fastjson): deposit and service fee as numeric text.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class DingjinBean {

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

        private String money;
        private String fuwumoney;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getFuwumoney() {
            return fuwumoney;
        }

        public void setFuwumoney(String fuwumoney) {
            this.fuwumoney = fuwumoney;
        }
    }
}
