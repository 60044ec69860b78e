package com.example.df.zhiyun.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the directory with everything in it; true when it is gone afterwards.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /** Creates the folder and its parents when missing; true when it exists afterwards. */
    public static boolean createDir(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the (empty) file and its folder when missing; true when it exists afterwards. */
    public static boolean createFile(File file) {
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            createDir(parent);
        }
        try {
            return file.createNewFile();
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
