/*
 * Describes a route with three stops (start, middle and end), each given as a province, city and
 * country name plus a matching code, for eighteen String fields in all. The fields have no access
 * modifier, so code in the same package can read or write them directly as well as through the
 * getters and setters. Nothing keeps a name and its code in agreement or requires any stop to be
 * filled.
 */
package com.belvoro.huojiaserver.bean;

/**
 * No constructor is declared, so the implicit default constructor leaves every field null.
 */
public class RangeBean {
    /**
     * Package-private fields: same-package code can assign them without going through the setters.
     */
    String startprovince;
    String startcity;
    String startcountry;

    public String getStartprovince() {
        return startprovince;
    }

    public void setStartprovince(String startprovince) {
        this.startprovince = startprovince;
    }

    public String getStartcity() {
        return startcity;
    }

    public void setStartcity(String startcity) {
        this.startcity = startcity;
    }

    public String getStartcountry() {
        return startcountry;
    }

    public void setStartcountry(String startcountry) {
        this.startcountry = startcountry;
    }

    /**
     * The code fields are declared after the start-name accessors; declaration order has no effect
     * on behaviour.
     */
    String startprovincecode;
    String startcitycode;
    String startcountrycode;
    /**
     * The middle stop may be left unset, in which case all six middle getters return null.
     */
    String middleprovince;
    String middlecity;
    String middlecountry;
    String middleprovincecode;
    String middlecitycode;
    String middlecountrycode;
    /**
     * The end stop follows the same name-and-code layout as start and middle.
     */
    String endprovince;
    String endcity;
    String endcountry;
    String endprovincecode;
    String endcitycode;
    String endcountrycode;

    public String getStartprovincecode() {
        return startprovincecode;
    }

    /**
     * Sets only the code; startprovince keeps whatever value it had.
     */
    public void setStartprovincecode(String startprovincecode) {
        this.startprovincecode = startprovincecode;
    }

    public String getStartcitycode() {
        return startcitycode;
    }

    public void setStartcitycode(String startcitycode) {
        this.startcitycode = startcitycode;
    }

    public String getStartcountrycode() {
        return startcountrycode;
    }

    public void setStartcountrycode(String startcountrycode) {
        this.startcountrycode = startcountrycode;
    }

    public String getMiddleprovince() {
        return middleprovince;
    }

    public void setMiddleprovince(String middleprovince) {
        this.middleprovince = middleprovince;
    }

    public String getMiddlecity() {
        return middlecity;
    }

    public void setMiddlecity(String middlecity) {
        this.middlecity = middlecity;
    }

    public String getMiddlecountry() {
        return middlecountry;
    }

    public void setMiddlecountry(String middlecountry) {
        this.middlecountry = middlecountry;
    }

    public String getMiddleprovincecode() {
        return middleprovincecode;
    }

    public void setMiddleprovincecode(String middleprovincecode) {
        this.middleprovincecode = middleprovincecode;
    }

    public String getMiddlecitycode() {
        return middlecitycode;
    }

    public void setMiddlecitycode(String middlecitycode) {
        this.middlecitycode = middlecitycode;
    }

    public String getMiddlecountrycode() {
        return middlecountrycode;
    }

    public void setMiddlecountrycode(String middlecountrycode) {
        this.middlecountrycode = middlecountrycode;
    }

    public String getEndprovince() {
        return endprovince;
    }

    public void setEndprovince(String endprovince) {
        this.endprovince = endprovince;
    }

    public String getEndcity() {
        return endcity;
    }

    public void setEndcity(String endcity) {
        this.endcity = endcity;
    }

    public String getEndcountry() {
        return endcountry;
    }

    public void setEndcountry(String endcountry) {
        this.endcountry = endcountry;
    }

    public String getEndprovincecode() {
        return endprovincecode;
    }

    public void setEndprovincecode(String endprovincecode) {
        this.endprovincecode = endprovincecode;
    }

    public String getEndcitycode() {
        return endcitycode;
    }

    public void setEndcitycode(String endcitycode) {
        this.endcitycode = endcitycode;
    }

    public String getEndcountrycode() {
        return endcountrycode;
    }

    public void setEndcountrycode(String endcountrycode) {
        this.endcountrycode = endcountrycode;
    }
}
