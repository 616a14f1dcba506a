package com.belvoro.huojiaserver.bean;

/**
 * Reply of the post actions: addpost, postcaozuo, deletepost.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class communityFragmentBean {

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
