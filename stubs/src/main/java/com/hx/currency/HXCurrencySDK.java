// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): accounts, billing, content and AI image
// services done locally (see Accounts, Billing, ImageOps, Store).
package com.hx.currency;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.hx.currency.data.CurrencyConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.RunUtil;

import local.stubs.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every asynchronous call works off the main thread and answers on the main Looper: onSuccess(200, json) with
 * errorCode 0 or, when the service refuses, a non-zero errorCode and errorMessage; onFailed(code, error) when the
 * work itself fails (an input image that cannot be fetched, for example).
 */
public class HXCurrencySDK {
    private static final String TAG = "HXCurrencySDK";
    private static final HXCurrencySDK INSTANCE = new HXCurrencySDK();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile boolean debug;

    private volatile CurrencyConfig config;

    private HXCurrencySDK() {
    }

    public static HXCurrencySDK getInstance() {
        return INSTANCE;
    }

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    /** The plain user id behind an id handed out by this SDK ("" for anything else). */
    public static String getDecryptUserId(String uid) {
        return Accounts.decode(uid);
    }

    public void initialize(Activity activity, CurrencyConfig config) {
        Store.init(activity);
        this.config = config;
        if (debug) {
            Log.d(TAG, "initialize appCode=" + config.getAppCode() + " chId=" + config.getChId());
        }
    }

    public CurrencyConfig getConfig() {
        return config;
    }

    /** The signed-in user's (encoded) id, "" before the first initData/loginInit. */
    public String getUserId() {
        return Accounts.currentUid();
    }

    public void clearUserId() {
        Accounts.signOut();
    }

    /** The user behaviour reported so far (JSON array, newest last). */
    public String getBehaviorRecord() {
        return Store.prefs().getString("behavior", "[]");
    }

    /** The promotion (attribution) id of this install: none is known, so "". */
    public String getPid() {
        return Store.prefs().getString("pid", "");
    }

    // ---- plumbing -------------------------------------------------------------------------------

    private interface Work {
        Object run() throws Exception;
    }

    private static void call(HttpUtil.HttpUtilCallback cb, Work work) {
        RunUtil.get().background().execute(() -> {
            String json;
            try {
                json = String.valueOf(work.run());
            } catch (Store.Refusal r) {
                json = Store.answer(r.code, r.getMessage()).toString();
            } catch (Throwable t) {
                Log.w(TAG, "request failed: " + t);
                int code = t instanceof TaskRunning ? 202 : -1;
                RunUtil.get().mainThread().execute(() -> {
                    if (cb != null) {
                        cb.onFailed(code, t);
                    }
                });
                return;
            }
            if (debug) {
                Log.d(TAG, "answer: " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            }
            final String body = json;
            RunUtil.get().mainThread().execute(() -> {
                if (cb != null) {
                    cb.onSuccess(200, body);
                }
            });
        });
    }

    private static JSONObject withList(String key, List<String> values) throws JSONException {
        return Store.ok().put(key, new JSONArray(values));
    }

    private static JSONObject withUrl(Bitmap result, String name) throws Exception {
        String url = ImageOps.saveForUrl(result, name);
        return Store.ok().put("iu", url).put("iul", new JSONArray().put(url));
    }

    private static void log(String kind, JSONObject event) throws Exception {
        event.put("kind", kind).put("ts", System.currentTimeMillis()).put("uid", Store.prefs().getString("cur_id", ""));
        Store.appendLine("events.log", event.toString());
        Log.i(TAG, kind + ": " + event);
    }

    // ---- account --------------------------------------------------------------------------------

    /** Signs in with this install's account (created once); the answer carries the profile and service flags. */
    public void initData(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Accounts.loginAnswer(Accounts.current()));
    }

    /** type 1: phone + the code sent by getVerifyCode; type 2 (WeChat code): this install's account. */
    public void loginInit(int type, String phone, String phoneCode, String wxCode, String inviteCode, String pushCode,
                          HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> type == 1
                ? Accounts.loginAnswer(Accounts.signInWithPhone(phone, phoneCode))
                : Accounts.loginAnswer(Accounts.current()));
    }

    public void getVerifyCode(String phone, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Accounts.sendCode(phone);
            return Store.ok();
        });
    }

    /** Binding a WeChat account needs the WeChat service, which is not available: refused. */
    public void bind(int type, String phone, String wxCode, String phoneCode, int flag, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            throw new Store.Refusal(1010, type == 2 ? "微信授权服务不可用" : "不支持的绑定方式");
        });
    }

    /** Deletes the signed-in account. */
    public void qaLogoutReq(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Accounts.deleteCurrent();
            return Store.ok();
        });
    }

    // ---- billing --------------------------------------------------------------------------------

    public void getRechargeConfig(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("rl", Billing.priceList()));
    }

    public void getToken(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("tk", Billing.newToken()));
    }

    public void recharge(int rid, String tk, int payType, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Billing.createOrder(rid, tk, payType));
    }

    /** Bank-card payment (payType 9): refused, as no bank gateway is available. */
    public void recharge(int rid, String tk, int payType, int pci, int bid, String name, String idCardNo,
                         String extra1, String extra2, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Billing.createOrder(rid, tk, payType));
    }

    public void getRechargeResult(String signResult, int payType, String on, int queryType,
                                  HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Billing.orderResult(signResult, on));
    }

    public void getRechargeResult(String signResult, int payType, String on, int queryType, String extra1,
                                  String extra2, int pci, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Billing.orderResult(signResult, on));
    }

    public void getAlipayConfig(HttpUtil.HttpUtilCallback cb) {
        call(cb, Billing::membership);
    }

    public void breakAlipay(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Billing.stopRenewal();
            return Store.ok();
        });
    }

    public void alipayRefund(String on, String tk, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Billing.refund(on, tk);
            return Store.ok();
        });
    }

    // ---- content, feedback, logs ----------------------------------------------------------------

    public void queryNoticeReq(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("nl", Store.shippedJson("notices.json").getJSONArray("nl")));
    }

    /** Stores the complaint and answers it back as a notice. */
    public void queryComplaintFeedbackReq(String content, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            if (content == null || content.trim().isEmpty()) {
                throw new Store.Refusal(3001, "内容不能为空");
            }
            String uid = Accounts.current().getString("id");
            long ts = System.currentTimeMillis();
            Store.appendLine("feedback.log", new JSONObject().put("uid", uid).put("ts", ts).put("text", content).toString());
            JSONObject notice = new JSONObject().put("nid", (int) (ts / 1000)).put("uid", Integer.parseInt(uid))
                    .put("nty", 2).put("nst", 0).put("ntt", "投诉反馈").put("nct", content);
            return Store.ok().put("nl", new JSONArray().put(notice));
        });
    }

    public void getPhotoType(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("rl", Store.shippedJson("photo_templates.json").getJSONArray("types")));
    }

    /** Page pageIndex (from 0) of pageNum templates of type tyid; image names become the local server's URLs. */
    public void getPhotoTemplate(int tyid, int pageIndex, int pageNum, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            JSONArray all = Store.shippedJson("photo_templates.json").getJSONArray("templates");
            List<JSONObject> ofType = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getInt("tyid") == tyid) {
                    ofType.add(all.getJSONObject(i));
                }
            }
            JSONArray page = new JSONArray();
            int from = Math.max(0, pageIndex) * Math.max(0, pageNum);
            for (int i = from; i < Math.min(ofType.size(), from + Math.max(0, pageNum)); i++) {
                JSONObject t = new JSONObject(ofType.get(i).toString());
                t.put("teu", templateImage(t.getString("teu")));
                JSONArray teul = t.getJSONArray("teul");
                for (int k = 0; k < teul.length(); k++) {
                    teul.getJSONObject(k).put("igu", templateImage(teul.getJSONObject(k).getString("igu")));
                }
                page.put(t);
            }
            return Store.ok().put("rl", page);
        });
    }

    /** A template image, served by the local server (localserver/img/), which stands in for the maker's image host. */
    private static String templateImage(String name) throws Exception {
        return LocalServer.start() + "/img/" + name;
    }

    public void sendAppEventLog(String eventId, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            log("event", new JSONObject().put("id", eventId));
            return Store.ok();
        });
    }

    public void reportUserBehavior(String behavior, String page, int onlineTime, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            JSONObject e = new JSONObject().put("behavior", behavior).put("page", page).put("onlineTime", onlineTime);
            log("behavior", e);
            synchronized (HXCurrencySDK.class) {
                JSONArray record = new JSONArray(Store.prefs().getString("behavior", "[]"));
                record.put(new JSONObject().put("b", behavior).put("p", page).put("t", onlineTime));
                while (record.length() > 50) {
                    record.remove(0);
                }
                Store.prefs().edit().putString("behavior", record.toString()).commit();
            }
            return Store.ok();
        });
    }

    public void pushDeviceToken(int type, String token, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Store.prefs().edit().putString("push_token_" + type, token).commit();
            log("pushToken", new JSONObject().put("type", type).put("token", token));
            return Store.ok();
        });
    }

    public void pushConversion(String msgId, int type, double value, String token, String extras,
                               HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            log("pushConversion", new JSONObject().put("msgId", msgId).put("type", type).put("value", value)
                    .put("token", token).put("extras", extras));
            return Store.ok();
        });
    }

    /** Score = share of successful ad loads among those reported, tips = the counts. */
    public void getAdWeight(double ecpm, String adStatus, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            synchronized (HXCurrencySDK.class) {
                int total = Store.prefs().getInt("ad_reports", 0) + 1;
                int ok = Store.prefs().getInt("ad_ok", 0) + ("SUCCESS".equals(adStatus) ? 1 : 0);
                float ecpmSum = Store.prefs().getFloat("ad_ecpm", 0) + (float) ecpm;
                Store.prefs().edit().putInt("ad_reports", total).putInt("ad_ok", ok).putFloat("ad_ecpm", ecpmSum).commit();
                log("adStatus", new JSONObject().put("status", adStatus).put("ecpm", ecpm));
                return Store.ok().put("ps", (double) ok / total)
                        .put("pm", String.format(Locale.US, "%d/%d loads ok, average ecpm %.2f", ok, total, ecpmSum / total));
            }
        });
    }

    /** Fresh temporary credentials for the object storage (key id, secret, token, expiry in one hour). */
    public void getStsToken(HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("ai", "STS." + randomText(24)).put("as", randomText(40))
                .put("st", Base64.encodeToString(randomBytes(96), Base64.NO_WRAP))
                .put("exp", Billing.now(System.currentTimeMillis() + 3600_000L)));
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String randomText(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---- AI image services ----------------------------------------------------------------------

    /** Anime face of the image given as base64 or URL; answers iu. */
    public void faceAnime(String imageBase64, String imageUrl, String flag, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.anime(ImageOps.load(imageBase64, imageUrl)), "anime"));
    }

    /** Older form of faceAnime, by URL; answers iu (and iul). */
    public void comicFace(String imageUrl, int type, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.anime(ImageOps.load(null, imageUrl)), "comic"));
    }

    /** Face age: rules like {"Age": 60}; answers iu. */
    public void faceAge(String imageBase64, String imageUrl, List<String> rules, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.age(ImageOps.load(imageBase64, imageUrl), number(rules, "Age", 60)), "age"));
    }

    /** Older form of faceAge, by URL, with no age given: aged to 60. Answers iu (and iul). */
    public void photoSimulator(String imageUrl, int type, int sub, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.age(ImageOps.load(null, imageUrl), 60), "age"));
    }

    /** Lip colour: rules like {"RGBA":{"R":200,"G":30,"B":60,"A":90}}; answers iu. */
    public void lipColorTest(String imageBase64, String imageUrl, List<String> rules, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.lips(ImageOps.load(imageBase64, imageUrl), number(rules, "R", 200),
                number(rules, "G", 40), number(rules, "B", 70), number(rules, "A", 90)), "lips"));
    }

    /** Older lipstick (type 5) / hair (type 6) call, by URL; answers iu (and iul). */
    public void photoHair(String imageUrl, int type, int sub, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Bitmap src = ImageOps.load(null, imageUrl);
            return type == 5 ? withUrl(ImageOps.lips(src, 200, 40, 70, 90), "lips") : withUrl(ImageOps.hair(src, sub), "hair");
        });
    }

    /** Hair style number hairType; answers iul. */
    public void hairStyleEdit(List<String> imageBase64s, List<String> imageUrls, int hairType,
                              HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.hair(ImageOps.load(imageBase64s, imageUrls, 0), hairType), "hair"));
    }

    /** Emoticon with the named effect; answers iul. */
    public void emoticonEdit(List<String> imageBase64s, List<String> imageUrls, String effect,
                             HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.emoticon(ImageOps.load(imageBase64s, imageUrls, 0), effect), "emoticon"));
    }

    /** Style conversion to style / sub-style; answers iul. */
    public void imageStyleConversion(List<String> imageBase64s, List<String> imageUrls, String style, String subStyle,
                                     HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.style(ImageOps.load(imageBase64s, imageUrls, 0), style, subStyle), "style"));
    }

    /** Older emoticon (type 9) / style (type 10) call, by URL; answers iu (and iul). */
    public void effect(String imageUrl, int type, int sub, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            Bitmap src = ImageOps.load(null, imageUrl);
            return type == 9 ? withUrl(ImageOps.emoticon(src, "type" + sub), "emoticon")
                    : withUrl(ImageOps.style(src, "type" + type, String.valueOf(sub)), "style");
        });
    }

    /**
     * Live photo: a 2-second MP4 (Motion JPEG, 4 fps) zooming slowly into the picture; answers ib (base64). Motion
     * JPEG in MP4 plays in desktop players; Android's own decoders may not play it.
     */
    public void livePhoto(String imageBase64, int type, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            byte[][] frames = ImageOps.zoomFrames(ImageOps.load(imageBase64, null), 8);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(frames[0], 0, frames[0].length, o);
            byte[] mp4 = Mp4Writer.mjpeg(frames, o.outWidth, o.outHeight, 4);
            return Store.ok().put("ib", Base64.encodeToString(mp4, Base64.NO_WRAP));
        });
    }

    /** Old photo repair of each base64 image; answers lib (base64 JPEGs). */
    public void oldPhotoRepair(List<String> imageBase64s, String type, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            if (imageBase64s == null || imageBase64s.isEmpty()) {
                throw new Store.Refusal(2000, "缺少图片");
            }
            List<String> out = new ArrayList<>();
            for (String b64 : imageBase64s) {
                out.add(ImageOps.base64Jpeg(ImageOps.repair(ImageOps.load(b64, null))));
            }
            return withList("lib", out);
        });
    }

    /** Paint clear: images [photo, painted mask]; answers iul. */
    public void paintClear(List<String> imageBase64s, List<String> imageUrls, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.clearPainted(ImageOps.load(imageBase64s, imageUrls, 0),
                ImageOps.load(imageBase64s, imageUrls, 1)), "clear"));
    }

    /** Face fusion: images [user photo, template]; answers iul. */
    public void faceChange(List<String> imageBase64s, List<String> imageUrls, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.fuse(ImageOps.load(imageBase64s, imageUrls, 0),
                ImageOps.load(imageBase64s, imageUrls, 1)), "fusion"));
    }

    /** Beautify; answers ib (base64 JPEG). */
    public void facePretty(String imageBase64, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> Store.ok().put("ib", ImageOps.base64Jpeg(ImageOps.pretty(ImageOps.load(imageBase64, null)))));
    }

    /** Super resolution, quality "MQ" (x2) or "HQ" (x3); answers iul. */
    public void imageSuperResolution(List<String> imageBase64s, List<String> imageUrls, String quality,
                                     HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> withUrl(ImageOps.enlarge(ImageOps.load(imageBase64s, imageUrls, 0), quality), "hd"));
    }

    /** Saliency segmentation (matting); answers ibl (base64 PNGs with alpha). */
    public void SaliencySeg(List<String> imageBase64s, List<String> imageUrls, int type, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            List<String> out = new ArrayList<>();
            out.add(ImageOps.base64Png(ImageOps.matte(ImageOps.load(imageBase64s, imageUrls, 0))));
            return withList("ibl", out);
        });
    }

    /** Starts an image generation from reference images and a prompt; answers the task id (tid). */
    public void seeDream4Commit(List<String> imageUrls, String prompt, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            if (imageUrls == null || imageUrls.isEmpty()) {
                throw new Store.Refusal(2000, "缺少图片");
            }
            String tid = "T" + System.currentTimeMillis() + randomText(6);
            Store.writeJson(Store.prefs(), "task_" + tid, new JSONObject().put("urls", new JSONArray(imageUrls))
                    .put("prompt", prompt == null ? "" : prompt).put("queries", 0));
            return Store.ok().put("tid", tid);
        });
    }

    /**
     * A generation task: the first query finds it still running (answered with onFailed, code 202, so the caller
     * asks again); later queries answer the result images (ibl, file:// URIs).
     */
    public void seeDream4Task(String taskId, HttpUtil.HttpUtilCallback cb) {
        call(cb, () -> {
            JSONObject task = Store.readJson(Store.prefs(), "task_" + taskId);
            if (task == null) {
                throw new Store.Refusal(2100, "任务不存在");
            }
            int queries = task.optInt("queries") + 1;
            task.put("queries", queries);
            if (queries == 1) {
                Store.writeJson(Store.prefs(), "task_" + taskId, task);
                throw new TaskRunning(taskId);
            }
            if (!task.has("result")) {
                Bitmap src = ImageOps.load(null, task.getJSONArray("urls").getString(0));
                task.put("result", ImageOps.saveForUrl(ImageOps.generate(src, task.optString("prompt")), "dream"));
            }
            Store.writeJson(Store.prefs(), "task_" + taskId, task);
            return Store.ok().put("ibl", new JSONArray().put(task.getString("result")));
        });
    }

    /** The answer "still running" of a generation task. */
    public static final class TaskRunning extends Exception {
        TaskRunning(String taskId) {
            super("task " + taskId + " is still running");
        }
    }

    /** The number under key in the first rule that has it, e.g. {"Age": 25} or {"RGBA":{"R":200}}. */
    private static int number(List<String> rules, String key, int fallback) {
        if (rules == null) {
            return fallback;
        }
        Pattern p = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(-?\\d+)");
        for (String rule : rules) {
            Matcher m = p.matcher(rule == null ? "" : rule);
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        }
        return fallback;
    }
}
