// Stands in for the app's web API and the house-ad feed: answers computed from the data folder (stubs/data).
package stubapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Paths: catagories, frames?Catagory=, like?U_id=, audios, native/get_native.php (the feed),
 * zip/{effect folder}.zip and files/{path under the data folder}. URLs in the answers point back at
 * the address the request was sent to.
 */
public class StubApiServer {
    private final File data;
    private final Map<Integer, Integer> likes = new HashMap<>();

    public StubApiServer(File data) {
        this.data = data;
    }

    /** Serves on 127.0.0.1:port (0 picks a free one); returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        serve(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves the same over HTTPS on 127.0.0.1:443 (the feed's fixed host) with the key in a PKCS12 file. */
    public void startFeed(String keyStore, char[] password) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // the first provider's TLS: under Robolectric that is Conscrypt, beside which SunJSSE's engine fails
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        serve(server);
    }

    private void serve(HttpServer server) {
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, new byte[0], "text/plain");
            }
        });
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        String value = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
        String base = (exchange instanceof HttpsExchange ? "https://" : "http://")
                + exchange.getRequestHeaders().getFirst("Host") + "/";
        File asset = new File(data, "effects/" + path.replaceFirst("^zip/(.*)\\.zip$", "$1") + "/asset");
        File file = new File(data, path.replaceFirst("^files/", ""));
        JsonObject answer = answer(path, value, base);
        if (answer != null) {
            send(exchange, 200, answer.toString().getBytes("UTF-8"), "application/json");
        } else if (path.startsWith("zip/") && asset.isDirectory()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (File entry : asset.listFiles()) {
                    zip.putNextEntry(new ZipEntry(entry.getName()));
                    zip.write(Files.readAllBytes(entry.toPath()));
                }
            }
            send(exchange, 200, bytes.toByteArray(), "application/zip");
        } else if (path.startsWith("files/") && file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
        } else {
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    /** The JSON answer for an API path, or null when the path is not one. */
    private JsonObject answer(String path, String value, String base) throws IOException {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        switch (path) {
            case "catagories":
                addFiles(list, "icons", "Name", "Icon", base);
                break;
            case "frames":
                for (JsonElement e : read("effects.json")) {
                    JsonObject effect = e.getAsJsonObject();
                    if (effect.get("category").getAsString().equals(value)) {
                        String folder = effect.get("folder").getAsString();
                        JsonObject item = new JsonObject();
                        item.add("id", effect.get("id"));
                        item.add("name", effect.get("name"));
                        item.addProperty("thumb_image", base + "files/effects/" + folder + "/thumb.png");
                        item.addProperty("vedio_url", base + "files/effects/" + folder + "/preview.mp4");
                        item.addProperty("asset_url", base + "zip/" + folder + ".zip");
                        item.add("width", effect.get("width"));
                        list.add(item);
                    }
                }
                break;
            case "like":
                for (JsonElement e : read("effects.json")) {
                    int id = e.getAsJsonObject().get("id").getAsInt();
                    if (String.valueOf(id).equals(value)) {
                        synchronized (likes) {
                            likes.put(id, likes.containsKey(id) ? likes.get(id) + 1 : 1);
                            answer.addProperty("likes", likes.get(id));
                        }
                    }
                }
                answer.addProperty("success", answer.has("likes"));
                return answer;
            case "audios":
                addFiles(list, "audio", "audioName", "audioPath", base);
                break;
            case "native/get_native.php":
                for (JsonElement e : read("nativeads.json")) {
                    JsonObject ad = e.getAsJsonObject();
                    ad.addProperty("native_adicon", base + "files/" + ad.get("native_adicon").getAsString());
                    ad.addProperty("native_adimage", base + "files/" + ad.get("native_adimage").getAsString());
                    list.add(ad);
                }
                answer.addProperty("success", list.size() > 0 ? 1 : 0);
                answer.add("data", list);
                return answer;
            default:
                return null;
        }
        answer.addProperty("success", list.size() > 0);
        answer.add("data", list);
        return answer;
    }

    /** One entry per file of a data folder: its name without extension and its URL. */
    private void addFiles(JsonArray list, String folder, String nameKey, String urlKey, String base) {
        String[] names = new File(data, folder).list();
        Arrays.sort(names);
        for (String name : names) {
            // "_" marks the selected variant of a category icon
            if (!name.startsWith("_")) {
                JsonObject item = new JsonObject();
                item.addProperty(nameKey, name.substring(0, name.lastIndexOf('.')));
                item.addProperty(urlKey, base + "files/" + folder + "/" + name);
                list.add(item);
            }
        }
    }

    private JsonArray read(String name) throws IOException {
        try (FileReader reader = new FileReader(new File(data, name))) {
            return new JsonParser().parse(reader).getAsJsonArray();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
