/*
 * Builds request-parameter maps, shows toasts and saves a bitmap as a PNG file. Each map builder
 * returns a new TreeMap with the same three keys, method, serverConfig and serverUrl, differing
 * only in the method constant and the server config key. bitmapToFilePath writes the image under
 * app external storage, also inserts a copy into the shared image collection, and returns the
 * path.
 */
package com.belvetec.healthmall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class CommonUtils {

    //获取普通请求参数
    public static Map getFirstMap(String method, String serverConfig, String serverUrl) {
        // TreeMap keeps the keys sorted alphabetically; a null key would throw, but null values
        // such as a null serverUrl are stored.
        Map map = new TreeMap();
        map.put("method", method);
        map.put("serverConfig", serverConfig);
        map.put("serverUrl", serverUrl);
        return map;
    }

    //拼接请求参数（请求用户信息）
    public static Map getUserPostMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.POST);
        // Only this fixed config key and the method constant distinguish the builders below from
        // one another.
        map.put("serverConfig", "server_user_url");
        map.put("serverUrl", serverUrl);
        return map;
    }
    public static Map getUserGetMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.GET);
        map.put("serverConfig", "server_user_url");
        map.put("serverUrl", serverUrl);
        return map;
    }

    //拼接请求参数（请求广告信息）
    public static Map getAdvertisGetMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.GET);
        map.put("serverConfig", "server_advertis_url");
        map.put("serverUrl", serverUrl);
        return map;
    }
    //拼接请求参数（请求视频信息）
    public static Map getVideoPostMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.POST);
        map.put("serverConfig", "server_video_url");
        map.put("serverUrl", serverUrl);
        return map;
    }
    public static Map getVideoGetMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.GET);
        map.put("serverConfig", "server_video_url");
        map.put("serverUrl", serverUrl);
        return map;
    }
    //拼接请求参数（请求直播信息）
    public static Map getliveGetMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.GET);
        map.put("serverConfig", "server_live_url");
        map.put("serverUrl", serverUrl);
        return map;
    }

    public static Map getlivePostMap(String serverUrl) {
        Map map = new TreeMap();
        map.put("method", StringUtils.POST);
        map.put("serverConfig", "server_live_url");
        map.put("serverUrl", serverUrl);
        return map;
    }


    public static void showToastLong(Context context, String content) {
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        toast.setText(content);
        toast.show();
    }


    public static void showToastShort(Context context, String content) {
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.setText(content);
        toast.show();
    }

    public static String bitmapToFilePath(Context context, Bitmap b) {
        String path = context.getExternalFilesDir(null).toString();
        // The file name is appended to the directory string without a path separator, so a
        // directory ".../files" gives ".../files_head_IMG.png", beside that directory rather than
        // inside it; every call targets this same path.
        String iconPath = path + "_head_IMG.png";
        File file = new File(iconPath);
        File parentFile = new File(path);
        if (!parentFile.exists()) {
            try {
                parentFile.mkdirs();
            } catch (Exception e) {

            }
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {

            }
        }
        // FileOutputStream truncates an existing file, so each call overwrites the previous image;
        // PNG is lossless, so compress ignores the quality value 100.
        try (BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(file))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // insertImage stores a separate copy in the shared image collection, using the full
            // file path as that entry's title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), b, iconPath, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return iconPath;
    }

}
