/*
 * Stand-in for the app's own server, which can't be had here. It answers the five requests that
 * api/ declares from stub-data.json, computing the figures from the records, and serves the files
 * in stubs/files under /files/ for DownLoadService.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

public class StubServer {
    private final HttpServer server;
    private final File dir;

    public StubServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/qxz/user/info", exchange -> answer(exchange, user()));
        server.createContext("/qxz/desc/info", exchange -> answer(exchange, descInfo()));
        server.createContext("/other/config", exchange -> answer(exchange, data().get("config")));
        server.createContext("/other/float/icon", exchange -> answer(exchange, data().get("floatIcon")));
        server.createContext("/other/notices", exchange -> answer(exchange, data().get("notices")));
        server.createContext("/files/", exchange -> {
            File file = new File(new File(dir, "files"), new File(exchange.getRequestURI().getPath()).getName());
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject data() throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(new File(dir, "stub-data.json").toPath()), StandardCharsets.UTF_8));
    }

    /** The user with the disciple counts that the records give. */
    private JSONObject user() throws IOException {
        JSONObject data = data();
        JSONObject user = data.getJSONObject("user");
        JSONObject figures = figures(data.getJSONArray("records"));
        user.put("validDescCount", figures.get("validDesc"));
        user.put("totalDescCount", figures.get("totalDesc"));
        user.put("descDescCount", figures.get("descDescCount"));
        return user;
    }

    /** The records with their figures, and the user's code, level, link and share money. */
    private JSONObject descInfo() throws IOException {
        JSONObject data = data();
        JSONObject user = data.getJSONObject("user");
        JSONArray records = data.getJSONArray("records");
        JSONObject info = figures(records);
        info.put("items", records);
        info.put("level", user.get("level"));
        info.put("inviteCode", user.get("inviteCode"));
        info.put("shareLink", user.get("shareLink"));
        info.put("shareMoney", data.get("shareMoney"));
        return info;
    }

    private static JSONObject figures(JSONArray records) {
        int valid = 0, descDesc = 0, income = 0, today = 0;
        for (int i = 0; i < records.size(); i++) {
            JSONObject record = records.getJSONObject(i);
            valid += record.getBooleanValue("valid") ? 1 : 0;
            descDesc += record.getIntValue("descCount");
            income += record.getIntValue("contribution");
            today += LocalDate.now().toString().equals(record.getString("regTime")) ? 1 : 0;
        }
        JSONObject figures = new JSONObject();
        figures.put("totalDesc", records.size());
        figures.put("validDesc", valid);
        figures.put("descDescCount", descDesc);
        figures.put("descIncome", income);
        figures.put("todayDescNum", today);
        return figures;
    }

    private static void answer(HttpExchange exchange, Object data) throws IOException {
        JSONObject result = new JSONObject();
        result.put("code", 200);
        result.put("msg", "ok");
        result.put("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, result.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
