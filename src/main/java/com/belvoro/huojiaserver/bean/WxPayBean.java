/*
 * Holds the recharge reply when paying by WeChat: the Envelope B pair error_code and message, and
 * data.orderinfo with the six values a PayReq needs. Every value is a string, timeStamp included,
 * so it can be handed on without conversion. Field names are camel case, such as appId and
 * prepayId, and the parser fills a field only from a reply key with that name.
 */
package com.belvoro.huojiaserver.bean;

/**
 * Reply of api/public/recharge with WeChat: orderinfo holds the PayReq values.
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class WxPayBean {

    private DataBean data;
    /**
     * A primitive int, so a reply with no error_code reads as 0, the Envelope B success value.
     */
    private int error_code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        /**
         * Null when the reply has no orderinfo key, so read it only after checking both this field
         * and error_code.
         */
        private OrderinfoBean orderinfo;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        /**
         * Has the same six keys as WxPayBean2's order info but is a separate type, so code that
         * builds a PayReq from one cannot take the other.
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
