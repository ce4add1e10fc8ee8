// Stand-in for the app's backend: endpoints for income and expense accounts, departments, staff and the company account.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FinanceApi {

    private FinanceApi() {
    }

    static void register(StubServer server) {
        server.route("recordshowIcomeRecord", FinanceApi::recordshowIcomeRecord);
        server.route("showIcomeDetail", FinanceApi::showIcomeDetail);
        server.route("addrecord", FinanceApi::addrecord);
        server.route("getDepartmentList", FinanceApi::getDepartmentList);
        server.route("selectDept", FinanceApi::selectDept);
        server.route("editDept", FinanceApi::editDept);
        server.route("getUserMessage", request -> Reply.ok(Reply.page(profiles(Store.all("users")),
                Integer.parseInt(request.param("current")), Integer.parseInt(request.param("size")))));
        server.route("getUserByIdMessage", request -> Reply.ok(profiles(Collections.singletonList(request.user())).get(0)));
        server.route("selectAboutUs", request -> Reply.ok(Reply.pick(Store.all("aboutUs").get(0), "title", "phone", "content")));
    }

    /**
     * current, size: a page of records, newest first, in both data.data and body.records. An admin (userParentId
     * "0") sees everyone's, each with user_name; others see their own, without it.
     */
    private static Object recordshowIcomeRecord(Request request) {
        boolean admin = "0".equals(request.user().get("userParentId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : Store.all("records")) {
            if (admin || request.userId().equals(record.get("userId"))) {
                Map<String, Object> row = Reply.pick(record, "id", "title", "money", "income_time=create_time");
                row.put("type", typeName(record));
                if (admin) {
                    row.put("user_name", Store.find("users", (String) record.get("userId")).get("userName"));
                }
                rows.add(0, row);
            }
        }
        List<Map<String, Object>> records = Reply.page(rows, Integer.parseInt(request.param("current")), Integer.parseInt(request.param("size")));
        Map<String, Object> reply = Reply.ok(Collections.singletonMap("data", records));
        reply.put("body", Collections.singletonMap("records", records));
        return reply;
    }

    /** title, money, type, remark: a record of the current user; income_time is its create_time. */
    private static Object addrecord(Request request) {
        Store.create("records", request);
        return Reply.ok("添加成功", null);
    }

    /** id: data {title, remark, type, money} of that record. */
    private static Object showIcomeDetail(Request request) {
        Map<String, Object> record = Store.find("records", request.param("id"));
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        Map<String, Object> data = Reply.pick(record, "title", "remark", "money");
        data.put("type", typeName(record));
        return Reply.ok(data);
    }

    /** addrecord's type: "1" income (收取), "2" expense (支出). */
    private static String typeName(Map<String, Object> record) {
        return "2".equals(record.get("type")) ? "支出" : "收取";
    }

    /** data: [root id, root name, {dectList: [{dept_id, dept_name}] of the root's departments}]. */
    private static Object getDepartmentList(Request request) {
        Map<String, Object> root = Store.where("departments", "parent_id", "0").get(0);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> dept : Store.where("departments", "parent_id", (String) root.get("id"))) {
            children.add(Reply.pick(dept, "dept_id=id", "dept_name"));
        }
        List<Object> data = new ArrayList<>();
        data.add(root.get("id"));
        data.add(root.get("dept_name"));
        data.add(Collections.singletonMap("dectList", children));
        return Reply.ok(data);
    }

    /** id: data [{parentName, dept_name, email, leader, order_num, phone, parent_id}]. */
    private static Object selectDept(Request request) {
        Map<String, Object> dept = Store.find("departments", request.param("id"));
        if (dept == null) {
            return Reply.fail("部门不存在");
        }
        Map<String, Object> data = Reply.pick(dept, "dept_name", "email", "leader", "order_num", "phone", "parent_id");
        data.put("parentName", deptName(dept.get("parent_id")));
        return Reply.ok(Collections.singletonList(data));
    }

    /** type "2" adds a department under parentId; type "1" changes deptId. deptName, email, leader, orderNum, phone. */
    private static Object editDept(Request request) {
        Map<String, Object> dept = "2".equals(request.param("type")) ? Store.insert("departments", new HashMap<>())
                : Store.find("departments", request.param("deptId"));
        if (dept == null) {
            return Reply.fail("部门不存在");
        }
        String[][] fields = {{"dept_name", "deptName"}, {"email", "email"}, {"leader", "leader"},
                {"order_num", "orderNum"}, {"phone", "phone"}, {"parent_id", "parentId"}};
        for (String[] field : fields) {
            dept.put(field[0], request.param(field[1]));
        }
        return Reply.ok("保存成功", null);
    }

    /** The name of the department with this id, "" when none. */
    private static String deptName(Object id) {
        Map<String, Object> dept = Store.find("departments", String.valueOf(id));
        return dept == null ? "" : (String) dept.get("dept_name");
    }

    /** The users as the staff screens read them, with deptName taken from their deptId. */
    private static List<Map<String, Object>> profiles(List<Map<String, Object>> users) {
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Map<String, Object> user : users) {
            Map<String, Object> profile = Reply.pick(user, "userId=id", "userName", "loginName", "phone", "mailbox", "sex",
                    "deptId", "avatar", "creat_time");
            profile.put("deptName", deptName(user.get("deptId")));
            profiles.add(profile);
        }
        return profiles;
    }
}
