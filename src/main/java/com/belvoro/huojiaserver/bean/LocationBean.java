/*
 * Describes one place by title, address, coordinates, distance and a choice flag. compareTo orders
 * beans by distance alone, so Collections.sort puts the nearest place first.
 */
package com.belvoro.huojiaserver.bean;

import java.io.Serializable;

/**
 * A picked or searched place. Carried back in an Intent as "data", so it is Serializable; sorts
 * nearest first by distance (metres).
 */
public class LocationBean implements Serializable, Comparable<LocationBean> {

    private String title;
    private String address;
    private double lat;
    private double lng;
    /**
     * Distance in metres as an int; if it was never set it stays 0, which sorts ahead of every
     * positive distance.
     */
    private int distance;
    /**
     * This field is not transient, so a choice survives with the rest of the bean when it is
     * passed through an Intent.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int compareTo(LocationBean o) {
        // Integer.compare avoids the overflow that subtracting distances could hit; for 45 and
        // 120, compare(45, 120) is negative, so the 45 m place sorts first. Two different places
        // at equal distance compare as 0, so a sorted set using this order would keep only one of
        // them.
        return Integer.compare(distance, o.distance);
    }
}
