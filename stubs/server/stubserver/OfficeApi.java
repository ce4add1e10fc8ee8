// Stand-in for the app's backend: endpoints for office work: approvals, notices, tasks, work orders, documents, logs, articles, departments and staff.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists answer newest first, one page of "size" records at page "current" (an empty page past the end).
 * Every office record a user stores also writes that user's log entry (logs: userId, title, create_time),
 * which the work log shows, since the app itself never writes one.
 */
final class OfficeApi {

    private OfficeApi() {
    }

    static void register(StubServer server) {
        server.route("pushPublicUser", OfficeApi::pushPublicUser);
        server.route("approvalProcess", OfficeApi::approvalProcess);
        server.route("showNoticeList", request -> Reply.ok(page(Store.all("notices"), request, "current",
                "title", "content", "start_time=startTime")));
        server.route("addNotice", request -> addInformed("notices", "2", "发布公告", request));
        server.route("showTaskList", request -> Reply.ok(page(Store.all("tasks"), request, "current",
                "title", "content", "start_time=startTime")));
        server.route("addTask", request -> addInformed("tasks", "3", "新建待办任务", request));
        server.route("showOrder", request -> Reply.ok(page(Store.all("workOrders"), request, "current",
                "title", "money", "create_time", "status")));
        server.route("addApp", request -> add("workOrders", "新建工单", request.param("title"), request));
        server.route("listWord", OfficeApi::listWord);
        server.route("addWord", request -> add("documents", "上传文档", request.param("titleName"), request));
        server.open("SEARCHUSERINFO", OfficeApi::searchUserInfo);
        server.route("selectByUserIdLog", OfficeApi::selectByUserIdLog);
        server.route("addarticle", request -> add("articles", "发布软文", request.param("title"), request));
    }

    /**
     * The pushes addressed to the current user: {id, TYPE 1 aunt / 0 employer, login_name of the pusher,
     * create_time, is_reception "2" while undecided else "0"/"1", publicMessage: the pushed aunt or employer}.
     */
    private static Object pushPublicUser(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> push : Store.where("pushes", "userId", request.userId())) {
            Map<String, Object> from = Store.find("users", String.valueOf(push.get("fromUserId")));
            Map<String, Object> row = Reply.pick(push, "id", "create_time", "is_reception");
            row.put("TYPE", "aunt".equals(push.get("kind")) ? 1 : 0);
            row.put("login_name", from == null ? "" : from.get("loginName"));
            if ("".equals(row.get("is_reception"))) {
                row.put("is_reception", "2");
            }
            row.put("publicMessage", Reply.pick(pushed(push),
                    "name", "phone", "age", "chinese", "census", "workExperience", "houseArea", "familyNumber"));
            data.add(0, row);
        }
        return Reply.ok(data);
    }

    /** POST id (a push to the current user), type "1" accept / "0" refuse: kept as the push's is_reception. */
    private static Object approvalProcess(Request request) {
        Map<String, Object> push = Store.find("pushes", request.param("id"));
        if (push == null || !request.userId().equals(push.get("userId"))) {
            return Reply.fail("没有这条推送");
        }
        push.put("is_reception", request.param("type"));
        String decision = "1".equals(request.param("type")) ? "已接受" : "已拒绝";
        log(request, decision + "推送", String.valueOf(pushed(push).getOrDefault("name", "")));
        return Reply.ok(decision, null);
    }

    /** The aunt or employer record the push names ({} when it is gone). */
    private static Map<String, Object> pushed(Map<String, Object> push) {
        Map<String, Object> record = Store.find("aunt".equals(push.get("kind")) ? "aunts" : "employers",
                String.valueOf(push.get("recordId")));
        return record == null ? new HashMap<>() : record;
    }

    /** POST current, size, type "1" (the current user's own documents) or "2" (public ones). */
    private static Object listWord(Request request) {
        List<Map<String, Object>> documents = "1".equals(request.param("type"))
                ? myDocuments(request.userId()) : Store.where("documents", "type", "2");
        return records(page(documents, request, "current", "addr", "titleName", "userName", "createTime=create_time"));
    }

    /** GET userId, accordingTo (text in the title, "" = any), page, size: that user's own documents. */
    private static Object searchUserInfo(Request request) {
        List<Map<String, Object>> documents = myDocuments(request.param("userId"));
        documents.removeIf(document -> !String.valueOf(document.get("titleName")).contains(request.param("accordingTo")));
        return records(page(documents, request, "page", "name=titleName", "userNo=create_time"));
    }

    private static List<Map<String, Object>> myDocuments(String userId) {
        List<Map<String, Object>> documents = Store.where("documents", "type", "1");
        documents.removeIf(document -> !userId.equals(document.get("userId")));
        return documents;
    }

    /** GET userId, current, size, time ("" or a day as "y-M-d"): that user's log entries. */
    private static Object selectByUserIdLog(Request request) throws Exception {
        return records(page(onDay(Store.where("logs", "userId", request.param("userId")), request),
                request, "current", "title", "create_time"));
    }

    /** selectByUserIdUserInform with current, size and time (SysLogActivity): the current user's informs. */
    static Object informPage(Request request) throws Exception {
        return records(page(onDay(Store.where("informs", "userId", request.userId()), request),
                request, "current", "title", "create_time"));
    }

    /** The records created on the day of the parameter time (a day as "y-M-d"); all of them for "" or none. */
    private static List<Map<String, Object>> onDay(List<Map<String, Object>> records, Request request) throws Exception {
        String time = request.param("time");
        if (time != null && !time.isEmpty()) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(time));
            records.removeIf(record -> !String.valueOf(record.get("create_time")).startsWith(day));
        }
        return records;
    }

    /** Stores the record, then an unread inform of this type with its title for every user. */
    private static Object addInformed(String table, String type, String action, Request request) {
        add(table, action, request.param("title"), request);
        for (Map<String, Object> user : Store.all("users")) {
            Map<String, Object> inform = new HashMap<>();
            inform.put("userId", user.get("id"));
            inform.put("type", type);
            inform.put("title", request.param("title"));
            inform.put("status", "0");
            inform.put("create_time", Store.now());
            Store.insert("informs", inform);
        }
        return Reply.ok("发布成功", null);
    }

    /** Stores every posted field (Store.create) and logs "action：title" for the current user. */
    private static Object add(String table, String action, String title, Request request) {
        Store.create(table, request);
        log(request, action, title);
        return Reply.ok("保存成功", null);
    }

    private static void log(Request request, String action, String title) {
        Map<String, Object> log = new HashMap<>();
        log.put("userId", request.userId());
        log.put("title", action + "：" + title);
        log.put("create_time", Store.now());
        Store.insert("logs", log);
    }

    /** The records of one page, newest first, each as Reply.pick(record, keys). */
    private static List<Map<String, Object>> page(List<Map<String, Object>> records, Request request, String current,
                                                  String... keys) {
        int size = Integer.parseInt(request.param("size"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = records.size() - 1 - (Integer.parseInt(request.param(current)) - 1) * size; i >= 0 && page.size() < size; i--) {
            page.add(Reply.pick(records.get(i), keys));
        }
        return page;
    }

    /** {"code":0,"msg":"成功","body":{"records":[…]}}, the paged shape the document and log screens read. */
    private static Map<String, Object> records(List<Map<String, Object>> records) {
        Map<String, Object> reply = Reply.ok(null);
        reply.put("body", Collections.singletonMap("records", records));
        return reply;
    }
}
