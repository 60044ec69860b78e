/*
 * Reports free and total bytes of the data partition and, when mounted, of shared external
 * storage, by asking StatFs for block counts and multiplying each by the block size.
 */
package com.example.df.zhiyun.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Sizes (bytes) of the device's internal (data) and external (shared) storage.
 */
public class StorageUtils {

    private StorageUtils() {
    }

    public static long getInternalAvailable() {
        return available(Environment.getDataDirectory());
    }

    public static long getInternalTotal() {
        return total(Environment.getDataDirectory());
    }

    /** 0 when no shared storage is mounted. */
    public static long getExternalAvailable() {
        return externalMounted() ? available(Environment.getExternalStorageDirectory()) : 0;
    }

    public static long getExternalTotal() {
        return externalMounted() ? total(Environment.getExternalStorageDirectory()) : 0;
    }

    /**
     * Only the exact mounted state counts, so a read-only mount also gives 0.
     */
    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long available(File dir) {
        StatFs stat = new StatFs(dir.getPath());
        // Blocks available to the app times block size, e.g. 1000 blocks of 4096 bytes give
        // 4,096,000 bytes; both factors are long, so large volumes do not overflow.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    private static long total(File dir) {
        StatFs stat = new StatFs(dir.getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }
}
