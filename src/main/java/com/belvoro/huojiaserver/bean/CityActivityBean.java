/*
 * Holds the region tree for the place picker: a list of provinces, each with its cities, each city
 * with its districts. Every level carries a name, a region id as text and a check flag the reply
 * does not set. That flag starts false and changes only through setCheck. ProvinceAdapter reads
 * the name and flag from ProvinceListBean and TownAdapter from DistrictListBean. Choosing a place
 * means walking down from a province to its cityList and then to a city's districtList.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/public/cityList: the province/city/district tree; the ids are region codes.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class CityActivityBean {

    /**
     * This is null if the reply has no data object.
     */
    private DataBean data;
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
         * This is the top of the tree, kept in reply order. Nothing here sorts or indexes it, so
         * finding an id takes a linear scan.
         */
        private List<ProvinceListBean> provinceList;

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        public static class ProvinceListBean {

            private String province;
            /**
             * The region code is kept as text rather than a number, so it keeps its exact digits
             * when it is sent back.
             */
            private String provinceId;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean check;
            /**
             * This is null if a province arrives with no cities, so check it before descending.
             */
            private List<CityListBean> cityList;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Flags are independent per bean. Setting one does not clear its siblings or the
             * levels above or below, so the caller keeps a single choice by resetting the others.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            /**
             * This is the middle level of the tree. It mirrors ProvinceListBean, with city in
             * place of province.
             */
            public static class CityListBean {

                private String city;
                private String cityId;
                /**
                 * Client-side choice flag, not sent by the server.
                 */
                private boolean check;
                /**
                 * This is null if the city has no districts in the reply.
                 */
                private List<DistrictListBean> districtList;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<DistrictListBean> getDistrictList() {
                    return districtList;
                }

                public void setDistrictList(List<DistrictListBean> districtList) {
                    this.districtList = districtList;
                }

                /**
                 * This is the leaf level, from which TownAdapter takes the district name and check
                 * flag.
                 */
                public static class DistrictListBean {

                    private String district;
                    /**
                     * Like the other ids in the tree, this is the region code as text, stored
                     * unchanged.
                     */
                    private String districtId;
                    /**
                     * Client-side choice flag, not sent by the server.
                     */
                    private boolean check;

                    public String getDistrict() {
                        return district;
                    }

                    public void setDistrict(String district) {
                        this.district = district;
                    }

                    public String getDistrictId() {
                        return districtId;
                    }

                    public void setDistrictId(String districtId) {
                        this.districtId = districtId;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }
        }
    }
}
