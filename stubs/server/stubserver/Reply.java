// Stand-in for the app's backend: the reply shapes its endpoints answer in.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Reply {

    private Reply() {
    }

    /** {"code":0,"msg":"成功","data":data} for the WebUrlUtils endpoints. */
    public static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    /** {"code":0,"msg":msg,"data":data}; a null data is left out. */
    public static Map<String, Object> ok(String msg, Object data) {
        return of(0, msg, data);
    }

    /** {"code":200,"msg":"成功","data":data} for the WebUrlUtils2 endpoints. */
    public static Map<String, Object> ok200(Object data) {
        return of(200, "成功", data);
    }

    /** {"code":1,"msg":msg}: the request was understood but refused. */
    public static Map<String, Object> fail(String msg) {
        return of(1, msg, null);
    }

    /** {"code":401,"msg":…}: no logged-in user behind the request's token. */
    static Map<String, Object> refuse() {
        return of(401, "请先登录", null);
    }

    /**
     * A copy of the record's fields, "" for any that is absent or null. A key "name=field" answers the
     * record's field under another name, e.g. pick(user, "userId=id", "userName").
     */
    public static Map<String, Object> pick(Map<String, Object> record, String... keys) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String key : keys) {
            int eq = key.indexOf('=');
            Object value = record.get(key.substring(eq + 1));
            picked.put(eq < 0 ? key : key.substring(0, eq), value == null ? "" : value);
        }
        return picked;
    }

    /** Page number (from 1) of size rows; an empty page past the end. */
    public static <T> List<T> page(List<T> rows, int number, int size) {
        int from = Math.min(rows.size(), (Math.max(number, 1) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A plain HTML page (pages the app opens in a WebView); text put into it goes through escape(). */
    public static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>";
    }

    /** The text with HTML's special characters escaped; "" for null. */
    public static String escape(Object text) {
        return Objects.toString(text, "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static Map<String, Object> of(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }
}
