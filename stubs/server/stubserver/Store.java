// Stand-in for the app's backend: its data, kept in memory as records (String keys) per table, seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every record has a String "id", given by the seed or by insert() from the table's counter. The server
 * handles one request at a time while holding this class's lock, so endpoints may change records in place.
 */
public final class Store {

    private static Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private static final Map<String, Integer> lastIds = new HashMap<>();

    private Store() {
    }

    /** Drops all data and reads the seed again. */
    static synchronized void load() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(reader,
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
            tables = new HashMap<>();
            lastIds.clear();
            for (Map.Entry<String, List<Map<String, Object>>> table : seed.entrySet()) {
                for (Map<String, Object> record : table.getValue()) {
                    insert(table.getKey(), record);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server seed stubserver/seed.json unreadable", e);
        }
    }

    /** The table's records in insertion order (the live list; an unknown table is created empty). */
    public static synchronized List<Map<String, Object>> all(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<>());
    }

    /** Adds the record, giving it the next numeric "id" unless it has one, and returns it. */
    public static synchronized Map<String, Object> insert(String table, Map<String, Object> record) {
        int last = lastIds.getOrDefault(table, 0);
        Object id = record.get("id");
        if (id == null) {
            record.put("id", String.valueOf(++last));
        } else if (String.valueOf(id).matches("\\d{1,9}")) {
            last = Math.max(last, Integer.parseInt(String.valueOf(id)));
        }
        lastIds.put(table, last);
        all(table).add(record);
        return record;
    }

    /**
     * Inserts a record of every posted field, keeping the app's names, plus the creator's userId (unless posted)
     * and create_time "yyyy-MM-dd HH:mm:ss".
     */
    public static synchronized Map<String, Object> create(String table, Request request) {
        Map<String, Object> record = new HashMap<>(request.params());
        record.putIfAbsent("userId", request.userId());
        record.put("create_time", now());
        return insert(table, record);
    }

    /** The time now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The record with this id, or null. */
    public static synchronized Map<String, Object> find(String table, String id) {
        for (Map<String, Object> record : all(table)) {
            if (String.valueOf(record.get("id")).equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** The records whose field, as text, equals value. */
    public static synchronized List<Map<String, Object>> where(String table, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : all(table)) {
            if (String.valueOf(record.get(field)).equals(value)) {
                found.add(record);
            }
        }
        return found;
    }
}
