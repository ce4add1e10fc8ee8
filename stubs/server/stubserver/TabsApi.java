// Stand-in for the app's backend: the main screen and its five tabs (check-in, messages, work menu, articles, more).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TabsApi {

    private TabsApi() {
    }

    static void register(StubServer server) {
        server.route("getAppVersion", TabsApi::getAppVersion);
        server.route("checkNowRecord", TabsApi::checkNowRecord);
        server.route("selectByUserIdUserInform", TabsApi::selectByUserIdUserInform);
        server.route("checkCommonIcon", TabsApi::checkCommonIcon);
        server.route("isExitArticle", TabsApi::isExitArticle);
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
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> punch : Store.where("punches", "userId", request.userId())) {
            if (String.valueOf(punch.get("create_time")).startsWith(today)) {
                data.add(Reply.pick(punch, "start_time", "end_time", "site", "xw_site"));
            }
        }
        return Reply.ok(data);
    }

    /**
     * userId: one row per inform type "1".."5" (approval, notice, to-do, birthday, system):
     * {type, status "0" when some are unread else "1", title of the latest unread, sumNumber unread}.
     * With current and size (SysLogActivity) it answers OfficeApi.informPage instead.
     */
    private static Object selectByUserIdUserInform(Request request) {
        if (request.param("current") != null) {
            return OfficeApi.informPage(request);
        }
        String userId = request.param("userId") == null || request.param("userId").isEmpty()
                ? request.userId() : request.param("userId");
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

    /** data: the user's saved favourite menu ids, [{common_no:"3,7"}], [] when none. */
    private static Object checkCommonIcon(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> common : Store.where("commonIcons", "userId", request.userId())) {
            if (!"".equals(common.get("common_no"))) {
                data.add(Reply.pick(common, "common_no"));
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
}
