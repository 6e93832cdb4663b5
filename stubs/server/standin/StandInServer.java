/*
 * Stand-in for the servers api.example (launch config) and jobs.example (jobs), which can't be had:
 * stubs/hosts points both at 127.0.0.1; this answers on port 80 from the data files in `data`.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    public static File data = new File("stubs");
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.createContext("/", StandInServer::answer);
            server.start();
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
        }
        int status = 404;
        String body = "not found";
        try {
            JsonObject answer = new JsonObject();
            if (path.equals("/v3/app/redirect")) {
                JsonObject apps = read("app-config.json").getAsJsonObject();
                if (apps.has(query.get("app_id"))) answer.add("result", apps.get(query.get("app_id")));
            } else if (path.equals("/app.php")) {
                String key = query.containsKey("id") ? "id" : "type";
                JsonArray list = new JsonArray();
                for (JsonElement job : read("jobs.json").getAsJsonArray()) {
                    if (job.getAsJsonObject().get(key).getAsString().equals(query.get(key))) list.add(job);
                }
                answer.add("data", new JsonObject());
                answer.getAsJsonObject("data").add("list", list);
            }
            if (answer.size() > 0) {
                status = 200;
                body = answer.toString();
            }
        } catch (Exception e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(data, name).toPath()));
    }
}
