// Stand-in for AMap's AMapLocation (not served by Maven Central): one location report, read from the amap.location.* system properties.
package com.amap.api.location;

public class AMapLocation {

    private int errorCode;
    private String errorInfo = "";
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String address;

    /**
     * The location set in amap.location.lat / amap.location.lng (with amap.location.province, .city,
     * .district, .address, each "" when unset); an error report when lat/lng are unset or not numbers.
     */
    static AMapLocation fromSystemProperties() {
        AMapLocation location = new AMapLocation();
        try {
            location.latitude = Double.parseDouble(System.getProperty("amap.location.lat"));
            location.longitude = Double.parseDouble(System.getProperty("amap.location.lng"));
        } catch (NullPointerException | NumberFormatException e) {
            location.errorCode = 1;
            location.errorInfo = "no location available (amap.location.lat/lng not set)";
        }
        location.province = System.getProperty("amap.location.province", "");
        location.city = System.getProperty("amap.location.city", "");
        location.district = System.getProperty("amap.location.district", "");
        location.address = System.getProperty("amap.location.address", "");
        return location;
    }

    /** 0 for a location, non-zero for a failure described by getErrorInfo(). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
