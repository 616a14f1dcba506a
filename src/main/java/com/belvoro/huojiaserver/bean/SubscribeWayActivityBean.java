/*
 * Holds a response as plain mutable objects: an outer record with a status code, a message and one
 * DataBean, which in turn carries a count and a list of ListBean entries. Each ListBean is a flat
 * set of string properties for place names, codes and coordinates, with no logic between them.
 * Nothing is computed, checked or copied; every getter hands back the stored value and every
 * setter replaces it, so objects can be filled in any order and read at once. The nested classes
 * are static, so each can be built on its own without an enclosing instance.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * The public no-argument constructor is implicit, so a new instance starts with data null,
 * error_code 0 and message null until the setters run.
 */
public class SubscribeWayActivityBean {

    private DataBean data;
    /**
     * Because error_code is a primitive int, it reads 0 both when a zero was set and when nothing
     * was set, and the two cases cannot be told apart from this object.
     */
    private int error_code;
    private String message;

    /**
     * Returns the stored reference, which is null until setData is called, so callers that chain
     * into getData().getList() need to handle that.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The property name follows the accessor: getError_code and setError_code form a bean property
     * named error_code, so renaming the method changes that name for anything that binds by
     * property.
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

    /**
     * This is a static nested class, so it can be created as new
     * SubscribeWayActivityBean.DataBean() without an outer object.
     */
    public static class DataBean {

        /**
         * total_count is kept apart from list and never compared with it, so a total_count of 25
         * stored next to a list of 10 entries is kept as is.
         */
        private int total_count;
        private List<ListBean> list;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * Returns the same List object that was set, not a copy, so adding to or clearing the
         * returned list changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null leaves getList returning null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every property is a String, including the ones holding coordinates and codes, so no
         * parsing or range check happens here and any numeric use must convert the text first.
         */
        public static class ListBean {

            /**
             * The sr-prefixed place fields come in plain, E and M variants (srCity, srCityE,
             * srCityM and so on), and each is an independent property with no link enforced
             * between them.
             */
            private String srCity;
            private String srCitycode;
            private String srLat;
            private String srCityE;
            private String srCountyE;
            private String srLng;
            /**
             * srDelete is text, not a boolean, and whatever value it holds is returned unchanged
             * because nothing here interprets it.
             */
            private String srDelete;
            private String city_S;
            private String srLngE;
            private String srProvince;
            private String id;
            private String srCounty;
            private String srCountycode;
            private String city_E;
            private String town_E;
            private String srLngM;
            private String town_S;
            private String srLatE;
            /**
             * srCreattime holds a time as a String with no format check or parsing.
             */
            private String srCreattime;
            private String srCitycodeE;
            private String srCountycodeE;
            private String srLatM;
            private String srProvincecodeE;
            private String srId;
            private String province_E;
            private String srCountycodeM;
            private String srProvinceE;
            private String srProvincecode;
            private String srProvincecodeM;
            private String srCityM;
            private String province_S;
            private String srCountyM;
            private String srUid;
            private String srProvinceM;
            private String srCitycodeM;

            /**
             * The accessors are not in field order and getProvince_S leads the list, but each pair
             * still reads and writes only its own field.
             */
            public String getProvince_S() {
                return province_S;
            }

            public void setProvince_S(String province_S) {
                this.province_S = province_S;
            }

            public String getSrCity() {
                return srCity;
            }

            public void setSrCity(String srCity) {
                this.srCity = srCity;
            }

            public String getSrCitycode() {
                return srCitycode;
            }

            public void setSrCitycode(String srCitycode) {
                this.srCitycode = srCitycode;
            }

            /**
             * Returns the latitude text exactly as stored, which is null if it was never set.
             */
            public String getSrLat() {
                return srLat;
            }

            public void setSrLat(String srLat) {
                this.srLat = srLat;
            }

            public String getSrCityE() {
                return srCityE;
            }

            public void setSrCityE(String srCityE) {
                this.srCityE = srCityE;
            }

            public String getSrCountyE() {
                return srCountyE;
            }

            public void setSrCountyE(String srCountyE) {
                this.srCountyE = srCountyE;
            }

            public String getSrLng() {
                return srLng;
            }

            public void setSrLng(String srLng) {
                this.srLng = srLng;
            }

            public String getSrDelete() {
                return srDelete;
            }

            public void setSrDelete(String srDelete) {
                this.srDelete = srDelete;
            }

            public String getCity_S() {
                return city_S;
            }

            public void setCity_S(String city_S) {
                this.city_S = city_S;
            }

            public String getSrLngE() {
                return srLngE;
            }

            public void setSrLngE(String srLngE) {
                this.srLngE = srLngE;
            }

            public String getSrProvince() {
                return srProvince;
            }

            public void setSrProvince(String srProvince) {
                this.srProvince = srProvince;
            }

            /**
             * id and srId are separate fields with separate accessors, so setting one leaves the
             * other untouched.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSrCounty() {
                return srCounty;
            }

            public void setSrCounty(String srCounty) {
                this.srCounty = srCounty;
            }

            public String getSrCountycode() {
                return srCountycode;
            }

            public void setSrCountycode(String srCountycode) {
                this.srCountycode = srCountycode;
            }

            public String getCity_E() {
                return city_E;
            }

            public void setCity_E(String city_E) {
                this.city_E = city_E;
            }

            public String getTown_E() {
                return town_E;
            }

            public void setTown_E(String town_E) {
                this.town_E = town_E;
            }

            public String getSrLngM() {
                return srLngM;
            }

            public void setSrLngM(String srLngM) {
                this.srLngM = srLngM;
            }

            /**
             * town_S and town_E, like province_S/province_E and city_S/city_E, are independent
             * pairs, and nothing fills one from the other.
             */
            public String getTown_S() {
                return town_S;
            }

            public void setTown_S(String town_S) {
                this.town_S = town_S;
            }

            public String getSrLatE() {
                return srLatE;
            }

            public void setSrLatE(String srLatE) {
                this.srLatE = srLatE;
            }

            public String getSrCreattime() {
                return srCreattime;
            }

            public void setSrCreattime(String srCreattime) {
                this.srCreattime = srCreattime;
            }

            public String getSrCitycodeE() {
                return srCitycodeE;
            }

            public void setSrCitycodeE(String srCitycodeE) {
                this.srCitycodeE = srCitycodeE;
            }

            public String getSrCountycodeE() {
                return srCountycodeE;
            }

            public void setSrCountycodeE(String srCountycodeE) {
                this.srCountycodeE = srCountycodeE;
            }

            public String getSrLatM() {
                return srLatM;
            }

            public void setSrLatM(String srLatM) {
                this.srLatM = srLatM;
            }

            public String getSrProvincecodeE() {
                return srProvincecodeE;
            }

            public void setSrProvincecodeE(String srProvincecodeE) {
                this.srProvincecodeE = srProvincecodeE;
            }

            public String getSrId() {
                return srId;
            }

            public void setSrId(String srId) {
                this.srId = srId;
            }

            public String getProvince_E() {
                return province_E;
            }

            public void setProvince_E(String province_E) {
                this.province_E = province_E;
            }

            public String getSrCountycodeM() {
                return srCountycodeM;
            }

            public void setSrCountycodeM(String srCountycodeM) {
                this.srCountycodeM = srCountycodeM;
            }

            public String getSrProvinceE() {
                return srProvinceE;
            }

            public void setSrProvinceE(String srProvinceE) {
                this.srProvinceE = srProvinceE;
            }

            public String getSrProvincecode() {
                return srProvincecode;
            }

            public void setSrProvincecode(String srProvincecode) {
                this.srProvincecode = srProvincecode;
            }

            public String getSrProvincecodeM() {
                return srProvincecodeM;
            }

            public void setSrProvincecodeM(String srProvincecodeM) {
                this.srProvincecodeM = srProvincecodeM;
            }

            public String getSrCityM() {
                return srCityM;
            }

            public void setSrCityM(String srCityM) {
                this.srCityM = srCityM;
            }

            public String getSrCountyM() {
                return srCountyM;
            }

            public void setSrCountyM(String srCountyM) {
                this.srCountyM = srCountyM;
            }

            public String getSrUid() {
                return srUid;
            }

            public void setSrUid(String srUid) {
                this.srUid = srUid;
            }

            public String getSrProvinceM() {
                return srProvinceM;
            }

            public void setSrProvinceM(String srProvinceM) {
                this.srProvinceM = srProvinceM;
            }

            public String getSrCitycodeM() {
                return srCitycodeM;
            }

            /**
             * Like every other setter here, this one simply overwrites, with no change
             * notification or validation.
             */
            public void setSrCitycodeM(String srCitycodeM) {
                this.srCitycodeM = srCitycodeM;
            }
        }
    }
}
