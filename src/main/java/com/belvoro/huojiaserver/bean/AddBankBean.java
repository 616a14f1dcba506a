package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/driver/addBankCard and api/driver/delBankCard.
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class AddBankBean {

    private int error_code;
    private String message;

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
}
