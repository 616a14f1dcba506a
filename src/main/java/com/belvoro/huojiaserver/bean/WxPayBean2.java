/*
 * Holds the deposit-payment reply when paying by WeChat: the Envelope A pair resultCode and msg,
 * and data.orderinfo with the six string values a PayReq needs. It differs from WxPayBean only in
 * the envelope. Code that checks error_code for WxPayBean must check resultCode here.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/driver/payEarnest with WeChat.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class WxPayBean2 {

    private DataBean data;
    /**
     * A primitive int, so a reply without resultCode reads as 0, the Envelope A success value.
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
         * Null when the reply has no orderinfo key; check it together with resultCode before
         * reading it.
         */
        private OrderinfoBean orderinfo;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        /**
         * Matches WxPayBean's order info field for field but is a separate type, so a helper that
         * fills a PayReq from one does not accept the other.
         */
        public static class OrderinfoBean {

            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonceStr;
            private String timeStamp;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public void setPrepayId(String prepayId) {
                this.prepayId = prepayId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
