/*
 * Stand-in for the app's AI backend, which no registry serves: a small HTTP server on this
 * machine, started by the start command and the tests. It speaks the app's wire format (the
 * request body is a 2-byte length and raw-deflated JSON; the answer is raw-deflated JSON
 * {code, message, data}, code 1 for success). It serves the catalogue of
 * stubs/standin/catalogue.json (the home templates, also announced as renewed, and the AI paint
 * models) with the placeholder images beside it, and keeps the files that the app uploads (works,
 * videos), which it serves back under files/. For the remote-config and update clients'
 * stand-ins it also answers plain GETs: remote/config with config.json (keys and values) and
 * upgrade/<package> with that package's latest version from versions.json. The policy pages
 * (privacy, agreement, refund, disclaimer) are plain pages of its own saying so.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.Inflater;

public final class BackendServer {

    private final HttpServer server;
    private final File dir;
    /** The uploaded files in the order they came, each with the form fields sent beside it. */
    public final List<Map<String, byte[]>> uploads = new CopyOnWriteArrayList<>();

    private BackendServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/template/home", exchange -> answer(exchange, request -> catalogue(exchange, "home")));
        server.createContext("/notifications/list", exchange -> answer(exchange, request -> renewedTemplates(exchange)));
        server.createContext("/wallpaper/list", exchange -> answer(exchange, request -> paintModels(exchange)));
        server.createContext("/wallpaper/info", exchange -> answer(exchange, request -> paintModel(exchange, request)));
        server.createContext("/img/", this::image);
        server.createContext("/works/upload", exchange -> upload(exchange, false));
        server.createContext("/reface/video/upload", exchange -> upload(exchange, true));
        server.createContext("/files/", this::file);
        server.createContext("/remote/config", exchange -> send(exchange, 200, Files.readAllBytes(new File(dir, "config.json").toPath())));
        server.createContext("/upgrade/", this::latestVersion);
        String[][] pages = {{"privacy", "Privacy policy"}, {"agreement", "User agreement"}, {"refund", "Refund"}, {"disclaimer", "Disclaimer"}};
        for (String[] page : pages) {
            server.createContext("/" + page[0], exchange -> policyPage(exchange, page[1]));
        }
        server.start();
    }

    /** Serves the catalogue and images of [dir] on this machine's [port]. */
    public static BackendServer start(int port, File dir) throws IOException {
        return new BackendServer(port, dir);
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers a JSON request with the data [reply] computes from it, or an error if it can't. */
    private void answer(HttpExchange exchange, Reply reply) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonElement data = reply.data(readRequest(exchange.getRequestBody()));
            answer.addProperty("code", data == null ? 404 : 1);
            answer.addProperty("message", data == null ? "not found" : "");
            answer.add("data", data);
        } catch (RuntimeException | IOException e) {
            answer.addProperty("code", 3);
            answer.addProperty("message", "bad request: " + e.getMessage());
        }
        send(exchange, 200, deflate(answer.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private interface Reply {
        JsonElement data(JsonObject request) throws IOException;
    }

    /** A section of the catalogue; a cover named by file is served from img/. */
    private JsonObject catalogue(HttpExchange exchange, String section) throws IOException {
        JsonObject catalogue = JsonParser.parseString(new String(
                Files.readAllBytes(new File(dir, "catalogue.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
        JsonObject data = catalogue.getAsJsonObject(section);
        linkCovers(data, base);
        return data;
    }

    private static void linkCovers(JsonElement element, String base) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                linkCovers(item, base);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("coverUrl") && !entry.getValue().getAsString().contains("://")) {
                    entry.setValue(new JsonPrimitive(base + entry.getValue().getAsString()));
                } else {
                    linkCovers(entry.getValue(), base);
                }
            }
        }
    }

    /** The templates announced as new or renewed: those of the catalogue's home list. */
    private JsonObject renewedTemplates(HttpExchange exchange) throws IOException {
        JsonObject data = new JsonObject();
        data.add("list", catalogue(exchange, "home").get("list"));
        return data;
    }

    /** The AI paint models by group, with their count. */
    private JsonObject paintModels(HttpExchange exchange) throws IOException {
        JsonObject paint = catalogue(exchange, "paint");
        int total = 0;
        for (JsonElement group : paint.getAsJsonArray("classifyList")) {
            total += group.getAsJsonObject().getAsJsonArray("wallpaperVos").size();
        }
        paint.addProperty("total", total);
        return paint;
    }

    /** The AI paint model the request names by wallpaperId; none when the catalogue lacks it. */
    private JsonObject paintModel(HttpExchange exchange, JsonObject request) throws IOException {
        long id = request.get("wallpaperId").getAsLong();
        for (JsonElement group : catalogue(exchange, "paint").getAsJsonArray("classifyList")) {
            for (JsonElement model : group.getAsJsonObject().getAsJsonArray("wallpaperVos")) {
                if (model.getAsJsonObject().get("id").getAsLong() == id) {
                    return model.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Keeps an uploaded file; answers its address (as {url} for a video to swap a face into). */
    private void upload(HttpExchange exchange, boolean asObject) throws IOException {
        JsonObject answer = new JsonObject();
        Map<String, byte[]> form = readForm(exchange);
        if (form.get("file") == null || form.get("file").length == 0) {
            answer.addProperty("code", 3);
            answer.addProperty("message", "no file");
        } else {
            uploads.add(form);
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + (uploads.size() - 1);
            answer.addProperty("code", 1);
            answer.addProperty("message", "");
            if (asObject) {
                JsonObject data = new JsonObject();
                data.addProperty("url", url);
                answer.add("data", data);
            } else {
                answer.addProperty("data", url);
            }
        }
        send(exchange, 200, deflate(answer.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private void file(HttpExchange exchange) throws IOException {
        String index = new File(exchange.getRequestURI().getPath()).getName();
        if (!index.matches("\\d+") || Integer.parseInt(index) >= uploads.size()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, uploads.get(Integer.parseInt(index)).get("file"));
    }

    /** A policy page: its title and a line saying that it is the stand-in's. */
    private static void policyPage(HttpExchange exchange, String title) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>This is the stand-in backend's " + title.toLowerCase() + " page.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** The parts of a multipart/form-data body, by field name. */
    private static Map<String, byte[]> readForm(HttpExchange exchange) throws IOException {
        Map<String, byte[]> form = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return form;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        // the first boundary has no line break before it
        int start = indexOf(body, Arrays.copyOfRange(boundary, 2, boundary.length), 0);
        while (start >= 0) {
            int headersStart = start + boundary.length;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || end < 0 || headersEnd > end) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                form.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), Arrays.copyOfRange(body, headersEnd + 4, end));
            }
            start = end + 2;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    /** The latest version (versionCode, url) that versions.json announces for the package the path names. */
    private void latestVersion(HttpExchange exchange) throws IOException {
        JsonObject versions = JsonParser.parseString(new String(
                Files.readAllBytes(new File(dir, "versions.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement latest = versions.get(new File(exchange.getRequestURI().getPath()).getName());
        send(exchange, latest == null ? 404 : 200, latest == null ? new byte[0] : latest.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    /** The request's JSON: a 2-byte length (its low 16 bits only), then raw deflate. */
    private static JsonObject readRequest(InputStream body) throws IOException {
        new DataInputStream(body).readUnsignedShort();
        InflaterInputStream inflater = new InflaterInputStream(new ByteArrayInputStream(body.readAllBytes()), new Inflater(true));
        return JsonParser.parseString(new String(inflater.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] deflate(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out, new Deflater(Deflater.BEST_COMPRESSION, true))) {
            deflater.write(data);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
