/*
 * Holds the same set of filter fields as a mutable value object: six location ids with _s and _e
 * suffixes plus carLength, carType and goodsType. Each field is read and written through its own
 * accessor, with no logic linking them.
 */
package com.belvoro.huojiaserver.event;

public class SourceInfoEvent {

    /**
     * The location ids default to "" while carLength, carType and goodsType default to null, so
     * callers checking for an empty filter must test these two groups differently.
     */
    private String proId_e ="";
    private String cityId_e = "";
    private String townId_e= "";
    private String proId_s= "";
    private String cityId_s= "";
    private String townId_s= "";
    private String carLength;
    private String carType;
    private String goodsType;

    public String getProId_e() {
        return proId_e;
    }

    public void setProId_e(String proId_e) {
        this.proId_e = proId_e;
    }

    public String getCityId_e() {
        return cityId_e;
    }

    public void setCityId_e(String cityId_e) {
        this.cityId_e = cityId_e;
    }

    public String getTownId_e() {
        return townId_e;
    }

    public void setTownId_e(String townId_e) {
        this.townId_e = townId_e;
    }

    public String getProId_s() {
        return proId_s;
    }

    public void setProId_s(String proId_s) {
        this.proId_s = proId_s;
    }

    public String getCityId_s() {
        return cityId_s;
    }

    public void setCityId_s(String cityId_s) {
        this.cityId_s = cityId_s;
    }

    public String getTownId_s() {
        return townId_s;
    }

    public void setTownId_s(String townId_s) {
        this.townId_s = townId_s;
    }

    /**
     * These are plain accessors with no validation, so the value set is the value returned, null
     * included.
     */
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
