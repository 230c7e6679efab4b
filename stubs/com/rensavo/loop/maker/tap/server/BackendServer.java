/*
 * Stand-in for the app's backend server, which can't be had. It serves the catalogue (main data,
 * songs by id, a song's lessons), the configuration answers and song file downloads on this
 * machine, from the data files in data/, at the opaque paths the app sends (routes.properties maps
 * each path token to what is answered there). Serving is MockWebServer's; the app reaches it when
 * the system property loopmaker.server.url holds the URL that start() returns.
 */
package com.rensavo.loop.maker.tap.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer extends Dispatcher {
    /** The data folder in the source tree, relative to the project root. */
    public static final String DATA_DIR = "stubs/com/rensavo/loop/maker/tap/server/data";

    /** The festival fields that name a picture. */
    private static final String[] FESTIVAL_PICTURES = {"festivalBannerPic", "festivalDialogPic",
            "festivalIconPic", "festivalNoticePic", "festivalPageHeader"};

    private final File dataDir;
    private final Properties routes = new Properties();
    private final JsonObject catalogue;
    private final JsonObject config;

    public BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (InputStream in = new FileInputStream(new File(dataDir, "routes.properties"))) {
            routes.load(in);
        }
        catalogue = read("catalogue.json");
        config = read("config.json");
    }

    private JsonObject read(String name) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(new File(dataDir, name)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts a server on the given port (0 picks a free one) and returns it; its url("/") is the base URL. */
    public static MockWebServer start(File dataDir, int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new BackendServer(dataDir));
        server.start(port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MockWebServer server = start(new File(args.length > 1 ? args[1] : DATA_DIR), port);
        System.out.println("-Dloopmaker.server.url=" + server.url("/"));
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String token = url.encodedPath().substring(1);
        try {
            if (token.startsWith("files/")) {
                File file = new File(dataDir, token);
                if (!file.isFile()) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())))
                        .setHeader("Content-Type", "application/octet-stream");
            }
            String route = routes.getProperty(token);
            if (route == null) {
                return new MockResponse().setResponseCode(404);
            }
            JsonObject body = request.getBodySize() > 0
                    ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject() : new JsonObject();
            JsonObject answer = new JsonObject();
            String[] kind = route.split(":");
            switch (kind[0]) {
                case "main":
                    answer.addProperty("status", 200);
                    answer.add("result", mainData(url));
                    break;
                case "songs":
                    answer.addProperty("status", 200);
                    answer.add("results", songs(url, body.getAsJsonArray("songIds")));
                    break;
                case "lessons":
                    answer.addProperty("status", 200);
                    answer.add("results", withSongId(catalogue.getAsJsonArray("lessons"), body.get("songId")));
                    break;
                case "result":
                case "results":
                    answer.addProperty("status", 200);
                    answer.add(kind[0], resolveAll(url, config.get(kind[1]), FESTIVAL_PICTURES));
                    break;
                default:
                    // The list answer of the dialogs call: code, then its items under "result".
                    answer.addProperty("code", 200);
                    answer.add("result", config.get(kind[1]));
            }
            return new MockResponse().setBody(new Gson().toJson(answer))
                    .setHeader("Content-Type", "application/json;charset=UTF-8");
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** Categories, the id of every song (by sort), the new songs and banners. */
    private JsonObject mainData(HttpUrl url) {
        JsonObject result = new JsonObject();
        JsonArray categories = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("categorys")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            resolve(url, category, "coverUrl");
            categories.add(category);
        }
        result.add("categorys", categories);
        JsonArray ids = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("songs")) {
            JsonObject id = new JsonObject();
            id.add("songId", e.getAsJsonObject().get("songId"));
            ids.add(id);
        }
        result.add("results", ids);
        result.add("news", catalogue.get("news"));
        result.add("banners", resolveAll(url, catalogue.get("banners"), "normalImage", "subscribeImage"));
        return result;
    }

    /** The songs whose ids were asked for, their file addresses made absolute on this server. */
    private JsonArray songs(HttpUrl url, JsonArray songIds) {
        Set<Long> wanted = new HashSet<>();
        if (songIds != null) {
            for (JsonElement id : songIds) {
                wanted.add(id.getAsLong());
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject();
            if (wanted.contains(song.get("songId").getAsLong())) {
                song = song.deepCopy();
                resolve(url, song, "audioUrl");
                resolve(url, song, "padsUrl");
                resolve(url, song, "imageUrl");
                found.add(song);
            }
        }
        return found;
    }

    private static JsonArray withSongId(JsonArray items, JsonElement songId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : items) {
            if (songId != null && e.getAsJsonObject().get("songId").getAsLong() == songId.getAsLong()) {
                found.add(e);
            }
        }
        return found;
    }

    /** A copy of the items (an array of objects, or other JSON as it is) with the keys' files made absolute. */
    private static JsonElement resolveAll(HttpUrl url, JsonElement items, String... keys) {
        if (items == null || !items.isJsonArray()) {
            return items;
        }
        JsonArray copy = items.getAsJsonArray().deepCopy();
        for (JsonElement e : copy) {
            for (String key : keys) {
                if (e.isJsonObject()) {
                    resolve(url, e.getAsJsonObject(), key);
                }
            }
        }
        return copy;
    }

    private static void resolve(HttpUrl url, JsonObject item, String key) {
        if (item.has(key)) {
            item.addProperty(key, url.resolve("/" + item.get(key).getAsString()).toString());
        }
    }
}
