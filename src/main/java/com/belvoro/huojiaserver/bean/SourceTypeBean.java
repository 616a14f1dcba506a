/*
 * Holds the goods-type reply. resultCode and msg form the status envelope, and data.list carries
 * the named types. Each type has a select flag that the client toggles locally. Fastjson fills the
 * fields through the setters, so renaming a field or accessor changes which JSON key it maps to.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/shipper/goodsType (parsed by fastjson).
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class SourceTypeBean {

    private DataBean data;
    /**
     * A primitive int, so a reply without resultCode reads as 0, which Envelope A treats as
     * success.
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
         * Stays null when the reply has no list key, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
