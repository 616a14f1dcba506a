package com.belvoro.huojiaserver.bean;

/**
 * Reply of getCode, changePhone and setpaypwd.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class CodeBean {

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
