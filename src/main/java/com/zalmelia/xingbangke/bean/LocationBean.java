/*
 * Serializable holder for a position: latitude and longitude as doubles, an integer location type,
 * and time, address and city strings.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * 定位结果，time 在回调前被改为地址是否变化的 "yes"/"no"
 */
public class LocationBean implements Serializable {
    /**
     * Coordinates are primitive doubles defaulting to 0.0, so an unset position reads as 0,0
     * rather than null; StoreInfoBean, by contrast, keeps its coordinates as Strings.
     */
    private double latitude;
    private double longitude;
    private int location_type;
    private String time;
    private String address;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocation_type() {
        return location_type;
    }

    public void setLocation_type(int location_type) {
        this.location_type = location_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
