/*
 * Saves one Serializable object to a file with Java serialization and reads it back. Writing
 * creates missing parent directories first; both methods close their streams in finally blocks and
 * pass I/O and class errors on to the caller.
 */
package com.example.df.zhiyun.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableFileUtils {

    public static <T extends Serializable> void writeSerializable(T o, File file)throws Exception {
        // A null file is a silent no-op rather than an error.
        if (file == null) {
            return;
        }
        ObjectOutputStream oos = null;
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            oos = new ObjectOutputStream(
                    new FileOutputStream(file));
            oos.writeObject(o);
        } finally {
            if (oos != null) {
                oos.close();
            }
        }
    }

    public static Serializable readSerializable(File file)throws Exception {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            Object o = ois.readObject();
            if (o != null) {
                return (Serializable) o;
            } else {
                return null;
            }
        } finally {
            // Closing the object stream also closes the file stream; fis is closed directly only
            // when the ObjectInputStream constructor failed, such as on a bad stream header.
            if (ois != null) {
                ois.close();
            } else if (fis != null) {
                fis.close();
            }
        }
    }
}
