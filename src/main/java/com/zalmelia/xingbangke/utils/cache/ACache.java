/*
 * Stores Java-serialized values as one file per key in an "ACache" folder under the app cache
 * directory, and reports and clears the total size of those files. get hands out one shared
 * instance and rebuilds it only when the cache directory path differs. put, getAsObject, size and
 * clear are all synchronized on that instance, so calls through it do not interleave. Write and
 * read failures are printed and swallowed: put leaves no result, and getAsObject returns null.
 */
package com.zalmelia.xingbangke.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small key/value cache kept as files under the app's cache directory ("ACache"), one file per
 * key, so values survive a restart until the cache is cleared.
 */
public class ACache {

    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // Comparing directories means a context whose cache dir differs gets a new instance
        // instead of one pointing at the old folder.
        if (instance == null || !instance.cacheDir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    /**
     * 保存对象，值须可序列化
     */
    public synchronized void put(String key, Serializable value) {
        if (!cacheDir.exists()) {
            // The folder is created on first write; reads need no folder, because a missing file
            // simply yields null.
            cacheDir.mkdirs();
        }
        ObjectOutputStream out = null;
        try {
            // The key is used directly as the file name, so writing the same key again overwrites
            // the earlier value.
            out = new ObjectOutputStream(new FileOutputStream(new File(cacheDir, key)));
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取对象，没有或读不出时返回 null
     */
    public synchronized Object getAsObject(String key) {
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // The caller must cast the result; a stored value that can no longer be deserialized
            // is caught below and comes back as null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 缓存文件的总字节数
     */
    public synchronized long size() {
        long size = 0;
        // listFiles returns null when the folder does not exist yet, which gives a size of 0.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * 删除全部缓存
     */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only entries directly in the folder are counted and deleted, and the folder
                // itself stays; the result of delete is not checked.
                file.delete();
            }
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
