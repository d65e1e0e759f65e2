// Stand-in for the movie backend (web-app scripts under <baseUrl><scriptId>/exec, chosen by "type") and
// for the Firebase database's "config" node (GET /config.json): a loopback HTTP server serving the
// movies of stubs/server/movies.json, the images of stubs/server/img/ and a small generated film file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests run on the four pool threads, so the movies list and updateCode are read or changed
 * only under this object's monitor (config, setUpdateCode and the block in script); the
 * constructor fills them before the server starts.
 */
public class MovieBackend {

    /** Script id -> category it serves; "search" (null) serves every movie. */
    private static final Map<String, String> SCRIPTS = new HashMap<>();

    static {
        SCRIPTS.put("classic", "Classic");
        SCRIPTS.put("action", "Action");
        SCRIPTS.put("romance", "Romance");
        SCRIPTS.put("other", "Other");
        // A null category means no filter in script; handle tests containsKey because get gives
        // null both for "search" and for an unknown script id.
        SCRIPTS.put("search", null);
    }

    /**
     * Relative paths, so they resolve against the working directory: the server must run from the
     * folder that holds stubs/.
     */
    private static final Path DATA = Paths.get("stubs/server/movies.json");
    private static final Path IMAGES = Paths.get("stubs/server/img");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    /** Movies in id order, with the relative URLs of the data file. */
    private final List<JsonObject> movies = new ArrayList<>();
    private final byte[] film = new byte[4096];
    private int updateCode;

    private MovieBackend(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            // The data file must be an object with an integer "updateCode" and a "movies" array; a
            // missing key ends in a NullPointerException and the server does not start.
            updateCode = data.get("updateCode").getAsInt();
            for (JsonElement movie : data.getAsJsonArray("movies")) {
                movies.add(movie.getAsJsonObject());
            }
        }
        // Sorting by id fixes the order that getList pages through and that getFeature and search
        // return; each movie needs a numeric "id".
        movies.sort(Comparator.comparingLong(m -> m.get("id").getAsLong()));
        // An MP4 "ftyp" box, then filler bytes.
        byte[] head = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        System.arraycopy(head, 0, film, 0, head.length);
        // Filler only: each byte is the low eight bits of i * 31, e.g. i = 16 gives 496, stored as
        // -16.
        for (int i = head.length; i < film.length; i++) {
            film[i] = (byte) (i * 31);
        }
        // Bound to the loopback address only, so other hosts cannot connect; backlog 0 leaves the
        // queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon threads do not keep the JVM alive once the server stops.
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "movie-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        // One context at "/" sends every path to handle, which does its own routing.
        server.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static MovieBackend start(int port) throws IOException {
        MovieBackend backend = new MovieBackend(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        // After binding, port 0 has been replaced by the port actually chosen.
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        // stop(0) does not wait for exchanges in progress, and shutdownNow interrupts the pool's
        // threads.
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void setUpdateCode(int updateCode) {
        this.updateCode = updateCode;
    }

    public static void main(String[] args) throws IOException {
        // The default 8089 matches the default firebase.database.url in the FirebaseDatabase stub,
        // so the app reaches this server with no properties set.
        MovieBackend backend = start(Integer.parseInt(System.getProperty("backend.port", "8089")));
        System.out.println("Movie backend on " + backend.url());
        // The server's own thread keeps the process running until it is killed.
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // "/img/a.png" splits into ["img", "a.png"]; split drops trailing empty strings, so
            // "/classic/exec/" still gives two parts and is served like "/classic/exec".
            String[] parts = path.substring(1).split("/");
            // The method is checked first, so a POST gets 405 even on a path that does not exist.
            if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "method not allowed");
            } else if (path.equals("/config.json")) {
                sendJson(exchange, 200, config());
            } else if (parts.length == 2 && parts[0].equals("img") && parts[1].matches("[\\w-]+\\.png")
                    && Files.isRegularFile(IMAGES.resolve(parts[1]))) {
                send(exchange, 200, "image/png", Files.readAllBytes(IMAGES.resolve(parts[1])));
            } else if (path.equals("/files/film.mp4")) {
                send(exchange, 200, "video/mp4", film);
            } else if (parts.length == 2 && SCRIPTS.containsKey(parts[0]) && parts[1].equals("exec")) {
                script(exchange, SCRIPTS.get(parts[0]), query(exchange.getRequestURI().getRawQuery()));
            } else {
                sendError(exchange, 404, "not found: " + path);
            }
        } finally {
            // Closing in finally releases the exchange even when sending throws.
            exchange.close();
        }
    }

    private synchronized JsonObject config() {
        JsonObject config = new JsonObject();
        // The trailing slash lets a client put the script id straight after the base URL, as in
        // "<baseUrl>classic/exec".
        config.addProperty("baseUrl", url() + "/");
        config.addProperty("endPointClassic", "classic");
        config.addProperty("endPointAction", "action");
        config.addProperty("endPointRomantic", "romance");
        config.addProperty("endPointOther", "other");
        config.addProperty("endPointSearch", "search");
        config.addProperty("updateCode", updateCode);
        return config;
    }

    private void script(HttpExchange exchange, String category, Map<String, String> query) throws IOException {
        String type = query.get("type");
        List<JsonObject> result = new ArrayList<>();
        try {
            // Filtering and the viewed update happen under the lock; list results are turned into
            // JSON and sent after it is released.
            synchronized (this) {
                List<JsonObject> listed = new ArrayList<>();
                for (JsonObject movie : movies) {
                    if (category == null || category.equals(movie.get("category").getAsString())) {
                        listed.add(movie);
                    }
                }
                if ("getTop".equals(type)) {
                    // viewed is stored as a string and parsed for the sort; with 12 movies listed,
                    // the 10 most viewed are returned.
                    listed.sort(Comparator.comparingLong(MovieBackend::viewed).reversed());
                    result = listed.subList(0, Math.min(10, listed.size()));
                } else if ("getList".equals(type)) {
                    int start = Math.max(0, number(query, "start", 0));
                    // With 25 listed, start=20 and maxResult=10 give end = min(25, 30) = 25, so
                    // five movies; start=30 gives end=25, so start < end fails and the list is
                    // empty. A negative start counts as 0, a negative maxResult as 0.
                    int end = Math.min(listed.size(), start + Math.max(0, number(query, "maxResult", listed.size())));
                    result = start < end ? listed.subList(start, end) : result;
                } else if ("getFeature".equals(type)) {
                    // max is not clamped: zero or negative returns nothing; otherwise the first
                    // max featured movies in id order. Each listed movie needs a boolean
                    // "isFeature".
                    int max = number(query, "maxResult", listed.size());
                    for (JsonObject movie : listed) {
                        if (result.size() < max && movie.get("isFeature").getAsBoolean()) {
                            result.add(movie);
                        }
                    }
                } else if ("search".equals(type)) {
                    // A missing or empty keyword returns an empty list, not every movie; matching
                    // is a case-insensitive substring test.
                    String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                    for (JsonObject movie : listed) {
                        String name = movie.get("name").getAsString().toLowerCase(Locale.ROOT);
                        if (!keyword.isEmpty() && name.contains(keyword)) {
                            result.add(movie);
                        }
                    }
                } else if ("updateViewed".equals(type)) {
                    // The id is looked up across all movies, whatever the script's category; a
                    // missing id becomes -1 and gives 404 unless some movie has id -1.
                    long id = number(query, "id", -1);
                    for (JsonObject movie : movies) {
                        if (movie.get("id").getAsLong() == id) {
                            // The count goes back as a string, e.g. "41" becomes "42", so the
                            // answer's "viewed" is a string while "id" is a number.
                            movie.addProperty("viewed", String.valueOf(viewed(movie) + 1));
                            JsonObject answer = new JsonObject();
                            answer.addProperty("id", id);
                            answer.add("viewed", movie.get("viewed"));
                            sendJson(exchange, 200, answer);
                            return;
                        }
                    }
                    sendError(exchange, 404, "no movie with id " + query.get("id"));
                    return;
                } else {
                    sendError(exchange, 400, "unknown type: " + type);
                    return;
                }
            }
        } catch (NumberFormatException e) {
            sendError(exchange, 400, "not a number: " + e.getMessage());
            return;
        }
        JsonArray array = new JsonArray();
        for (JsonObject movie : result) {
            // Copies keep the stored movies' URLs relative, so they are prefixed with the current
            // url() on each response.
            array.add(absolute(movie));
        }
        sendJson(exchange, 200, array);
    }

    /** A copy of the movie whose server-relative URLs are prefixed with url(). */
    private JsonObject absolute(JsonObject movie) {
        JsonObject copy = movie.deepCopy();
        for (String key : new String[] {"thumb_one", "thumb_two", "featureUrl", "trailerUrl", "filmUrl"}) {
            // Each movie must hold all five keys; a missing one gives a NullPointerException.
            String value = copy.get(key).getAsString();
            if (value.startsWith("/")) {
                copy.addProperty(key, url() + value);
            }
        }
        return copy;
    }

    private static long viewed(JsonObject movie) {
        return Long.parseLong(movie.get("viewed").getAsString());
    }

    private static int number(Map<String, String> query, String name, int otherwise) {
        String value = query.get(name);
        // A key given without "=" maps to "", which parseInt rejects, so the request gets 400.
        return value == null ? otherwise : Integer.parseInt(value.trim());
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no "=" gets the value ""; a repeated key keeps its last value;
                // URLDecoder also turns "+" into a space.
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        sendJson(exchange, code, error);
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        // For HEAD, -1 tells the server no body follows; other requests announce the exact body
        // length.
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
