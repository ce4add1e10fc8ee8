// Stand-in for the app's backend: the main screen and its five tabs (check-in, messages, work menu, articles, more).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TabsApi {

    /** A birthday as year, month and day: "1985-03-12", "19850312" or "1985年3月12日". */
    static final Pattern BIRTHDAY = Pattern.compile("(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})");

    private TabsApi() {
    }

    static void register(StubServer server) {
        server.route("getAppVersion", TabsApi::getAppVersion);
        server.route("checkNowRecord", TabsApi::checkNowRecord);
        server.route("selectByUserIdUserInform", TabsApi::selectByUserIdUserInform);
        server.route("checkCommonIcon", TabsApi::checkCommonIcon);
        server.route("isExitArticle", TabsApi::isExitArticle);
        server.route("insertPunch", TabsApi::insertPunch);
        server.route("selectKqRecord", TabsApi::selectKqRecord);
        server.route("readInform", TabsApi::readInform);
        server.route("addCommonIcon", TabsApi::addCommonIcon);
        server.open("web_url", TabsApi::articlePage);
    }

    /** data: {"Android":{versionName, versionCode, url, content}}, one entry per platform in appVersions. */
    private static Object getAppVersion(Request request) {
        Map<String, Object> versions = new LinkedHashMap<>();
        for (Map<String, Object> version : Store.all("appVersions")) {
            versions.put((String) version.get("platform"), Reply.pick(version, "versionName", "versionCode", "url", "content"));
        }
        return Reply.ok200(versions);
    }

    /** data: the user's punches of today, [{start_time "HH:mm:ss" or "", end_time, site, xw_site}]. */
    private static Object checkNowRecord(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> punch = todaysPunch(request.userId());
        if (punch != null) {
            data.add(punchRow(punch, "xw_site"));
        }
        return Reply.ok(data);
    }

    /**
     * POST startTime ("yyyy-MM-dd HH:mm:ss") and site for the on-duty punch, or endTime and xwSite for the
     * off-duty one (the other two ""): kept on the user's record of today (one a day, stored under these names).
     * Refused when neither time is sent or that punch is in already.
     */
    private static Object insertPunch(Request request) {
        boolean onDuty = !request.param("startTime").isEmpty();
        String time = onDuty ? "startTime" : "endTime";
        String site = onDuty ? "site" : "xwSite";
        Map<String, Object> punch = todaysPunch(request.userId());
        if (request.param(time).isEmpty() || punch != null && !"".equals(punch.get(time))) {
            return Reply.fail("打卡失败");
        }
        if (punch == null) {
            Store.create("punches", request);
        } else {
            punch.put(time, request.param(time));
            punch.put(site, request.param(site));
        }
        return Reply.ok("打卡成功", null);
    }

    /** data: the user's punch records, newest day first, [{start_time "HH:mm:ss" or "", end_time, site, xwSite, create_time day}]. */
    private static Object selectKqRecord(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> punch : Store.where("punches", "userId", request.userId())) {
            Map<String, Object> row = punchRow(punch, "xwSite");
            row.put("create_time", String.valueOf(punch.get("create_time")).substring(0, 10));
            data.add(0, row);
        }
        return Reply.ok(data);
    }

    private static Map<String, Object> todaysPunch(String userId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> punch : Store.where("punches", "userId", userId)) {
            if (String.valueOf(punch.get("create_time")).startsWith(today)) {
                return punch;
            }
        }
        return null;
    }

    /** The punch's times without their day, its site and its off-duty site under the reader's name. */
    private static Map<String, Object> punchRow(Map<String, Object> punch, String xwSite) {
        Map<String, Object> row = Reply.pick(punch, "start_time=startTime", "end_time=endTime", "site", xwSite + "=xwSite");
        for (String time : new String[]{"start_time", "end_time"}) {
            String value = String.valueOf(row.get(time));
            row.put(time, value.substring(value.indexOf(' ') + 1));
        }
        return row;
    }

    /**
     * userId: one row per inform type "1".."5" (approval, notice, to-do, birthday, system):
     * {type, status "0" when some are unread else "1", title of the latest unread, sumNumber unread}.
     * With current and size (SysLogActivity) it answers OfficeApi.informPage instead.
     */
    private static Object selectByUserIdUserInform(Request request) throws Exception {
        if (request.param("current") != null) {
            return OfficeApi.informPage(request);
        }
        String userId = request.param("userId") == null || request.param("userId").isEmpty()
                ? request.userId() : request.param("userId");
        informDue(userId);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int type = 1; type <= 5; type++) {
            String title = "";
            int unread = 0;
            for (Map<String, Object> inform : Store.where("informs", "userId", userId)) {
                if (String.valueOf(type).equals(inform.get("type")) && "0".equals(inform.get("status"))) {
                    title = String.valueOf(inform.get("title"));
                    unread++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", String.valueOf(type));
            row.put("status", unread > 0 ? "0" : "1");
            row.put("title", title);
            row.put("sumNumber", unread);
            data.add(row);
        }
        return Reply.ok(data);
    }

    /**
     * Adds the user's due informs, unread: type "4" for each aunt or employer whose birthday is today (once a
     * year each), type "5" for each entry of the user's system log (the logs table).
     */
    private static void informDue(String userId) {
        String today = Store.now();
        for (String table : new String[]{"aunts", "employers"}) {
            for (Map<String, Object> customer : Store.all(table)) {
                Matcher birthday = BIRTHDAY.matcher(String.valueOf(customer.get("birthday")));
                if (birthday.find() && Integer.parseInt(birthday.group(2)) == Integer.parseInt(today.substring(5, 7))
                        && Integer.parseInt(birthday.group(3)) == Integer.parseInt(today.substring(8, 10))) {
                    inform(userId, "4", customer.get("name") + "今天生日", table + customer.get("id") + "@" + today.substring(0, 4));
                }
            }
        }
        for (Map<String, Object> log : Store.where("logs", "userId", userId)) {
            inform(userId, "5", String.valueOf(log.get("title")), "logs" + log.get("id"));
        }
    }

    /** An unread inform for the user, unless one from this source is there already. */
    private static void inform(String userId, String type, String title, String source) {
        for (Map<String, Object> inform : Store.where("informs", "userId", userId)) {
            if (source.equals(inform.get("source"))) {
                return;
            }
        }
        Map<String, Object> inform = new LinkedHashMap<>();
        inform.put("userId", userId);
        inform.put("type", type);
        inform.put("title", title);
        inform.put("status", "0");
        inform.put("create_time", Store.now());
        inform.put("source", source);
        Store.insert("informs", inform);
    }

    /** POST type: marks the user's informs of that type read; data: those it marked, [{id, type, title}]. */
    private static Object readInform(Request request) {
        informDue(request.userId());
        List<Map<String, Object>> read = new ArrayList<>();
        for (Map<String, Object> inform : Store.where("informs", "userId", request.userId())) {
            if (request.param("type").equals(inform.get("type")) && "0".equals(inform.get("status"))) {
                inform.put("status", "1");
                read.add(Reply.pick(inform, "id", "type", "title"));
            }
        }
        return Reply.ok(read);
    }

    /** POST commonNo ("3,7", "" for none): replaces the user's saved favourite menu ids. */
    private static Object addCommonIcon(Request request) {
        Store.all("commonIcons").removeIf(common -> request.userId().equals(common.get("userId")));
        Store.create("commonIcons", request);
        return Reply.ok("保存成功", null);
    }

    /** data: the user's saved favourite menu ids, [{common_no:"3,7"}], [] when none. */
    private static Object checkCommonIcon(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> common : Store.where("commonIcons", "userId", request.userId())) {
            if (!"".equals(common.get("commonNo"))) {
                data.add(Reply.pick(common, "common_no=commonNo"));
            }
        }
        return Reply.ok(data);
    }

    /** msg: the path of the user's latest article page below web_url ("?id=<id>"), or "没有数据" when none. */
    private static Object isExitArticle(Request request) {
        List<Map<String, Object>> articles = Store.where("articles", "userId", request.userId());
        return articles.isEmpty() ? Reply.ok("没有数据", null)
                : Reply.ok("?id=" + articles.get(articles.size() - 1).get("id"), null);
    }

    /** GET web_url?id=<id>: the article (addarticle's title, content, imgUrl) as a plain HTML page. */
    private static Object articlePage(Request request) {
        Map<String, Object> article = Store.find("articles", String.valueOf(request.param("id")));
        if (article == null) {
            return Reply.html("没有数据", "");
        }
        String image = article.get("imgUrl") == null || "".equals(article.get("imgUrl")) ? ""
                : "<img style=\"max-width:100%\" src=\"" + Reply.escape(article.get("imgUrl")) + "\">";
        String title = Reply.escape(article.get("title"));
        return Reply.html(title, "<h2>" + title + "</h2><p>" + Reply.escape(article.get("create_time")) + "</p>" + image
                + "<p>" + Reply.escape(article.get("content")).replace("\n", "<br>") + "</p>");
    }
}
