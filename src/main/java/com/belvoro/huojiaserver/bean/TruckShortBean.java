/*
 * Maps a JSON object whose data array lists plate province prefixes; each entry has only a name,
 * and there is no status envelope to check.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Plate province prefixes, parsed from the fixed JSON in DialogShort.
 */
public class TruckShortBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
