/*
 * Puts the bundled region database on disk and opens it read-only. The open connection is kept in
 * a static field that RegionDAO reads through getDatabase, so region queries return empty lists
 * until openDatabase succeeds.
 */
package com.zalmelia.xingbangke.utils.iosselect.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalmelia.xingbangke.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 省市区数据库：随应用发布在 res/raw/region.db，首次打开时复制到应用的数据库目录。
 */
public class DBManager {
    public static final String DB_NAME = "region.db";
    private static SQLiteDatabase database;
    private Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    public SQLiteDatabase openDatabase() {
        File file = context.getDatabasePath(DB_NAME);
        try {
            // The copy runs only when no file exists yet, so a file already on disk is used as it
            // is.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                InputStream in = context.getResources().openRawResource(R.raw.region);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
            }
            // NO_LOCALIZED_COLLATORS skips setting up locale-based collation for this read-only
            // connection.
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (IOException e) {
            // Removes a partly written copy so the next call copies again; database then keeps its
            // earlier value, which is null if it was never opened.
            file.delete();
            e.printStackTrace();
        }
        return database;
    }

    static SQLiteDatabase getDatabase() {
        return database;
    }
}
