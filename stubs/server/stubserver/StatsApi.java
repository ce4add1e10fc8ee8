// Stand-in for the app's backend: endpoints for the statistics charts and the ranking. They count the stored
// work orders, aunts and employers by creator (userId) and month (create_time).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StatsApi {

    private StatsApi() {
    }

    static void register(StubServer server) {
        server.route("selectLocalYear", StatsApi::selectLocalYear);
        server.route("showLocalMonth", StatsApi::showLocalMonth);
        server.route("orderSort", StatsApi::orderSort);
    }

    /** id (a user's id; "" for every user), type: data [{month "1月", count}], a row per month of this year up to now. */
    private static Object selectLocalYear(Request request) {
        String table = table(request.param("type"));
        if (table == null) {
            return Reply.fail("统计类型不存在");
        }
        String id = request.param("id") == null ? "" : request.param("id");
        Calendar now = Calendar.getInstance();
        List<Map<String, Object>> data = new ArrayList<>();
        for (int month = 1; month <= now.get(Calendar.MONTH) + 1; month++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", month + "月");
            row.put("count", count(table, id, String.format("%d-%02d", now.get(Calendar.YEAR), month)));
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** type: data [{user_name, count1 created last month, count2 created this month}], a row per user. */
    private static Object showLocalMonth(Request request) {
        String table = table(request.param("type"));
        if (table == null) {
            return Reply.fail("统计类型不存在");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar month = Calendar.getInstance();
        String thisMonth = format.format(month.getTime());
        month.add(Calendar.MONTH, -1);
        String lastMonth = format.format(month.getTime());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> user : Store.all("users")) {
            Map<String, Object> row = Reply.pick(user, "user_name=userName");
            row.put("count1", count(table, (String) user.get("id"), lastMonth));
            row.put("count2", count(table, (String) user.get("id"), thisMonth));
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** data [{user_name, count}]: every user with the number of work orders they created, most first. */
    private static Object orderSort(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> user : Store.all("users")) {
            Map<String, Object> row = Reply.pick(user, "user_name=userName");
            row.put("count", count("workOrders", (String) user.get("id"), ""));
            data.add(row);
        }
        data.sort((a, b) -> (Integer) b.get("count") - (Integer) a.get("count"));
        return Reply.ok(data);
    }

    /** The table a statistics type counts: "1" 工单 work orders, "2" aunts, "3" employers; null for another type. */
    private static String table(String type) {
        switch (String.valueOf(type)) {
            case "1":
                return "workOrders";
            case "2":
                return "aunts";
            case "3":
                return "employers";
            default:
                return null;
        }
    }

    /** How many records of the table the user ("" = any user) created in the month "yyyy-MM" ("" = ever). */
    private static int count(String table, String userId, String month) {
        int count = 0;
        for (Map<String, Object> record : Store.all(table)) {
            if ((userId.isEmpty() || userId.equals(String.valueOf(record.get("userId"))))
                    && String.valueOf(record.get("create_time")).startsWith(month)) {
                count++;
            }
        }
        return count;
    }
}
