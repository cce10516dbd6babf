// Stand-in for Aliyun OSS object storage as its Android SDK calls it with an IP-address endpoint (path style: /<bucket>/<key>).
package local.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects kept in memory while the server runs, named by the request path {@code /<bucket>/<key>}.
 * PUT (signed: an Authorization header is required) stores the body and its Content-Type and
 * answers the ETag (quoted upper-case MD5); GET answers the bytes to anyone (a public-read bucket,
 * as presigned public URLs need). Errors come as OSS's XML error document.
 */
final class ObjectStore implements HttpHandler {
    private static final class StoredObject {
        final byte[] bytes;
        final String contentType;
        final String etag;

        StoredObject(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        // "/", "/bucket" and "/bucket/" name no object
        if (name.indexOf('/', 1) < 0 || name.endsWith("/")) {
            error(ex, 400, "InvalidObjectName", "The request names no object.");
            return;
        }
        switch (ex.getRequestMethod()) {
            case "PUT":
                if (ex.getRequestHeaders().getFirst("Authorization") == null) {
                    error(ex, 403, "AccessDenied", "Anonymous write is not allowed.");
                    return;
                }
                byte[] bytes;
                try (InputStream in = ex.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                StoredObject put = new StoredObject(bytes, type == null ? "application/octet-stream" : type, etag(bytes));
                objects.put(name, put);
                ex.getResponseHeaders().set("ETag", put.etag);
                LocalServer.send(ex, 200, null, null);
                return;
            case "GET":
                StoredObject got = objects.get(name);
                if (got == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                ex.getResponseHeaders().set("ETag", got.etag);
                LocalServer.send(ex, 200, got.contentType, got.bytes);
                return;
            default:
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId>\n  <HostId>" + ex.getRequestHeaders().getFirst("Host") + "</HostId>\n</Error>\n";
        LocalServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
