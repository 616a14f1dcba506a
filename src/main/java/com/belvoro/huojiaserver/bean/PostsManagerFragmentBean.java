/*
 * Holds a post-list response: an envelope with msg and resultCode wraps a DataBean whose postlist
 * has one PostlistBean per entry. Every field of PostlistBean is a String, including counters,
 * coordinates and creation times, so any numeric use needs a parse by the caller. The accessors
 * only read and write fields, with no validation or copying.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Uses the same msg and resultCode envelope as OrderListBean; resultCode reads 0 and msg null
 * until set.
 */
public class PostsManagerFragmentBean {

    private DataBean data;
    private String msg;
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

    public static class DataBean {
        /**
         * Null until setPostlist runs; the list passed in is stored by reference, not copied.
         */
        private List<PostlistBean> postlist;

        public List<PostlistBean> getPostlist() {
            return postlist;
        }

        public void setPostlist(List<PostlistBean> postlist) {
            this.postlist = postlist;
        }

        /**
         * Prefixes group related values. Nothing in this class ties pc_pid to p_id or pc_uid to
         * p_uid, so matching them is up to the caller.
         */
        public static class PostlistBean {
            private String p_id;
            private String u_img;
            private String uname;
            private String p_uid;
            /**
             * p_looknum, p_commentnum, p_forwardnum, p_upnum and p_collectnum are text, so they
             * must be parsed before comparing. As Strings, "12" sorts before "9".
             */
            private String p_looknum;
            private String p_img;
            private String u_phone;
            private String p_address;
            /**
             * Coordinates are Strings with no range check; they need parsing before any distance
             * math.
             */
            private String longitude;
            private String latitude;
            private String p_commentnum;
            private String p_content;
            private String p_forwardnum;
            private String pc_id;
            private String pc_uid;
            private String pc_pid;
            /**
             * Creation times are kept as text in whatever format they arrive; nothing enforces a
             * format.
             */
            private String pc_creattime;
            private String cl_content;
            /**
             * A String flag, so any text is accepted and nothing converts it to a boolean.
             */
            private String isup;
            private String p_upnum;
            private String p_collectnum;
            private String p_creattime;
            /**
             * A plain String field with getDelete and setDelete like the others; it has no effect
             * on the bean itself.
             */
            private String delete;

            public String getP_uid() {
                return p_uid;
            }

            public void setP_uid(String p_uid) {
                this.p_uid = p_uid;
            }

            public String getDelete() {
                return delete;
            }

            public void setDelete(String delete) {
                this.delete = delete;
            }

            public String getPc_pid() {
                return pc_pid;
            }

            public void setPc_pid(String pc_pid) {
                this.pc_pid = pc_pid;
            }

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

            public String getCl_content() {
                return cl_content;
            }

            public void setCl_content(String cl_content) {
                this.cl_content = cl_content;
            }

            public String getPc_creattime() {
                return pc_creattime;
            }

            public void setPc_creattime(String pc_creattime) {
                this.pc_creattime = pc_creattime;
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

            public String getP_commentnum() {
                return p_commentnum;
            }

            public void setP_commentnum(String p_commentnum) {
                this.p_commentnum = p_commentnum;
            }

            public String getPc_uid() {
                return pc_uid;
            }

            public void setPc_uid(String pc_uid) {
                this.pc_uid = pc_uid;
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

            public String getPc_id() {
                return pc_id;
            }

            public void setPc_id(String pc_id) {
                this.pc_id = pc_id;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getIsup() {
                return isup;
            }

            public void setIsup(String isup) {
                this.isup = isup;
            }

            public String getP_id() {
                return p_id;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }
        }
    }
}
