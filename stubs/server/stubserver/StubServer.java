// Stand-in for the app's backend (which can't be had here): a small HTTP server on the JDK's
// com.sun.net.httpserver that keeps its data in memory (Store) and answers in the shapes the app reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StubServer {

    /** One endpoint. A byte[] answer is sent as is, a String as an HTML page, anything else as JSON. */
    public interface Api {
        Object answer(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        CommonApi.register(this);
        TabsApi.register(this);
        AuntAddApi.register(this);
        AuntListApi.register(this);
        OfficeApi.register(this);
        FinanceApi.register(this);
        StatsApi.register(this);
        HealthApi.register(this);
    }

    /** Starts the server on this port (0 = any free port) with freshly seeded data. */
    public static StubServer start(int port) {
        try {
            Store.load();
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** An endpoint that needs a logged-in user (accessToken or token header). The path is the URL constant's name. */
    public void route(String path, Api api) {
        apis.put(path, api);
    }

    /** An endpoint anyone may call (log-in, served files and pages). A path ending in "/" takes every path below it. */
    public void open(String path, Api api) {
        apis.put(path, api);
        open.add(path);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String key = apis.containsKey(path) ? path : path.substring(0, path.indexOf('/') + 1);
            Api api = apis.get(key);
            synchronized (Store.class) {
                Request request = new Request(exchange, path);
                if (api == null) {
                    answer = Reply.fail("没有这个接口: " + path);
                } else if (!open.contains(key) && request.user() == null) {
                    answer = Reply.refuse();
                } else {
                    answer = api.answer(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = Reply.fail("服务器错误: " + e);
        }
        String type = "application/json;charset=utf-8";
        byte[] body;
        if (answer instanceof byte[]) {
            type = "application/octet-stream";
            body = (byte[]) answer;
        } else if (answer instanceof String) {
            type = "text/html;charset=utf-8";
            body = ((String) answer).getBytes(StandardCharsets.UTF_8);
        } else {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Listens on the port of the system property server.url (default http://127.0.0.1:8686/). */
    public static void main(String[] args) {
        URI url = URI.create(System.getProperty("server.url", "http://127.0.0.1:8686/"));
        StubServer server = start(url.getPort() == -1 ? 80 : url.getPort());
        System.out.println("stub server listening on http://127.0.0.1:" + server.port() + "/");
    }
}
