/*
 * Stand-in for the servers api.example (launch config) and jobs.example (jobs), which can't be had:
 * stubs/hosts points both at 127.0.0.1; this answers jobs on port 80 and the config over TLS on 443,
 * from the data files in `data`.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class StandInServer {
    public static File data = new File("stubs");
    private static HttpServer server;
    private static HttpsServer tls;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            server.createContext("/app.php", StandInServer::answer);
            tls.createContext("/v3/", StandInServer::answer);
            server.start();
            tls.start();
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        tls.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
        }
        int status = 200;
        String body;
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
            body = answer.toString();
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
