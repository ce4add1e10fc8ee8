// Stand-in for the app's backend: log-in and files, which every area uses.
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class CommonApi {

    private CommonApi() {
    }

    static void register(StubServer server) {
        server.open("login", CommonApi::login);
        server.route("uploadFile", CommonApi::uploadFile);
        server.open("files/", CommonApi::file);
        server.route("updateUserMessage", CommonApi::updateUserMessage);
        server.route("getServiceType", request -> Reply.ok(Store.all("serviceTypes")));
    }

    /** POST phone, password: the user's profile and a token that names the user in later requests. */
    private static Object login(Request request) {
        for (Map<String, Object> user : Store.where("users", "phone", request.param("phone"))) {
            if (user.get("password").equals(request.param("password"))) {
                Map<String, Object> token = new HashMap<>();
                token.put("id", UUID.randomUUID().toString());
                token.put("userId", user.get("id"));
                Store.insert("tokens", token);
                Map<String, Object> data = Reply.pick(user, "userId=id", "userParentId", "userName", "name=userName", "phone", "avatar", "loginName");
                data.put("access_token", token.get("id"));
                data.put("token", token.get("id"));
                return Reply.ok("登录成功", data);
            }
        }
        return Reply.fail("账号或密码错误");
    }

    /** Multipart part file_data: keeps the bytes and answers {"code":0,"filePath":"<absolute URL>"}. */
    private static Object uploadFile(Request request) {
        byte[] bytes = request.file("file_data");
        if (bytes == null) {
            return Reply.fail("没有上传文件");
        }
        String name = request.fileName("file_data");
        String suffix = name.matches(".*\\.[A-Za-z0-9]{1,8}") ? name.substring(name.lastIndexOf('.')) : "";
        Map<String, Object> file = new HashMap<>();
        file.put("name", name);
        file.put("bytes", bytes);
        file.put("userId", request.userId());
        Store.insert("files", file);
        Map<String, Object> reply = Reply.ok("上传成功", null);
        reply.put("filePath", request.baseUrl() + "files/" + file.get("id") + suffix);
        return reply;
    }

    /** POST userId and the fields to change (userName, phone, sex, deptId, avatar, …): copied onto that user. */
    private static Object updateUserMessage(Request request) {
        Map<String, Object> user = Store.find("users", request.param("userId"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        for (Map.Entry<String, String> field : request.params().entrySet()) {
            if (!"userId".equals(field.getKey())) {
                user.put(field.getKey(), field.getValue());
            }
        }
        return Reply.ok("修改成功", null);
    }

    /** GET files/<id>[.suffix]: the stored bytes. */
    private static Object file(Request request) {
        String id = request.path().substring("files/".length()).replaceFirst("\\..*", "");
        Map<String, Object> file = Store.find("files", id);
        return file == null ? Reply.fail("文件不存在") : file.get("bytes");
    }
}
