/*
 * Holds a guide image listing result. The outer class wraps data with a message string and an
 * integer result code, and DataBean carries a list of ImgsetlistBean records. Each accessor reads
 * or writes one field only.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

public class GuideImgBean {

    private DataBean data;
    private String msg;
    /**
     * Named differently from the error_code and message fields of the other beans here; as an int
     * it reads 0 when unset.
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

    public static class DataBean {
        private List<ImgsetlistBean> imgsetlist;

        public List<ImgsetlistBean> getImgsetlist() {
            // Returns the stored list reference itself, and it is null until setImgsetlist is
            // called.
            return imgsetlist;
        }

        public void setImgsetlist(List<ImgsetlistBean> imgsetlist) {
            this.imgsetlist = imgsetlist;
        }

        public static class ImgsetlistBean {

            /**
             * isId and isType are primitive ints, so an unset value reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int isId;
            /**
             * Typed as Object, so it accepts a value of any type; callers must check with
             * instanceof before casting, or the cast throws ClassCastException.
             */
            private Object isContent;
            private int isType;
            private long isCreattime;
            private String isLink;

            public String getIsLink() {
                return isLink;
            }

            public void setIsLink(String isLink) {
                this.isLink = isLink;
            }

            public long getIsCreattime() {
                return isCreattime;
            }

            public void setIsCreattime(long isCreattime) {
                this.isCreattime = isCreattime;
            }

            public int getIsId() {
                return isId;
            }

            public void setIsId(int isId) {
                this.isId = isId;
            }

            public Object getIsContent() {
                return isContent;
            }

            public void setIsContent(Object isContent) {
                this.isContent = isContent;
            }

            public int getIsType() {
                return isType;
            }

            public void setIsType(int isType) {
                this.isType = isType;
            }
        }
    }
}
