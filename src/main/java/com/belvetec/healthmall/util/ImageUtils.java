package com.belvetec.healthmall.util;

import android.util.Base64;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Image file helpers.
 */
public class ImageUtils {

    /**
     * The file's bytes as Base64 without line breaks; null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] bytes = new byte[(int) file.length()];
            file.readFully(bytes);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
