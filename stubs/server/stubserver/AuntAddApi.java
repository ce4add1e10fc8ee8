// Stand-in for the app's backend: endpoints for the aunt and employer sign-up steps (add aunt / add employer), the
// records around them (follow-ups, complaints, orders, pushes to a colleague, locking), the resume and sign-up pages,
// and a stand-in for the outside ID-card recognition service.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class AuntAddApi {

    /** What checkAunt's reader (AuntBean) reads, all stored under these names by saveAunt. */
    private static final String[] AUNT_FIELDS = {"id", "userId", "name", "phone", "sex", "height", "weight", "background",
            "workExperience", "isResidence", "provinceSite", "presentAddress", "location", "exigencyPhone", "expectMoney",
            "chinese", "nation", "age", "constellation", "birthday", "census", "identityCode", "idImgPositive", "idImgAnti",
            "serviceType", "remark", "evaluation", "homeImg", "video", "certificateImg", "workImg", "lifeImg"};

    /** What checkEmployer's reader reads; saveEmployer posts the region as site and the emergency phone as emergencyContact. */
    private static final String[] EMPLOYER_FIELDS = {"id", "userId", "name", "phone", "exigencyPhone=emergencyContact",
            "familyNumber", "houseArea", "salaryScope", "serviceDuration", "askResidenceHome", "provinceSite=site", "chinese",
            "ethnic", "age", "constellation", "birthday", "birthplace", "identityCode", "identityPositiveImg",
            "identityNegativeImg", "serviceId", "remark", "evaluation", "familyPhoto"};

    /** Label and field of each resume line; sex, live-in and services are turned into words. */
    private static final String[][] AUNT_PAGE = {{"性别", "sex"}, {"年龄", "age"}, {"生肖", "chinese"}, {"星座", "constellation"},
            {"民族", "nation"}, {"籍贯", "census"}, {"身高", "height"}, {"体重", "weight"}, {"学历", "background"},
            {"工作经验", "workExperience"}, {"是否住家", "isResidence"}, {"期望薪资", "expectMoney"}, {"服务类型", "serviceType"},
            {"自我介绍", "remark"}, {"评价", "evaluation"}};
    private static final String[][] EMPLOYER_PAGE = {{"所在省区", "site"}, {"居住地址", "presentAddress"},
            {"家庭人数", "familyNumber"}, {"房屋面积", "houseArea"}, {"服务时长", "serviceDuration"}, {"薪资范围", "salaryScope"},
            {"要求住家", "askResidenceHome"}, {"服务类型", "serviceId"}, {"家庭情况", "remark"}, {"评价", "evaluation"}};

    private AuntAddApi() {
    }

    static void register(StubServer server) {
        server.route("checkAunt", request -> check("aunts", request, AUNT_FIELDS));
        server.route("checkEmployer", request -> check("employers", request, EMPLOYER_FIELDS));
        server.route("saveAunt", request -> saved(save("aunts", request), "id"));
        server.route("saveEmployer", request -> saved(save("employers", request), "employerId=id"));
        server.route("updateEmployer", AuntAddApi::updateEmployer);
        server.route("employerFrom", request -> Reply.ok(Store.all("employerSources")));
        server.route("saveAuntFollow", request -> Reply.ok("添加成功", Reply.pick(Store.create("follows", request), "id")));
        server.route("addComplaint", request -> Reply.ok("投诉成功", Reply.pick(Store.create("complaints", request), "id")));
        server.route("addOrder", request -> Reply.ok("下单成功", Reply.pick(Store.create("orders", request), "id")));
        server.route("getStaff", AuntAddApi::getStaff);
        server.route("selectAunt2", request -> people(Store.all("aunts"), 1, Integer.MAX_VALUE));
        server.route("selectEmployer2", request -> people(Store.where("employers", "userId",
                request.param("userId")), 1, Integer.MAX_VALUE));
        server.route("employerCommon", AuntAddApi::employerCommon);
        server.route("lockAunt", request -> lock("aunts", request, request.userId()));
        server.route("cancelLockAunt", request -> lock("aunts", request, ""));
        server.route("lockEmployer", request -> lock("employers", request, request.userId()));
        server.route("cancelLockEmployer", request -> lock("employers", request, ""));
        server.open("auntResume", request -> resume("aunts", request, "阿姨简历", AUNT_PAGE));
        server.open("employerResume", request -> resume("employers", request, "雇主信息", EMPLOYER_PAGE));
        server.open("auntAddWeb", request -> signUp("aunts", request, "阿姨"));
        server.open("employerAddWeb", request -> signUp("employers", request, "雇主"));
        server.open("rest/160601/ocr/ocr_idcard.json", AuntAddApi::ocrIdCard);
    }

    /** The record with this name and phone, whoever keeps it; null when none. */
    private static Map<String, Object> byNameAndPhone(String table, Request request) {
        for (Map<String, Object> record : Store.where(table, "phone", request.param("phone"))) {
            if (Objects.equals(record.get("name"), request.param("name"))) {
                return record;
            }
        }
        return null;
    }

    /** name, phone: data = the record under the reader's names, or no data when there is none. */
    private static Object check(String table, Request request, String[] fields) {
        Map<String, Object> record = byNameAndPhone(table, request);
        return record == null ? Reply.ok("没有数据", null) : Reply.ok(Reply.pick(record, fields));
    }

    /** A new record of every posted field, in the public pool (unlocked) and not pinned. */
    private static Map<String, Object> create(String table, Request request) {
        Map<String, Object> record = Store.create(table, request);
        record.put("lockUserId", "");
        record.put("stick", "0");
        return record;
    }

    /**
     * name, phone and the fields of one step: a new record, or the posted fields merged into the user's own record
     * with that name and phone; null (refused) when someone else keeps it.
     */
    private static Map<String, Object> save(String table, Request request) {
        Map<String, Object> record = byNameAndPhone(table, request);
        if (record == null) {
            return create(table, request);
        }
        if (!Objects.equals(record.get("userId"), request.userId())) {
            return null;
        }
        record.putAll(request.params());
        return record;
    }

    /** data: the saved record's id under the given name (an employer's later steps send it back as id). */
    private static Object saved(Map<String, Object> record, String id) {
        return record == null ? Reply.fail("该信息已被注册！") : Reply.ok("保存成功", Reply.pick(record, id));
    }

    /** id and the fields of one step: merged into the user's own employer. */
    private static Object updateEmployer(Request request) {
        Map<String, Object> employer = Store.find("employers", request.param("id"));
        if (employer == null || !Objects.equals(employer.get("userId"), request.userId())) {
            return Reply.fail("雇主不存在");
        }
        employer.putAll(request.params());
        return Reply.ok("保存成功", null);
    }

    /** data: every user, [{user_id, user_name}]. */
    private static Object getStaff(Request request) {
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Map<String, Object> user : Store.all("users")) {
            staff.add(Reply.pick(user, "user_id=id", "user_name=userName"));
        }
        return Reply.ok(staff);
    }

    /** data: one page (from 1) of the records, newest first, [{id, name, phone}]. */
    private static Object people(List<Map<String, Object>> records, int page, int size) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = records.size() - 1 - (page - 1) * size; i >= 0 && data.size() < size; i--) {
            data.add(Reply.pick(records.get(i), "id", "name", "phone"));
        }
        return Reply.ok(data);
    }

    /**
     * postreceiveUserId, publicId, type ("1" aunt, "0" employer): a push of that record to the colleague, who is told
     * so in the message centre; the colleague's approval decides it later. id alone: the employer goes to the public
     * pool.
     */
    private static Object employerCommon(Request request) {
        String receiver = request.param("postreceiveUserId");
        if (receiver == null) {
            return lock("employers", request, "");
        }
        String kind = "1".equals(request.param("type")) ? "aunt" : "employer";
        Map<String, Object> record = Store.find(kind + "s", request.param("publicId"));
        if (record == null || Store.find("users", receiver) == null) {
            return Reply.fail("推送对象不存在");
        }
        Map<String, Object> push = new HashMap<>();
        push.put("userId", receiver);
        push.put("fromUserId", request.userId());
        push.put("kind", kind);
        push.put("recordId", record.get("id"));
        push.put("create_time", Store.now());
        push.put("is_reception", "");
        Store.insert("pushes", push);
        Map<String, Object> inform = new HashMap<>();
        inform.put("userId", receiver);
        inform.put("type", "1");
        inform.put("title", request.user().get("userName") + "推送给您" + ("aunt".equals(kind) ? "阿姨" : "雇主") + record.get("name"));
        inform.put("status", "0");
        inform.put("create_time", Store.now());
        Store.insert("informs", inform);
        return Reply.ok("推送成功", null);
    }

    /** id: the record locked by lockUserId ("" = back to the public pool); a record someone else locked is refused. */
    private static Object lock(String table, Request request, String lockUserId) {
        Map<String, Object> record = Store.find(table, request.param("id"));
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        String holder = Objects.toString(record.get("lockUserId"), "");
        if (!holder.isEmpty() && !holder.equals(request.userId())) {
            return Reply.fail("已被他人锁定");
        }
        record.put("lockUserId", lockUserId);
        return Reply.ok("操作成功", null);
    }

    /** ?id=: the record as a plain page, one line per label; service ids as the service names. */
    private static Object resume(String table, Request request, String title, String[][] lines) {
        Map<String, Object> record = Store.find(table, request.param("id"));
        if (record == null) {
            return Reply.html(title, "<p>没有这份简历</p>");
        }
        StringBuilder body = new StringBuilder("<h2>" + Reply.escape(record.get("name")) + "</h2>");
        if (!Objects.toString(record.get("homeImg"), "").isEmpty()) {
            body.append("<img src=\"").append(Reply.escape(record.get("homeImg"))).append("\" width=\"120\">");
        }
        body.append("<table>");
        for (String[] line : lines) {
            body.append("<tr><th>").append(line[0]).append("</th><td>").append(Reply.escape(words(line[1], record.get(line[1]))))
                    .append("</td></tr>");
        }
        return Reply.html(title, body.append("</table>").toString());
    }

    private static String words(String field, Object value) {
        String text = Objects.toString(value, "");
        switch (field) {
            case "sex":
                return "1".equals(text) ? "男" : "2".equals(text) ? "女" : "";
            case "isResidence":
            case "askResidenceHome":
                return "1".equals(text) ? "是" : "2".equals(text) ? "否" : "";
            case "serviceType":
            case "serviceId":
                List<String> names = new ArrayList<>();
                for (Map<String, Object> type : Store.all("serviceTypes")) {
                    for (Map<String, Object> item : (List<Map<String, Object>>) type.get("list")) {
                        if (("," + text + ",").contains("," + item.get("id") + ",")) {
                            names.add(String.valueOf(item.get("name")));
                        }
                    }
                }
                return String.join("、", names);
            default:
                return text;
        }
    }

    /**
     * ?userId= of the colleague who shares it: a form for name and phone; posted, it makes a new record kept by that
     * colleague (unless one with that name and phone exists).
     */
    private static Object signUp(String table, Request request, String kind) {
        Map<String, Object> user = Store.find("users", request.param("userId"));
        String title = kind + "登记";
        if (user == null) {
            return Reply.html(title, "<p>链接无效</p>");
        }
        String name = request.param("name");
        String phone = request.param("phone");
        if (name != null && phone != null && !name.isEmpty() && !phone.isEmpty()) {
            if (byNameAndPhone(table, request) != null) {
                return Reply.html(title, "<p>该信息已登记</p>");
            }
            create(table, request);
            return Reply.html(title, "<p>登记成功，" + Reply.escape(user.get("userName")) + "会尽快与您联系</p>");
        }
        return Reply.html(title, "<p>" + Reply.escape(user.get("userName")) + "邀请您登记为" + kind + "</p>"
                + "<form method=\"post\"><p>姓名 <input name=\"name\"></p><p>电话 <input name=\"phone\" type=\"tel\"></p>"
                + "<p><button type=\"submit\">提交</button></p></form>");
    }

    /**
     * Stand-in for the outside ID-card recognition (body {"image": base64, "configure": "{\"side\":\"face|back\"}"}).
     * It cannot read a card: it answers the fields of the side (face: address, birth, nationality, num; back: issue)
     * from the text the image itself carries, as PNG tEXt/iTXt entries under those names, and "" for the rest.
     */
    private static Object ocrIdCard(Request request) {
        JsonObject body = JsonParser.parseString(new String(request.body(), StandardCharsets.UTF_8)).getAsJsonObject();
        String side = JsonParser.parseString(body.get("configure").getAsString()).getAsJsonObject().get("side").getAsString();
        Map<String, String> text = pngText(Base64.getMimeDecoder().decode(body.get("image").getAsString()));
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String field : "face".equals(side) ? new String[]{"address", "birth", "nationality", "num"} : new String[]{"issue"}) {
            reply.put(field, text.getOrDefault(field, ""));
        }
        return reply;
    }

    /** The keyword/text entries of a PNG's tEXt (Latin-1) and uncompressed iTXt (UTF-8) chunks; none for other images. */
    private static Map<String, String> pngText(byte[] image) {
        Map<String, String> text = new HashMap<>();
        boolean png = image.length > 8 && new String(image, 1, 3, StandardCharsets.ISO_8859_1).equals("PNG");
        for (int at = 8; png && at + 12 <= image.length; ) {
            int length = ByteBuffer.wrap(image, at, 4).getInt();
            String type = new String(image, at + 4, 4, StandardCharsets.ISO_8859_1);
            if (type.equals("tEXt") || type.equals("iTXt")) {
                String data = new String(image, at + 8, length, type.equals("iTXt") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
                int end = data.indexOf('\0');
                if (type.equals("iTXt") && data.charAt(end + 1) == 0) {
                    text.put(data.substring(0, end), data.substring(data.indexOf('\0', data.indexOf('\0', end + 3) + 1) + 1));
                } else if (type.equals("tEXt")) {
                    text.put(data.substring(0, end), data.substring(end + 1));
                }
            }
            at += length + 12;
        }
        return text;
    }
}
