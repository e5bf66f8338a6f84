// Stand-in for the app's REST backend (the video, quotes and status hosts of RetrofitProvider) and for
// the media its data points at. One JDK HttpServer on 127.0.0.1 serves the eight ApiService endpoints
// under one path prefix per host, answering from the JSON files in stubs/resources/server/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;

    private BackendServer() {
    }

    /** Starts the server once (later calls return the same address); returns e.g. http://127.0.0.1:PORT */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return base;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/video/api/", BackendServer::video);
        s.createContext("/quotes/api/v2/", BackendServer::quotes);
        s.createContext("/status/api/v2/", BackendServer::status);
        s.createContext("/media/", BackendServer::media);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        // The dispatcher thread takes the daemon flag of the thread that starts it: start it from a
        // daemon thread so that a running server never keeps the JVM alive.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = s;
        base = "http://127.0.0.1:" + s.getAddress().getPort();
        return base;
    }

    /** Starts the server if needed and points RetrofitProvider's three base URLs at it. */
    public static String useAsBackend() throws IOException {
        String address = start();
        System.setProperty("video.api.url", address + "/video/api/");
        System.setProperty("quotes.api.url", address + "/quotes/api/v2/");
        System.setProperty("status.api.url", address + "/status/api/v2/");
        return address;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            base = null;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(useAsBackend());
        Thread.currentThread().join();
    }

    // ---- endpoints -------------------------------------------------------------------------

    private static void video(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String endpoint = endpoint(ex, "/video/api/");
        List<JsonObject> found;
        if (endpoint.equals("categoryWiseVideo")) {
            found = select("videos.json", "category_Id", form.get("category_Id"), "app_Id", form.get("app_Id"));
        } else if (endpoint.equals("trandingVideos")) {
            found = select("videos.json", "app_Id", form.get("app_Id"));
            found.sort((a, b) -> Long.compare(Long.parseLong(str(b, "View")), Long.parseLong(str(a, "View"))));
        } else if (endpoint.equals("searchVideoApi")) {
            String tag = form.getOrDefault("tag", "").toLowerCase(Locale.ROOT);
            found = select("videos.json", "app_Id", form.get("app_Id"));
            found.removeIf(v -> !str(v, "VideoTitle").toLowerCase(Locale.ROOT).contains(tag)
                    && !str(v, "Tag").toLowerCase(Locale.ROOT).contains(tag));
        } else {
            send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, "VideoData", found);
    }

    private static void quotes(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String endpoint = endpoint(ex, "/quotes/api/v2/");
        List<JsonObject> found;
        if (endpoint.equals("categories-for-motivational")) {
            found = select("quote-categories.json");
        } else if (endpoint.equals("quotes")) {
            found = select("quotes.json", "category_id", form.get("cat_id"));
        } else {
            send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, "data", found);
    }

    private static void status(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String endpoint = endpoint(ex, "/status/api/v2/");
        List<JsonObject> found;
        if (endpoint.equals("get-status-categories")) {
            found = select("status-categories.json", "language", form.get("language"));
        } else if (endpoint.equals("get-status")) {
            found = select("statuses.json", "category_id", form.get("cat_id"), "language", form.get("language"));
        } else {
            send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, "data", found);
    }

    /** /media/*.png: the placeholder image; /media/ID.mp4: a few bytes standing for video ID. GET, HEAD and Range. */
    private static void media(HttpExchange ex) throws IOException {
        String name = endpoint(ex, "/media/");
        byte[] body;
        String type;
        if (name.endsWith(".png")) {
            body = resource("placeholder.png");
            type = "image/png";
        } else if (name.endsWith(".mp4")) {
            // The body is ASCII text, not a playable MP4, though it is served as video/mp4.
            StringBuilder video = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                video.append("stand-in video ").append(name, 0, name.length() - 4).append('\n');
            }
            body = video.toString().getBytes(StandardCharsets.US_ASCII);
            type = "video/mp4";
        } else {
            send(ex, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
            if (from >= body.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(body, from, part, 0, part.length);
            send(ex, 206, type, part);
            return;
        }
        send(ex, 200, type, body);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The entries of a data file whose fields match the given key, value pairs (case-insensitive). */
    private static List<JsonObject> select(String file, String... keyValues) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data(file)) {
            JsonObject o = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= str(o, keyValues[i]).equalsIgnoreCase(keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
            if (match) {
                found.add(o);
            }
        }
        return found;
    }

    /** {"success":1,"<key>":[...]} with matches, {"success":0,"<key>":[]} without. */
    private static void reply(HttpExchange ex, String key, List<JsonObject> found) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("success", found.isEmpty() ? 0 : 1);
        JsonArray list = new JsonArray();
        for (JsonObject o : found) {
            list.add(o);
        }
        out.add(key, list);
        String json = new Gson().toJson(out).replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static String endpoint(HttpExchange ex, String prefix) {
        return ex.getRequestURI().getPath().substring(prefix.length());
    }

    /** The form-encoded request body (and query string, if any) as a map. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                form.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A data file from the class path (server/NAME); leading // comments are allowed. */
    private static JsonArray data(String name) throws IOException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(open(name), StandardCharsets.UTF_8))) {
            reader.setLenient(true);
            return new Gson().fromJson(reader, JsonArray.class);
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("server/" + name);
        if (in == null) {
            throw new IOException("missing class-path resource server/" + name);
        }
        return in;
    }
}
