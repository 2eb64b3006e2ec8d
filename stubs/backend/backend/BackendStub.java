// Stand-in for the app's PHP backend (ServiceList.RootIp), which can't be had here. It serves the
// four endpoints that the app calls, under /spoturtrain/webservicenew/, from data.json beside it,
// and the images that the data names under /spoturtrain/images/. Run on its own:
//   BackendStub PORT [addstatus] [addstatus2]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the category tree from data.json once, at construction, and serves it from memory, so
 * edits to the file need a restart. Each request is routed by the last segment of its path and by
 * its decoded query. Every JSON answer is wrapped as {"response": {...}} with a status string of
 * "1" or "0". Suggestions and device tokens are held only in the public in-memory collections,
 * which code running the server in the same process can read; when started from main, each
 * accepted suggestion is also printed.
 */
public class BackendStub {
    static final Path DIR = Paths.get("stubs", "backend", "backend");

    /** Each suggestion received, by its request's parameter names. */
    public final List<Map<String, String>> suggestions = new CopyOnWriteArrayList<Map<String, String>>();
    /** The latest device token of each user_id. */
    public final Map<String, String> deviceTokens = new ConcurrentHashMap<String, String>();

    private final HttpServer server;
    private final JSONArray categories;
    private final String addstatus, addstatus2;
    private boolean printSuggestions;

    /** Starts on a loopback port (0 takes a free one). */
    public BackendStub(int port, String addstatus, String addstatus2) throws IOException, JSONException {
        this.addstatus = addstatus;
        this.addstatus2 = addstatus2;
        categories = new JSONObject(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8))
                .getJSONArray("categories");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/spoturtrain/webservicenew/", exchange -> {
            try {
                answer(exchange);
            } catch (JSONException e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/spoturtrain/images/", exchange -> {
            // getFileName keeps only the last path segment, so a request for
            // /spoturtrain/images/a/b.png looks up images/b.png.
            Path image = DIR.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(image)) {
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/spoturtrain/";
    }

    /** The value for ServiceList.RootIp. */
    public String rootIp() {
        return base() + "webservicenew/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        JSONObject response;
        switch (endpoint) {
            case "getcategory.php":
                response = categories();
                break;
            case "getsubcategory.php":
                response = subcategories(query.get("category_id"));
                break;
            case "add_suggestion.php":
                response = suggestion(query);
                break;
            case "updatedevicetoken.php":
                deviceTokens.put(String.valueOf(query.get("user_id")), String.valueOf(query.get("devicetoken")));
                response = status("1", "Device token updated");
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        byte[] body = new JSONObject().put("response", response).toString().getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "application/json", body);
    }

    private JSONObject categories() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            list.put(new JSONObject()
                    .put("category_id", category.getString("category_id"))
                    .put("category_name", category.getString("category_name"))
                    .put("category_image", base() + category.getString("category_image"))
                    .put("category_type", category.getString("category_type"))
                    .put("urllink", category.getString("urllink"))
                    .put("rest_image", base() + category.getString("rest_image")));
        }
        return status("1", "Categories found")
                .put("addstatus", addstatus)
                .put("addstatus2", addstatus2)
                .put("Cateogrylist", list);
    }

    private JSONObject subcategories(String categoryId) throws JSONException {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if (!category.getString("category_id").equals(categoryId)) {
                continue;
            }
            JSONArray subcategories = category.getJSONArray("subcategories");
            // An empty subcategory list breaks out of the loop and answers with status "0", the
            // same as an unknown category_id.
            if (subcategories.length() == 0) {
                break;
            }
            JSONArray list = new JSONArray();
            for (int j = 0; j < subcategories.length(); j++) {
                JSONObject sub = subcategories.getJSONObject(j);
                list.put(new JSONObject()
                        .put("sub_category_id", sub.getString("sub_category_id"))
                        .put("sub_category_name", sub.getString("sub_category_name"))
                        .put("subcategory_image", base() + sub.getString("subcategory_image"))
                        .put("urllink", sub.getString("urllink"))
                        .put("category_id", categoryId));
            }
            return status("1", "Sub categories found").put("subcategorylist", list);
        }
        return status("0", "No sub categories found in this category");
    }

    private JSONObject suggestion(Map<String, String> query) throws JSONException {
        String name = query.get("name"), mobileno = query.get("mobileno");
        if (name == null || name.trim().isEmpty()) {
            return status("0", "Please enter your name");
        }
        if (mobileno == null || !mobileno.matches("[0-9]{10,}")) {
            return status("0", "Please enter a valid mobile number of at least 10 digits");
        }
        suggestions.add(query);
        if (printSuggestions) {
            System.out.println("Suggestion: " + query);
        }
        return status("1", "Thank you for your suggestion");
    }

    private static JSONObject status(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                parameters.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = new BackendStub(Integer.parseInt(args[0]),
                args.length > 1 ? args[1] : "0", args.length > 2 ? args[2] : "0");
        stub.printSuggestions = true;
        System.out.println("Backend stand-in at " + stub.rootIp());
    }
}
