// Stand-in for the app's backend: endpoints for the aunt and employer lists, their locking, pinning, follow-ups, care and complaints.
package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * Reads the aunts, employers, orders, follows and complaints that the add screens store (under the names
 * they post, plus lockUserId, stick, userId and create_time) and answers under the list screens' names.
 * Lists run newest first, pinned records ahead.
 */
final class AuntListApi {

    private static final int EMPLOYER_PAGE_SIZE = 10;

    private AuntListApi() {
    }

    static void register(StubServer server) {
        server.route("selectAunt", AuntListApi::selectAunt);
        server.route("selectEmployer", AuntListApi::selectEmployer);
        server.route("stickAunt", request -> mark("aunts", request, "stick", "1"));
        server.route("cancelStickAunt", request -> mark("aunts", request, "stick", "0"));
        server.route("stickEmployer", request -> mark("employers", request, "stick", "1"));
        server.route("cancelStickEmployer", request -> mark("employers", request, "stick", "0"));
        server.route("auntCare", request -> Reply.ok(page(request, birthdays("aunts"))));
        server.route("employerCare", request -> page(request, birthdays("employers")));
        server.route("showBirthday", request -> Reply.ok(page(request, birthdays("aunts", "employers"))));
        server.route("complaintList", AuntListApi::complaintList);
        server.route("getEmployerFollowList", AuntListApi::getEmployerFollowList);
        server.route("getAuntFollowList", AuntListApi::getAuntFollowList);
        server.route("getEmployerFollowDetail", AuntListApi::getEmployerFollowDetail);
        server.route("auntOrder", AuntListApi::auntOrder);
        server.route("auntManage", AuntListApi::auntManage);
        server.route("homeSearch", AuntListApi::homeSearch);
    }

    /**
     * POST current, size, ayType ("1" locked by me, "2" public pool, none all), experience or age (asc|desc),
     * and filters type (service category ids), serviceExperience, ages ("20-30,50-200"), birthplace, zodiac,
     * constellation, each a comma list of alternatives. data: {records:[aunt rows]}.
     */
    private static Object selectAunt(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> aunt : newestFirst("aunts")) {
            if (owned(aunt, request.param("ayType"), "1", "2", request.userId())
                    && matches(aunt, request, "type", "serviceType", "service", "serviceExperience", "workExperience", "any",
                    "ages", "age", "range", "birthplace", "census", "prefix", "zodiac", "chinese", "any",
                    "constellation", "constellation", "any")) {
                found.add(aunt);
            }
        }
        boolean byExperience = request.param("experience") != null;
        sort(found, byExperience ? "workExperience" : "age", request.param(byExperience ? "experience" : "age"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> aunt : Reply.page(found, number(request.param("current")), number(request.param("size")))) {
            rows.add(auntRow(aunt));
        }
        return Reply.ok(records(rows));
    }

    /**
     * GET pageNum, type ("1" locked by me, "0" public pool, "2" all), comprehensive (1/2 experience desc/asc,
     * 3/4 age desc/asc), filters serviceParent, serviceClaim, ages, askNativePlace, zodiac, constellation.
     */
    private static Object selectEmployer(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> employer : newestFirst("employers")) {
            if (owned(employer, request.param("type"), "1", "0", request.userId())
                    && matches(employer, request, "serviceParent", "serviceId", "service", "serviceClaim", "askExperience", "years",
                    "ages", "age", "range", "askNativePlace", "birthplace", "prefix", "zodiac", "chinese", "any", "constellation", "constellation", "any")) {
                found.add(employer);
            }
        }
        String comprehensive = text(request.param("comprehensive"));
        sort(found, comprehensive.matches("[12]") ? "askExperience" : "age",
                comprehensive.matches("[13]") ? "desc" : comprehensive.matches("[24]") ? "asc" : null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> employer : Reply.page(found, number(request.param("pageNum")), EMPLOYER_PAGE_SIZE)) {
            Map<String, Object> row = Reply.pick(employer, "id", "name", "phone", "home_img=homeImg", "houseArea", "familyNumber",
                    "census=birthplace", "work_experience=askExperience", "salaryScope", "toppingStatus=stick",
                    "user_id=lockUserId", "userId=lockUserId");
            row.put("hsName", serviceNames(employer.get("serviceId")));
            rows.add(row);
        }
        return Reply.ok(records(rows));
    }

    /** POST id: sets the record's field, e.g. stick "1" (pinned) or "0". */
    static Object mark(String table, Request request, String field, String value) {
        Map<String, Object> record = Store.find(table, request.param("id"));
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        record.put(field, value);
        return Reply.ok("操作成功", null);
    }

    /**
     * [{name, birth "MM-dd", age to be reached, days}] of the records whose birthday (any form TabsApi.BIRTHDAY
     * reads) falls within the next 30 days, soonest first.
     */
    private static List<Map<String, Object>> birthdays(String... tables) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String table : tables) {
            for (Map<String, Object> record : Store.all(table)) {
                Matcher birthday = TabsApi.BIRTHDAY.matcher(text(record.get("birthday")));
                if (!birthday.find()) {
                    continue;
                }
                LocalDate born = LocalDate.of(number(birthday.group(1)), number(birthday.group(2)), number(birthday.group(3)));
                LocalDate next = born.withYear(today.getYear());
                if (next.isBefore(today)) {
                    next = next.plusYears(1);
                }
                long days = ChronoUnit.DAYS.between(today, next);
                if (days <= 30) {
                    Map<String, Object> row = Reply.pick(record, "name");
                    row.put("birth", born.toString().substring(5));
                    row.put("age", next.getYear() - born.getYear());
                    row.put("days", days);
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparingLong(row -> (Long) row.get("days")));
        return rows;
    }

    /**
     * GET current, size, type ("1" complaints about aunts by employers, "2" about employers by aunts):
     * {records:[{title, complaintTime, defendantName, content, plaintiffName}]}.
     */
    private static Object complaintList(Request request) {
        boolean employer = "1".equals(request.param("type"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> complaint : newestFirst("complaints")) {
            if (text(complaint.get("type")).equals(request.param("type"))) {
                Map<String, Object> row = Reply.pick(complaint, "title", "complaintTime", "content");
                row.put("defendantName", name(employer ? "aunts" : "employers", complaint.get("defendantId")));
                row.put("plaintiffName", name(employer ? "employers" : "aunts", complaint.get("plaintiffId")));
                rows.add(row);
            }
        }
        return Reply.ok(records(Reply.page(rows, number(request.param("current")), number(request.param("size")))));
    }

    /** GET userId, pageNum, followUpTimeStatus, followUpStage: {records:[{id, sysName, createTime, followUpResult, followUpStage}]}. */
    private static Object getEmployerFollowList(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> follow : follows("employers", request.param("userId"),
                request.param("followUpTimeStatus"), request.param("followUpStage"))) {
            Map<String, Object> row = Reply.pick(follow, "id", "createTime=create_time", "followUpResult", "followUpStage");
            row.put("sysName", name("employers", follow.get("typeId")));
            rows.add(row);
        }
        return Reply.ok(records(Reply.page(rows, number(request.param("pageNum")), EMPLOYER_PAGE_SIZE)));
    }

    /** POST timeSort, status: the user's aunt follow-ups, [{id, login_name, follow_up_time, follow_up_result, ayName, follow_up_stage}]. */
    private static Object getAuntFollowList(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> follow : follows("aunts", request.userId(), request.param("timeSort"), request.param("status"))) {
            Map<String, Object> row = Reply.pick(follow, "id", "follow_up_time=followUpTime", "follow_up_result=followUpResult",
                    "follow_up_stage=followUpStage");
            row.put("login_name", text(Store.find("users", text(follow.get("userId"))).get("loginName")));
            row.put("ayName", name("aunts", follow.get("typeId")));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** GET id: data {sysName, followUpTime, followUpStage, followUpResult}. */
    private static Object getEmployerFollowDetail(Request request) {
        Map<String, Object> follow = Store.find("follows", request.param("id"));
        if (follow == null) {
            return Reply.fail("跟进记录不存在");
        }
        Map<String, Object> data = Reply.pick(follow, "followUpTime", "followUpStage", "followUpResult");
        data.put("sysName", name("employers", follow.get("typeId")));
        return Reply.ok(data);
    }

    /** GET current, size: the user's orders with their aunts, [{img_url, name, age, chinese, census, work_experience, money, sign_time, status}]. */
    private static Object auntOrder(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : newestFirst("orders")) {
            if (request.userId().equals(order.get("userId"))) {
                Map<String, Object> aunt = Store.find("aunts", text(order.get("auntId")));
                Map<String, Object> row = Reply.pick(aunt == null ? new HashMap<>() : aunt,
                        "img_url=homeImg", "name", "age", "chinese", "census", "work_experience=workExperience");
                row.putAll(Reply.pick(order, "money", "sign_time=signTime", "status"));
                rows.add(row);
            }
        }
        return Reply.ok(page(request, rows));
    }

    /** POST: per month (oldest first) the aunts the user added (add_manage) and the orders the user made (make_manage). */
    private static Object auntManage(Request request) {
        Map<String, int[]> months = new TreeMap<>();
        String[] tables = {"aunts", "orders"};
        for (int i = 0; i < tables.length; i++) {
            for (Map<String, Object> record : Store.where(tables[i], "userId", request.userId())) {
                String time = text(record.get("create_time"));
                if (time.length() >= 7) {
                    months.computeIfAbsent(time.substring(0, 7), month -> new int[2])[i]++;
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> month : months.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("year", month.getKey().substring(0, 4));
            row.put("month", Integer.parseInt(month.getKey().substring(5)));
            row.put("add_manage", month.getValue()[0]);
            row.put("make_manage", month.getValue()[1]);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** POST serach (sic), current, size: the aunts and employers whose name or phone holds the text, as aunt rows. */
    private static Object homeSearch(Request request) {
        String text = text(request.param("serach"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String table : new String[]{"aunts", "employers"}) {
            for (Map<String, Object> record : newestFirst(table)) {
                if (text(record.get("name")).contains(text) || text(record.get("phone")).contains(text)) {
                    rows.add(auntRow(record));
                }
            }
        }
        return Reply.ok(page(request, rows));
    }

    private static Map<String, Object> auntRow(Map<String, Object> aunt) {
        Map<String, Object> row = Reply.pick(aunt, "id", "NAME=name", "phone", "home_img=homeImg", "age", "chinese", "census",
                "work_experience=workExperience", "expect_money=expectMoney", "is_stick=stick", "user_id=lockUserId");
        row.put("hsName", serviceNames(aunt.get("serviceType")));
        return row;
    }

    /** The follow-ups by this user of people in table (typeId is that table's id and phone its phone), sorted by followUpTime if asked. */
    private static List<Map<String, Object>> follows(String table, String userId, String sort, String stage) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> follow : newestFirst("follows")) {
            Map<String, Object> person = Store.find(table, text(follow.get("typeId")));
            if (person != null && text(person.get("phone")).equals(text(follow.get("phone")))
                    && text(follow.get("userId")).equals(userId)
                    && (stage == null || stage.isEmpty() || stage.equals(follow.get("followUpStage")))) {
                found.add(follow);
            }
        }
        if ("asc".equals(sort) || "desc".equals(sort)) {
            Comparator<Map<String, Object>> byTime = Comparator.comparing(follow -> text(follow.get("followUpTime")));
            found.sort("desc".equals(sort) ? byTime.reversed() : byTime);
        }
        return found;
    }

    /** kind null or any other value: every record; mine: locked by the user; pool: locked by nobody. */
    private static boolean owned(Map<String, Object> record, String kind, String mine, String pool, String userId) {
        String owner = text(record.get("lockUserId"));
        return mine.equals(kind) ? owner.equals(userId) : !pool.equals(kind) || owner.isEmpty();
    }

    /**
     * spec: triples of parameter, field and rule. A sent parameter is a comma list of alternatives; the
     * field must equal one (any), start with one (prefix), lie in one "lo-hi" range (range), as months lie
     * in one option's years ("一年以下", "1-3年" … "7年以上", years), or name a service id or category of one (service).
     */
    private static boolean matches(Map<String, Object> record, Request request, String... spec) {
        for (int i = 0; i < spec.length; i += 3) {
            String wanted = request.param(spec[i]);
            if (wanted == null || wanted.isEmpty()) {
                continue;
            }
            String value = text(record.get(spec[i + 1]));
            boolean found = false;
            for (String one : wanted.split(",")) {
                switch (spec[i + 2]) {
                    case "prefix":
                        found |= value.startsWith(one);
                        break;
                    case "range":
                        String[] range = one.split("-");
                        found |= !value.isEmpty() && number(value) >= number(range[0]) && number(value) <= number(range[1]);
                        break;
                    case "years":
                        String[] years = one.replace("一年以下", "0-1").replace("以上", "-99").split("-");
                        found |= !value.isEmpty() && number(value) >= 12 * number(years[0]) && number(value) < 12 * number(years[1]);
                        break;
                    case "service":
                        for (String id : value.split(",")) {
                            found |= one.equals(id) || one.equals(services().getOrDefault(id, new String[2])[1]);
                        }
                        break;
                    default:
                        found |= one.equals(value);
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Pinned records first, then by the number the field starts with when order is asc or desc (stable). */
    private static void sort(List<Map<String, Object>> records, String field, String order) {
        Comparator<Map<String, Object>> byPin = Comparator.comparing(record -> !"1".equals(record.get("stick")));
        Comparator<Map<String, Object>> byField = Comparator.comparingInt(record -> number(text(record.get(field))));
        if ("asc".equals(order)) {
            byPin = byPin.thenComparing(byField);
        } else if ("desc".equals(order)) {
            byPin = byPin.thenComparing(byField.reversed());
        }
        records.sort(byPin);
    }

    /** Service id → {name, category id}, from the serviceTypes tree. */
    private static Map<String, String[]> services() {
        Map<String, String[]> services = new HashMap<>();
        for (Map<String, Object> category : Store.all("serviceTypes")) {
            String id = text(category.get("id"));
            services.put(id, new String[]{text(category.get("name")), id});
            for (Object item : (List<?>) category.getOrDefault("list", Collections.emptyList())) {
                services.put(text(((Map<?, ?>) item).get("id")), new String[]{text(((Map<?, ?>) item).get("name")), id});
            }
        }
        return services;
    }

    /** "4,6" → "住家保姆,月嫂" (unknown ids left out). */
    private static String serviceNames(Object ids) {
        Map<String, String[]> services = services();
        List<String> names = new ArrayList<>();
        for (String id : text(ids).split(",")) {
            if (services.containsKey(id)) {
                names.add(services.get(id)[0]);
            }
        }
        return String.join(",", names);
    }

    private static String name(String table, Object id) {
        Map<String, Object> record = Store.find(table, text(id));
        return record == null ? "" : text(record.get("name"));
    }

    private static List<Map<String, Object>> newestFirst(String table) {
        List<Map<String, Object>> records = new ArrayList<>(Store.all(table));
        Collections.reverse(records);
        return records;
    }

    /** The page of rows the request's current and size ask for. */
    private static <T> List<T> page(Request request, List<T> rows) {
        return Reply.page(rows, number(request.param("current")), number(request.param("size")));
    }

    private static Map<String, Object> records(List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", rows);
        return data;
    }

    /** The whole number the text starts with ("3-5年" → 3, "30" → 30), 0 when none. */
    private static int number(String text) {
        String digits = text == null ? "" : text.replaceFirst("^(\\d{0,9}).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
