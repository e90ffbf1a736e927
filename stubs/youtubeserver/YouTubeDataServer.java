// Stand-in for the YouTube Data API server (Google's, not reachable here): answers the two calls
// that the app makes, playlistItems and videos, from a JSON data file of playlists and videos.
// It ignores part, fields and key.
package youtubeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the data file once in start, then serves plain HTTP on loopback, where the real service
 * answers over HTTPS. Each request's query becomes a map for playlistItems or videos, and answer
 * writes the JSON with the error object's code as status, or 200.
 */
public final class YouTubeDataServer {
    /** The data file: {"playlists": {id: [videoId, ...]}, "videos": {videoId: {"title", "duration"}}}. */
    private static final class Data {
        Map<String, List<String>> playlists;
        Map<String, Map<String, String>> videos;
    }

    private final Data data;

    private YouTubeDataServer(Data data) {
        this.data = data;
    }

    /** Starts the server on the loopback port given (0: a free one) and returns it. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        Data data;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            data = new Gson().fromJson(reader, Data.class);
        }
        YouTubeDataServer handler = new YouTubeDataServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> handler.answer(exchange, handler.playlistItems(query(exchange))));
        server.createContext("/youtube/v3/videos", exchange -> handler.answer(exchange, handler.videos(query(exchange))));
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page of the playlist's video ids, with a next-page token (the next offset) while more remain. */
    private JsonObject playlistItems(Map<String, String> params) {
        List<String> ids = data.playlists.get(params.get("playlistId"));
        if (ids == null) {
            return error(404, "playlistNotFound");
        }
        // Page tokens here are decimal offsets, whereas the real API's tokens are opaque strings.
        int from = params.containsKey("pageToken") ? Integer.parseInt(params.get("pageToken")) : 0;
        int max = params.containsKey("maxResults") ? Integer.parseInt(params.get("maxResults")) : 5;
        int to = Math.min(ids.size(), from + max);
        JsonArray items = new JsonArray();
        for (String id : ids.subList(from, to)) {
            JsonObject resourceId = new JsonObject();
            resourceId.addProperty("videoId", id);
            JsonObject snippet = new JsonObject();
            snippet.add("resourceId", resourceId);
            JsonObject item = new JsonObject();
            item.add("snippet", snippet);
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        if (to < ids.size()) {
            page.addProperty("nextPageToken", String.valueOf(to));
        }
        return page;
    }

    /** Each known video whose id occurs in the id parameter, in the order they occur there. */
    private JsonObject videos(Map<String, String> params) {
        String wanted = params.getOrDefault("id", "");
        TreeMap<Integer, JsonObject> found = new TreeMap<>();
        for (Map.Entry<String, Map<String, String>> video : data.videos.entrySet()) {
            // Matches any substring of the whole id parameter, unlike the real API, which takes a
            // comma-separated list of exact ids; the TreeMap keyed by position orders the results.
            int at = wanted.indexOf(video.getKey());
            if (at >= 0) {
                JsonObject snippet = new JsonObject();
                snippet.addProperty("title", video.getValue().get("title"));
                JsonObject details = new JsonObject();
                details.addProperty("duration", video.getValue().get("duration"));
                JsonObject item = new JsonObject();
                item.addProperty("id", video.getKey());
                item.add("snippet", snippet);
                item.add("contentDetails", details);
                found.put(at, item);
            }
        }
        JsonArray items = new JsonArray();
        found.values().forEach(items::add);
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private static JsonObject error(int code, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", reason);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        int status = body.has("error") ? body.getAsJsonObject("error").get("code").getAsInt() : 200;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
