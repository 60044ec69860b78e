package com.example.df.zhiyun.util;

import java.io.File;
import java.io.IOException;

/**
 * Makes folders and files that must exist before something writes into them.
 */
public class FileUtils {
    /** Creates the folder and its parents when missing; true when it exists afterwards. */
    public static boolean createDir(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the (empty) file and its folder when missing; true when it exists afterwards. */
    public static boolean createFile(File file) {
        if (file.exists()) return true;
        File parent = file.getParentFile();
        if (parent != null) createDir(parent);
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
