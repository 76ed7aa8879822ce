/*
 * Serializable bean for one store entry: id, store id, name, photo, range and distance as strings,
 * and an int level.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BusinessBean implements Serializable {
    /**
     * id and store_id are held as two separate values that this class never ties together.
     */
    private String id;
    private String store_id;
    private String store_name;
    private String store_photo;
    private String store_range;
    /**
     * distance is a string, so a plain string sort would put "10" before "9"; parse it first when
     * ordering by distance.
     */
    private String distance;
    /**
     * Reads 0 when never set.
     */
    private int level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_photo() {
        return store_photo;
    }

    public void setStore_photo(String store_photo) {
        this.store_photo = store_photo;
    }

    public String getStore_range() {
        return store_range;
    }

    public void setStore_range(String store_range) {
        this.store_range = store_range;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
