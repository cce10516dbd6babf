// Stand-in for the outside servers the programs call (the wallpaper API, Aliyun OSS, program B's policy pages): one local HTTP server on 127.0.0.1.
package local.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs in the JVM of the tests and of the start command (never on a phone). {@link #start()} answers
 * the base URL, {@code http://127.0.0.1:<free port>}, to put into the app's host settings:
 * <ul>
 *   <li>{@code /v3/homepage}, {@code /v1/vertical/...}, {@code /img/<name>.png}: the wallpaper API
 *   ({@link Wallpapers}); {@code /img/} also serves the photo templates' images that
 *   {@code HXCurrencySDK.getPhotoTemplate} names;</li>
 *   <li>{@code /api/super_resolution/v1}: program B's zoom API ({@link SuperResolution});</li>
 *   <li>{@code /privacy/<name>.html}, {@code /shuangqing/<name>.html}: the policy pages program B shows
 *   (shipped in localserver/pages/);</li>
 *   <li>every other path: object storage, {@code /<bucket>/<key>} ({@link ObjectStore}).</li>
 * </ul>
 */
public final class LocalServer {
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    private LocalServer() {
    }

    /** Starts the server (once; while it runs, later calls answer the same URL) and answers its base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        HttpServer s = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://127.0.0.1:" + s.getAddress().getPort();
        Wallpapers wallpapers = new Wallpapers(base);
        s.createContext("/v1/", wallpapers);
        s.createContext("/v3/", wallpapers);
        s.createContext("/img/", wallpapers);
        s.createContext("/api/super_resolution/v1", new SuperResolution());
        s.createContext("/privacy/", LocalServer::page);
        s.createContext("/shuangqing/", LocalServer::page);
        s.createContext("/", new ObjectStore());
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        baseUrl = base;
        return base;
    }

    /** Stops the server; what was stored in it is gone. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    /** A shipped policy page (localserver/pages/<path>), or 404. */
    private static void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] html = null;
        if (path.matches("(/[a-z0-9_]+)+\\.html")) {
            try (InputStream in = LocalServer.class.getClassLoader().getResourceAsStream("localserver/pages" + path)) {
                html = in == null ? null : in.readAllBytes();
            }
        }
        if (html == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", html);
        }
    }

    /** Sends status, the headers already set and body (null or empty: none), and ends the exchange. */
    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null || body.length == 0) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
