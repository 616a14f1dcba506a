/*
 * Holds the home banner reply as data.list, where each ListBean is an image path and its tap
 * target. It uses the error_code/message envelope, not resultCode/msg, so success is tested on
 * error_code.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/driver/banner (parsed by fastjson).
 * Envelope B: error_code 0 is success, message the text to show.
 */
public class HomeBannerBean {

    private DataBean data;
    /**
     * An omitted error_code stays 0, so the reply reads as success.
     */
    private int error_code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getError_code keeps the underscore, so the property fastjson binds is error_code, the same
     * as the reply key.
     */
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
         * Stays null when the reply has no list, so a missing key and an empty carousel are not
         * the same.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Server-relative image path.
             */
            private String image;
            /**
             * URL or HTML opened when the banner is tapped.
             */
            private String isContent;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIsContent() {
                return isContent;
            }

            public void setIsContent(String isContent) {
                this.isContent = isContent;
            }
        }
    }
}
