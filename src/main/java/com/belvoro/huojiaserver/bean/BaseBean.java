package com.belvoro.huojiaserver.bean;

/**
 * Generic reply of the order, offer and payment actions (parsed by Gson and fastjson).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class BaseBean {

    private int resultCode;
    private String msg;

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
}
