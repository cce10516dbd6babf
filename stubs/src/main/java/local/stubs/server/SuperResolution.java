// Stand-in for the third-party image API's super-resolution call (IdPhotoUtil.BASE_URL2 + "/super_resolution/v1") that program B's lossless zoom posts to.
package local.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * {@code POST /api/super_resolution/v1}, JSON {@code {"image_base64": <JPEG or PNG>, "scale_factor": 2..4}}
 * with an {@code APIKEY} header: answers {@code {"code":0,"msg":"OK","msg_cn":"成功","result_base64":<PNG>}},
 * the image resized (bicubic) to factor × its width and height. A missing key, image or a factor
 * outside 2..4 answers a non-zero code with the reason in {@code msg}/{@code msg_cn}.
 */
final class SuperResolution implements HttpHandler {
    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            answer(ex, 405, new JSONObject());
            return;
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        try {
            String key = ex.getRequestHeaders().getFirst("APIKEY");
            if (key == null || key.isEmpty()) {
                answer(ex, 200, error(1, "missing APIKEY", "缺少APIKEY"));
                return;
            }
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            int factor = request.optInt("scale_factor", 2);
            if (factor < 2 || factor > 4) {
                answer(ex, 200, error(2, "scale_factor must be 2, 3 or 4", "放大倍数只能是2、3或4"));
                return;
            }
            BufferedImage src = null;
            try {
                src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(request.optString("image_base64"))));
            } catch (IllegalArgumentException ignored) {
                // not base64: answered below as an unreadable image
            }
            if (src == null) {
                answer(ex, 200, error(3, "image_base64 is not an image", "图片无法解析"));
                return;
            }
            int w = src.getWidth() * factor, h = src.getHeight() * factor;
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(out, "png", png);
            answer(ex, 200, new JSONObject().put("code", 0).put("msg", "OK").put("msg_cn", "成功")
                    .put("result_base64", Base64.getEncoder().encodeToString(png.toByteArray())));
        } catch (JSONException e) {
            LocalServer.send(ex, 400, "text/plain; charset=utf-8", "bad JSON".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject error(int code, String msg, String msgCn) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).put("msg_cn", msgCn);
    }

    private static void answer(HttpExchange ex, int status, JSONObject json) throws IOException {
        LocalServer.send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
