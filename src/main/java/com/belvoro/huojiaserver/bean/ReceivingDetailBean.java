/*
 * Holds a detail response whose envelope uses message and error_code, unlike the msg and
 * resultCode names in the list responses, and wraps a single DataBean record rather than a list.
 * The record carries start and end location triples, two address-detail Strings, car* and release*
 * fields and one coordinate pair. All of them are Strings except uninstallTime, a long. The
 * accessors only store and return fields, without checks.
 */
package com.belvoro.huojiaserver.bean;

/**
 * No constructor is declared, so data and message start null and error_code starts at 0.
 */
public class ReceivingDetailBean {

    /**
     * One record, not a list, so a missing record is signalled only by null.
     */
    private DataBean data;
    private String message;
    /**
     * An int that reads 0 when unset, so an unset code cannot be told apart from an explicit 0.
     */
    private int error_code;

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

    /**
     * All String fields default to null, and uninstallTime defaults to 0.
     */
    public static class DataBean {
        /**
         * The six location Strings are independent, and no accessor checks that they agree.
         */
        private String province_S;
        private String city_S;
        private String town_S;
        private String province_E;
        private String city_E;
        private String town_E;
        private String transportType;
        /**
         * carWeight, freight, carLength and carVolume are text, so a caller must parse them before
         * doing arithmetic.
         */
        private String carWeight;
        private String freight;
        /**
         * carPhone and releasePhone are separate fields; setting one never touches the other.
         */
        private String carPhone;
        private String releaseName;
        private String releasePhone;
        private String carHead;
        private String carName;
        /**
         * The only non-String field in the record; a long is needed for 13-digit values like those
         * in the order samples.
         */
        private long uninstallTime;
        private String carLength;
        private String carVolume;
        /**
         * adsDetail_S and adsDetail_E are stored apart from the province, city and town triples,
         * and nothing combines them.
         */
        private String adsDetail_S;
        private String adsDetail_E;
        private String releaseCompany;
        private String carNum;
        private String carType;
        /**
         * One latitude and longitude pair, held as Strings; they must be parsed before use and are
         * not range-checked.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getReleaseCompany() {
            return releaseCompany;
        }

        public void setReleaseCompany(String releaseCompany) {
            this.releaseCompany = releaseCompany;
        }

        public String getTown_S() {
            return town_S;
        }

        public void setTown_S(String town_S) {
            this.town_S = town_S;
        }

        public String getAdsDetail_S() {
            return adsDetail_S;
        }

        public void setAdsDetail_S(String adsDetail_S) {
            this.adsDetail_S = adsDetail_S;
        }

        public String getProvince_S() {
            return province_S;
        }

        public void setProvince_S(String province_S) {
            this.province_S = province_S;
        }

        public String getCarHead() {
            return carHead;
        }

        public void setCarHead(String carHead) {
            this.carHead = carHead;
        }

        public String getReleasePhone() {
            return releasePhone;
        }

        public void setReleasePhone(String releasePhone) {
            this.releasePhone = releasePhone;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getReleaseName() {
            return releaseName;
        }

        public void setReleaseName(String releaseName) {
            this.releaseName = releaseName;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public String getCarPhone() {
            return carPhone;
        }

        public void setCarPhone(String carPhone) {
            this.carPhone = carPhone;
        }

        public String getProvince_E() {
            return province_E;
        }

        public void setProvince_E(String province_E) {
            this.province_E = province_E;
        }

        public String getCarVolume() {
            return carVolume;
        }

        public void setCarVolume(String carVolume) {
            this.carVolume = carVolume;
        }

        public String getCity_S() {
            return city_S;
        }

        public void setCity_S(String city_S) {
            this.city_S = city_S;
        }

        public String getAdsDetail_E() {
            return adsDetail_E;
        }

        public void setAdsDetail_E(String adsDetail_E) {
            this.adsDetail_E = adsDetail_E;
        }

        public long getUninstallTime() {
            return uninstallTime;
        }

        public void setUninstallTime(long uninstallTime) {
            this.uninstallTime = uninstallTime;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
