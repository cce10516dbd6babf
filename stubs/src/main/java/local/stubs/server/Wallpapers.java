// Stand-in for the wallpaper API programs A and B call (HttpConfig.HOST, HttpManager.HOST): lists paged by skip/limit, and their images.
package local.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the catalogue shipped in localserver/wallpapers.json, with image URLs pointing back at this
 * server ({@code <base>/img/<name>.png}, from localserver/img/):
 * <ul>
 *   <li>{@code GET /v3/homepage}, {@code /v1/vertical/vertical}: every wallpaper, in {@code res.vertical};</li>
 *   <li>{@code GET /v1/vertical/category/<id>/vertical}: the wallpapers of one category (a listed one, or
 *   one that wallpapers are filed under without being listed, as program B's);</li>
 *   <li>{@code GET /v1/vertical/category}: the categories ({@code id, rname, cover}), in {@code res.category}.</li>
 * </ul>
 * Answers {@code {"code":0,"msg":"success","res":{...}}}. Query: {@code skip} (default 0) and
 * {@code limit} (default 30) page the list; {@code order=new} sorts wallpapers by upload time,
 * anything else by views. {@code adult}, {@code first} and {@code did} are accepted: the catalogue
 * holds no adult items and has no per-device state.
 */
final class Wallpapers implements HttpHandler {
    private static final String DATA = "localserver/";
    private static final Pattern CATEGORY_LIST = Pattern.compile("/v1/vertical/category/([^/]+)/vertical");
    private static final Pattern IMAGE = Pattern.compile("/img/([a-z0-9-]+\\.png)");

    private final String base;
    private final JSONArray categories;
    private final JSONArray wallpapers;

    Wallpapers(String base) throws IOException {
        this.base = base;
        try {
            JSONObject data = new JSONObject(new String(shipped("wallpapers.json"), StandardCharsets.UTF_8));
            categories = data.getJSONArray("category");
            wallpapers = data.getJSONArray("vertical");
        } catch (JSONException e) {
            throw new IOException("bad " + DATA + "wallpapers.json", e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                answer(ex, 405, "method not allowed", null);
                return;
            }
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                byte[] png = shippedOrNull("img/" + image.group(1));
                if (png == null) {
                    answer(ex, 404, "no such image", null);
                } else {
                    LocalServer.send(ex, 200, "image/png", png);
                }
                return;
            }
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            Matcher inCategory = CATEGORY_LIST.matcher(path);
            if (path.equals("/v1/vertical/category")) {
                List<JSONObject> all = new ArrayList<>();
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject c = new JSONObject(categories.getJSONObject(i).toString());
                    all.add(c.put("cover", imageUrl(c.getString("cover"))));
                }
                answer(ex, 200, "success", new JSONObject().put("category", page(all, query)));
            } else if (path.equals("/v3/homepage") || path.equals("/v1/vertical/vertical")) {
                answer(ex, 200, "success", new JSONObject().put("vertical", page(wallpapers(null, query), query)));
            } else if (inCategory.matches() && hasCategory(inCategory.group(1))) {
                List<JSONObject> list = wallpapers(inCategory.group(1), query);
                answer(ex, 200, "success", new JSONObject().put("vertical", page(list, query)));
            } else {
                answer(ex, 404, "not found: " + path, null);
            }
        } catch (JSONException | NumberFormatException e) {
            answer(ex, 400, String.valueOf(e.getMessage()), null);
        }
    }

    /** The wallpapers (of category cid, or all when null) in the requested order, image names as URLs. */
    private List<JSONObject> wallpapers(String cid, Map<String, String> query) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < wallpapers.length(); i++) {
            JSONObject w = new JSONObject(wallpapers.getJSONObject(i).toString());
            if (cid != null && !contains(w.getJSONArray("cid"), cid)) {
                continue;
            }
            String img = imageUrl(w.getString("img"));
            list.add(w.put("img", img).put("thumb", img));
        }
        String key = "new".equals(query.get("order")) ? "atime" : "views";
        list.sort(Comparator.comparingLong((JSONObject w) -> w.optLong(key)).reversed());
        return list;
    }

    private boolean hasCategory(String id) throws JSONException {
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("id").equals(id)) {
                return true;
            }
        }
        for (int i = 0; i < wallpapers.length(); i++) {
            if (contains(wallpapers.getJSONObject(i).getJSONArray("cid"), id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JSONArray array, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray page(List<JSONObject> list, Map<String, String> query) {
        int skip = Math.max(0, Integer.parseInt(query.getOrDefault("skip", "0")));
        int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "30")));
        JSONArray out = new JSONArray();
        for (int i = skip; i < list.size() && i < (long) skip + limit; i++) {
            out.put(list.get(i));
        }
        return out;
    }

    private String imageUrl(String name) {
        return base + "/img/" + name;
    }

    private static void answer(HttpExchange ex, int status, String msg, JSONObject res) throws IOException {
        String body;
        try {
            JSONObject json = new JSONObject().put("code", status == 200 ? 0 : status).put("msg", msg);
            body = (res == null ? json : json.put("res", res)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        LocalServer.send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static byte[] shipped(String name) throws IOException {
        byte[] bytes = shippedOrNull(name);
        if (bytes == null) {
            throw new IOException("shipped data file missing: " + DATA + name);
        }
        return bytes;
    }

    private static byte[] shippedOrNull(String name) throws IOException {
        try (InputStream in = Wallpapers.class.getClassLoader().getResourceAsStream(DATA + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
