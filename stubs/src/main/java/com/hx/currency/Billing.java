// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): price list, payment tokens, orders and memberships.
package com.hx.currency;

import android.content.SharedPreferences;

import com.hx.currency.utils.HXUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Orders are stored in the SharedPreferences file Store.ORDERS ("hx_currency_orders"): key = order number (on),
 * value = JSON {"on","rid","pt","cm","days","tt","rt","uid","ct","paid":false}. Nothing here ever sets "paid":
 * no payment service exists, so every order stays unpaid unless a test writes "paid":true into its record
 * (a record with only {"on","rid","paid":true} is enough). A paid order, once its result is queried, becomes
 * the user's membership ("sub_ID" in Store.PREFS), which getAlipayConfig reports.
 */
final class Billing {
    private static final long TOKEN_TTL_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Billing() {
    }

    static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** The price list shipped with the stand-in (hxsdk/recharge_config.json). */
    static JSONArray priceList() throws IOException, JSONException {
        return Store.shippedJson("recharge_config.json").getJSONArray("rl");
    }

    static JSONObject item(int rid) throws IOException, JSONException {
        JSONArray rl = priceList();
        for (int i = 0; i < rl.length(); i++) {
            if (rl.getJSONObject(i).getInt("rid") == rid) {
                return rl.getJSONObject(i);
            }
        }
        return null;
    }

    // ---- tokens ---------------------------------------------------------------------------------

    static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder tk = new StringBuilder();
        for (byte x : b) {
            tk.append(String.format("%02x", x & 0xff));
        }
        SharedPreferences sp = Store.prefs();
        SharedPreferences.Editor e = sp.edit();
        long now = System.currentTimeMillis();
        for (String k : sp.getAll().keySet()) { // drop expired tokens
            if (k.startsWith("tk_") && sp.getLong(k, 0) < now) {
                e.remove(k);
            }
        }
        e.putLong("tk_" + tk, now + TOKEN_TTL_MS).commit();
        return tk.toString();
    }

    static void checkToken(String tk) throws Store.Refusal {
        if (tk == null || Store.prefs().getLong("tk_" + tk, 0) < System.currentTimeMillis()) {
            throw new Store.Refusal(1101, "令牌无效或已过期");
        }
    }

    // ---- orders ---------------------------------------------------------------------------------

    /** Creates an unpaid order for a price-list item and answers its order fields. */
    static JSONObject createOrder(int rid, String tk, int payType) throws Exception {
        checkToken(tk);
        JSONObject item = item(rid);
        if (item == null) {
            throw new Store.Refusal(1102, "充值项不存在");
        }
        if (payType == 9) {
            throw new Store.Refusal(1201, "暂不支持银行卡支付");
        }
        String on = HXUtils.generateStr();
        String uid = Accounts.current().getString("id");
        JSONObject order = new JSONObject()
                .put("on", on)
                .put("rid", rid)
                .put("pt", payType)
                .put("cm", item.getDouble("cm"))
                .put("days", item.getInt("days"))
                .put("tt", item.optString("tt"))
                .put("rt", item.optInt("rt"))
                .put("uid", uid)
                .put("ct", System.currentTimeMillis())
                .put("paid", false);
        Store.writeJson(Store.orders(), on, order);
        // Unlike the order string that Alipay's app payment takes, this one carries out_trade_no,
        // total_amount and subject as plain top-level parameters, with no app_id, biz_content,
        // timestamp or sign. An Alipay client handed this string would not start a real payment;
        // outTradeNo can still read the order number back from such text.
        String oi = "method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + on
                + "&total_amount=" + item.getDouble("cm")
                + "&subject=" + URLEncoder.encode(item.optString("tt"), StandardCharsets.UTF_8.name());
        return Store.ok().put("on", on).put("oi", oi);
    }

    /** The result of an order: unpaid (1105) unless its stored record says paid; unknown orders 1106. */
    static JSONObject orderResult(String signResult, String on) throws Exception {
        if ((on == null || on.isEmpty()) && signResult != null && !signResult.isEmpty()) {
            on = outTradeNo(signResult);
        }
        JSONObject order = on == null || on.isEmpty() ? null : Store.readJson(Store.orders(), on);
        if (order == null) {
            return Store.answer(1106, "订单不存在").put("vip", 0).put("ed", "").put("on", on == null ? "" : on);
        }
        if (!order.optBoolean("paid", false)) {
            return Store.answer(1105, "交易处理中，请稍后查询").put("vip", 0).put("ed", "").put("on", on);
        }
        if (order.optBoolean("refunded", false)) {
            return Store.answer(1107, "订单已退款").put("vip", 0).put("ed", "").put("on", on);
        }
        String ed = order.optString("ed");
        if (ed.isEmpty()) { // first time this paid order is seen: the membership starts
            ed = applyMembership(order);
            Store.writeJson(Store.orders(), on, order.put("ed", ed));
        }
        return Store.ok().put("vip", 1).put("ed", ed).put("on", on);
    }

    /** Alipay's sign result carries the order number as out_trade_no (JSON or key=value text). */
    private static String outTradeNo(String signResult) {
        int i = signResult.indexOf("out_trade_no");
        if (i < 0) {
            return "";
        }
        String rest = signResult.substring(i + "out_trade_no".length()).replaceFirst("^[\"'=:\\s]+", "");
        StringBuilder sb = new StringBuilder();
        for (char c : rest.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                break;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String applyMembership(JSONObject order) throws Exception {
        JSONObject item = item(order.optInt("rid"));
        int days = order.has("days") ? order.getInt("days") : item == null ? 0 : item.getInt("days");
        String tt = order.has("tt") ? order.getString("tt") : item == null ? "" : item.optString("tt");
        double cm = order.has("cm") ? order.getDouble("cm") : item == null ? 0 : item.getDouble("cm");
        int rt = order.has("rt") ? order.getInt("rt") : item == null ? 0 : item.optInt("rt");
        String uid = order.optString("uid", Accounts.current().getString("id"));
        SharedPreferences sp = Store.prefs();
        JSONObject sub = Store.readJson(sp, "sub_" + uid);
        long now = System.currentTimeMillis();
        long from = sub != null && sub.optLong("end") > now ? sub.optLong("end") : now;
        long end = from + days * 24L * 3600 * 1000;
        sub = new JSONObject()
                .put("end", end)
                .put("ar", rt == 3 ? 1 : 0)
                .put("on", order.getString("on"))
                .put("pt", order.optInt("pt", 1))
                .put("vt", tt)
                .put("ra", cm == Math.rint(cm) ? String.valueOf((long) cm) : String.valueOf(cm))
                .put("od", now(now));
        Store.writeJson(sp, "sub_" + uid, sub);
        return now(end);
    }

    // ---- membership -----------------------------------------------------------------------------

    /** The signed-in user's membership; without a running one: vs 0 (not a member). */
    static JSONObject membership() throws JSONException {
        String uid = Accounts.current().getString("id");
        JSONObject sub = Store.readJson(Store.prefs(), "sub_" + uid);
        JSONObject a = Store.ok();
        boolean running = sub != null && sub.optLong("end") > System.currentTimeMillis();
        a.put("vs", running ? 1 : 0)
                .put("ar", running ? sub.optInt("ar") : 0)
                .put("rd", running ? now(sub.optLong("end")) : "")
                .put("on", running ? sub.optString("on") : "")
                .put("pt", running ? sub.optInt("pt") : 0)
                .put("vt", running ? sub.optString("vt") : "")
                .put("ra", running ? sub.optString("ra") : "")
                .put("od", running ? sub.optString("od") : "");
        return a;
    }

    /** Stops the auto-renewal; the paid period stays. */
    static void stopRenewal() throws JSONException {
        String uid = Accounts.current().getString("id");
        JSONObject sub = Store.readJson(Store.prefs(), "sub_" + uid);
        if (sub != null) {
            Store.writeJson(Store.prefs(), "sub_" + uid, sub.put("ar", 0));
        }
    }

    /** Refunds: the membership ends and its order is marked refunded. */
    static void refund(String on, String tk) throws Exception {
        checkToken(tk);
        String uid = Accounts.current().getString("id");
        JSONObject sub = Store.readJson(Store.prefs(), "sub_" + uid);
        Store.prefs().edit().remove("sub_" + uid).commit();
        String orderNo = on != null && !on.isEmpty() ? on : sub == null ? "" : sub.optString("on");
        JSONObject order = orderNo.isEmpty() ? null : Store.readJson(Store.orders(), orderNo);
        if (order != null) {
            Store.writeJson(Store.orders(), orderNo, order.put("refunded", true));
        }
    }
}
