/*
 * Holds a two-part payload as mutable objects: an outer record with msg, resultCode and one
 * DataBean, whose two lists carry PostlistBean and ImgsetlistBean entries. The classes only store
 * and return values: no list is copied, no field is validated and nothing is derived, so reads
 * simply reflect the last set call.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

public class TwoFragmentBean {

    private DataBean data;
    private String msg;
    /**
     * resultCode is a primitive int defaulting to 0, so an unset code and a code set to 0 look the
     * same.
     */
    private int resultCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * postlist and imgsetlist are independent, so either may be null or empty while the other
     * holds entries, and no ordering or size relation is kept between them.
     */
    public static class DataBean {
        private List<PostlistBean> postlist;
        private List<ImgsetlistBean> imgsetlist;

        /**
         * Returns the stored list itself, so edits made through the returned reference change this
         * bean.
         */
        public List<PostlistBean> getPostlist() {
            return postlist;
        }

        public void setPostlist(List<PostlistBean> postlist) {
            this.postlist = postlist;
        }

        public List<ImgsetlistBean> getImgsetlist() {
            return imgsetlist;
        }

        public void setImgsetlist(List<ImgsetlistBean> imgsetlist) {
            this.imgsetlist = imgsetlist;
        }

        /**
         * Mixes types: latitude and longitude are doubles, while every count, flag and id is a
         * String.
         */
        public static class PostlistBean {

            private String u_img;
            /**
             * latitude and longitude are primitive doubles that start at 0.0, so a post whose
             * coordinates were never set reads as 0.0, 0.0 rather than as missing.
             */
            private double latitude;
            private String p_img;
            /**
             * iscollect and isup are String flags, not booleans, so their values pass through
             * unchanged and nothing here maps them to true or false.
             */
            private String iscollect;
            private double longitude;
            private String p_address;
            private String isup;
            /**
             * The up, collect, comment, forward and look counts are Strings, so comparing them as
             * text puts "9" after "10"; convert them with Integer.parseInt or similar before
             * ordering or arithmetic.
             */
            private String p_upnum;
            private String p_collectnum;
            private String p_commentnum;
            private String p_forwardnum;
            /**
             * p_creattime is plain text, and no date parsing occurs.
             */
            private String p_creattime;
            private String u_phone;
            private String p_content;
            private String uname;
            private String cl_content;
            private String p_id;
            private String p_looknum;

            public String getP_looknum() {
                return p_looknum;
            }

            public void setP_looknum(String p_looknum) {
                this.p_looknum = p_looknum;
            }

            public String getP_img() {
                return p_img;
            }

            public void setP_img(String p_img) {
                this.p_img = p_img;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getU_img() {
                return u_img;
            }

            public void setU_img(String u_img) {
                this.u_img = u_img;
            }

            public String getP_upnum() {
                return p_upnum;
            }

            public void setP_upnum(String p_upnum) {
                this.p_upnum = p_upnum;
            }

            public String getP_collectnum() {
                return p_collectnum;
            }

            public void setP_collectnum(String p_collectnum) {
                this.p_collectnum = p_collectnum;
            }

            public String getP_creattime() {
                return p_creattime;
            }

            public void setP_creattime(String p_creattime) {
                this.p_creattime = p_creattime;
            }

            /**
             * Returns the primitive value directly, so there is no null case, unlike the String
             * getters.
             */
            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public String getCl_content() {
                return cl_content;
            }

            public void setCl_content(String cl_content) {
                this.cl_content = cl_content;
            }

            public String getIscollect() {
                return iscollect;
            }

            public void setIscollect(String iscollect) {
                this.iscollect = iscollect;
            }

            public String getP_address() {
                return p_address;
            }

            public void setP_address(String p_address) {
                this.p_address = p_address;
            }

            public String getU_phone() {
                return u_phone;
            }

            public void setU_phone(String u_phone) {
                this.u_phone = u_phone;
            }

            public String getIsup() {
                return isup;
            }

            public void setIsup(String isup) {
                this.isup = isup;
            }

            public String getP_commentnum() {
                return p_commentnum;
            }

            public void setP_commentnum(String p_commentnum) {
                this.p_commentnum = p_commentnum;
            }

            public String getP_content() {
                return p_content;
            }

            public void setP_content(String p_content) {
                this.p_content = p_content;
            }

            public String getP_forwardnum() {
                return p_forwardnum;
            }

            public void setP_forwardnum(String p_forwardnum) {
                this.p_forwardnum = p_forwardnum;
            }

            public String getP_id() {
                return p_id;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }

            /**
             * Longitude is read and written independently of latitude, so a caller can leave the
             * pair half set.
             */
            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }

        /**
         * Each field carries the is prefix and is a String; isType and isLink are stored as given,
         * and nothing here chooses behaviour from them.
         */
        public static class ImgsetlistBean {

            private String isCreattime;
            private String isContent;
            private String isType;
            private String isId;
            private String isLink;

            /**
             * Each getter and setter pair here touches one field only, so setting isLink leaves
             * isType and the rest as they were.
             */
            public String getIsLink() {
                return isLink;
            }

            public void setIsLink(String isLink) {
                this.isLink = isLink;
            }

            public String getIsCreattime() {
                return isCreattime;
            }

            public void setIsCreattime(String isCreattime) {
                this.isCreattime = isCreattime;
            }

            public String getIsId() {
                return isId;
            }

            public void setIsId(String isId) {
                this.isId = isId;
            }

            public String getIsContent() {
                return isContent;
            }

            public void setIsContent(String isContent) {
                this.isContent = isContent;
            }

            public String getIsType() {
                return isType;
            }

            /**
             * Like the rest, this final setter overwrites without checks.
             */
            public void setIsType(String isType) {
                this.isType = isType;
            }
        }
    }
}
