package com.belvetec.healthmall.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * Small helpers shared by the screens: texts, toasts, sizes and picked files.
 */
public class Util {

    public static void showToastShort(Context context, String text) {
        CommonUtils.showToastShort(context, text);
    }

    /**
     * "" for null, else the text itself (the text "null" stays as it is).
     */
    public static String isNullString(String text) {
        return text == null ? "" : text;
    }

    /**
     * The default for null or "", else the text.
     */
    public static String isNullString(String text, String defaultText) {
        return StringUtils.isEmpty(text) ? defaultText : text;
    }

    /**
     * Masks the middle four digits: 13812345678 gives 138****5678. Shorter text is returned as it is.
     */
    public static String yincangPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return isNullString(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** e.g. 12.0 gives "12", 12.5 gives "12.5"; null gives "" */
    public static String getString(Double number) {
        return number == null ? "" : new DecimalFormat("0.##").format(number);
    }

    /** Money with two decimals, e.g. "8.00" */
    public static String formatFloatNumber(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /** The day, e.g. "2020年03月07日" */
    public static String format(long millis) {
        return DateUtils.formatDateTimeCN(millis);
    }

    /** Clock time, e.g. "09:05:30" */
    public static String formatTime(long millis) {
        return DateUtils.formatDateTimeHHSS(millis);
    }

    /** Time shown for a punch, e.g. "09:05" */
    public static String formatTime2(long millis) {
        return DateUtils.format("HH:mm", millis);
    }

    /** Time sent to the server, "yyyy-MM-dd HH:mm:ss" */
    public static String formatTime3(long millis) {
        return DateUtils.format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * A short shrink-and-back animation for a tapped view.
     */
    public static void setAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 0 when the system names no status bar height.
     */
    public static int getSystemStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * A local path for a picked file: a file: URI's own path, else a copy of the content in the app's
     * cache folder under its display name. null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no provider answers for this uri: the name falls back to its last segment
        }
        File file = new File(context.getCacheDir(), new File(name != null ? name : uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * The same as getPath; kept for the callers' Android 4.4 branch.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
