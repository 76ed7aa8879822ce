/*
 * One row of the region table, filled by RegionDAO. Its toString gives the text that WheelView
 * draws for each item.
 */
package com.zalmelia.xingbangke.utils.iosselect;

/**
 * 省市区数据库中的一行：type 1 省，2 市，3 区县。
 */
public class RegionInfo {
    /**
     * Row id; child rows point to it through parentId.
     */
    private int id;
    private int parentId;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 滚轮上显示的文字；占位行没有名字，显示为空。
     */
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
