/*
 * Reads provinces, cities and districts from the region database opened by DBManager and turns
 * each row into a RegionInfo. All three lookups go through query, which binds the arguments as SQL
 * parameters. query returns an empty list when the database is not open.
 */
package com.zalmelia.xingbangke.utils.iosselect.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalmelia.xingbangke.utils.iosselect.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询 region 表（id, parent_id, name, type；type 1 省，2 市，3 区县）。数据库须先经 DBManager.openDatabase 打开。
 */
public class RegionDAO {

    /**
     * 某一级的全部地区，如 1 为全部省份，2 为全部城市。
     */
    public static List<RegionInfo> getProvencesOrCity(int type) {
        return query("SELECT id, parent_id, name, type FROM region WHERE type = ? ORDER BY id",
                String.valueOf(type));
    }

    /**
     * parentId 的下一级地区：省的城市或城市的区县。
     */
    public static List<RegionInfo> getProvencesOrCityOnParent(int parentId) {
        return query("SELECT id, parent_id, name, type FROM region WHERE parent_id = ? ORDER BY id",
                String.valueOf(parentId));
    }

    /**
     * 城市（带或不带"市"字均可，如"成都"或"成都市"）的区县名称。
     */
    public static List<String> getAreaList(String city) {
        List<String> names = new ArrayList<>();
        if (city == null) return names;
        // Each district d is joined to its parent city c. The city name is tried both as given and
        // with 市 added, so input that already ends in 市 matches through the first argument.
        for (RegionInfo info : query("SELECT d.id, d.parent_id, d.name, d.type FROM region d JOIN region c ON d.parent_id = c.id"
                + " WHERE c.type = 2 AND (c.name = ? OR c.name = ?) ORDER BY d.id", city, city + "市")) {
            names.add(info.getName());
        }
        return names;
    }

    private static List<RegionInfo> query(String sql, String... args) {
        List<RegionInfo> list = new ArrayList<>();
        SQLiteDatabase db = DBManager.getDatabase();
        if (db == null) return list;
        // The string arguments fill the ? placeholders in order.
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            RegionInfo info = new RegionInfo();
            // Columns are read by position, so every query must select id, parent_id, name and
            // type in that order.
            info.setId(cursor.getInt(0));
            info.setParentId(cursor.getInt(1));
            info.setName(cursor.getString(2));
            info.setType(cursor.getInt(3));
            list.add(info);
        }
        cursor.close();
        return list;
    }
}
