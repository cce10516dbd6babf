// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): accounts, sign-in codes and the user-id codec.
package com.hx.currency;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Accounts live in Store.PREFS: "acct_ID" = JSON profile, "phone_PHONE" = ID, "device_id" = the anonymous
 * account of this install, "cur_id" = the signed-in account. IDs are 8 digits; callers only see them encoded.
 */
final class Accounts {
    private static final String TAG = "HXCurrencySDK";
    private static final byte[] KEY = "hx-currency-uid".getBytes(StandardCharsets.UTF_8);
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final long CODE_INTERVAL_MS = 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    // ---- user id codec -------------------------------------------------------------------------

    static String encode(String id) {
        byte[] b = id.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            b[i] ^= KEY[i % KEY.length];
        }
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The plain id, or "" when enc is empty or not an encoded id. */
    static String decode(String enc) {
        if (enc == null || enc.isEmpty()) {
            return "";
        }
        try {
            byte[] b = Base64.decode(enc, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            for (int i = 0; i < b.length; i++) {
                b[i] ^= KEY[i % KEY.length];
            }
            String id = new String(b, StandardCharsets.UTF_8);
            return id.matches("\\d{8}") ? id : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // ---- accounts -------------------------------------------------------------------------------

    /** The signed-in account; falls back to (and creates once) this install's anonymous account. */
    static synchronized JSONObject current() throws JSONException {
        SharedPreferences sp = Store.prefs();
        JSONObject acct = Store.readJson(sp, "acct_" + sp.getString("cur_id", ""));
        if (acct == null) {
            acct = Store.readJson(sp, "acct_" + sp.getString("device_id", ""));
            if (acct == null) {
                acct = create(sp, "");
                sp.edit().putString("device_id", acct.getString("id")).commit();
            }
            sp.edit().putString("cur_id", acct.getString("id")).commit();
        }
        return acct;
    }

    /** The encoded id of the signed-in account, "" when nobody is signed in yet. */
    static String currentUid() {
        String id = Store.prefs().getString("cur_id", "");
        return id.isEmpty() ? "" : encode(id);
    }

    private static JSONObject create(SharedPreferences sp, String phone) throws JSONException {
        String id;
        do {
            id = String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000));
        } while (sp.contains("acct_" + id));
        JSONObject acct = new JSONObject()
                .put("id", id)
                .put("nn", "用户" + id.substring(4))
                .put("phone", phone)
                .put("gd", 0)
                .put("ct", System.currentTimeMillis());
        Store.writeJson(sp, "acct_" + id, acct);
        if (!phone.isEmpty()) {
            sp.edit().putString("phone_" + phone, id).commit();
        }
        return acct;
    }

    /** The sign-in answer: the profile plus the service flags the app reads. */
    static JSONObject loginAnswer(JSONObject acct) throws JSONException {
        return Store.ok()
                .put("uid", encode(acct.getString("id")))
                .put("nn", acct.optString("nn"))
                .put("wnn", "")
                .put("hiu", "")
                .put("phone", acct.optString("phone"))
                .put("oi", "")
                .put("gd", acct.optInt("gd"))
                // no account ban, video ads allowed, no server switches (app defaults), not red-listed,
                // membership required
                .put("van", 0)
                .put("ylcs", "")
                .put("ir", 0)
                .put("hro", 1);
    }

    // ---- phone sign-in --------------------------------------------------------------------------

    /** Issues a 6-digit code for phone and delivers it the way the SMS service would (here: the log). */
    static synchronized void sendCode(String phone) throws Store.Refusal {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new Store.Refusal(1001, "手机号格式不正确");
        }
        SharedPreferences sp = Store.prefs();
        long now = System.currentTimeMillis();
        long sentAt = sp.getLong("code_sent_" + phone, 0);
        if (now - sentAt < CODE_INTERVAL_MS) {
            throw new Store.Refusal(1002, "验证码发送过于频繁，请稍后再试");
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        sp.edit().putString("code_" + phone, code)
                .putLong("code_exp_" + phone, now + CODE_TTL_MS)
                .putLong("code_sent_" + phone, now)
                .commit();
        Log.i(TAG, "SMS to " + phone + ": 您的验证码是" + code + "，5分钟内有效。");
    }

    /** Signs in with a phone and the code sent to it; the code is used up. */
    static synchronized JSONObject signInWithPhone(String phone, String code) throws Store.Refusal, JSONException {
        SharedPreferences sp = Store.prefs();
        String expected = sp.getString("code_" + (phone == null ? "" : phone), null);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new Store.Refusal(1003, "验证码错误");
        }
        if (System.currentTimeMillis() > sp.getLong("code_exp_" + phone, 0)) {
            throw new Store.Refusal(1004, "验证码已过期，请重新获取");
        }
        sp.edit().remove("code_" + phone).remove("code_exp_" + phone).commit();
        JSONObject acct = Store.readJson(sp, "acct_" + sp.getString("phone_" + phone, ""));
        if (acct == null) {
            // the phone has no account yet: it joins the anonymous account of this install, or a new one
            JSONObject device = Store.readJson(sp, "acct_" + sp.getString("device_id", ""));
            if (device != null && device.optString("phone").isEmpty()) {
                acct = device.put("phone", phone);
                Store.writeJson(sp, "acct_" + acct.getString("id"), acct);
                sp.edit().putString("phone_" + phone, acct.getString("id")).commit();
            } else {
                acct = create(sp, phone);
            }
        }
        sp.edit().putString("cur_id", acct.getString("id")).commit();
        return acct;
    }

    /** Deletes the signed-in account (its profile and phone link); the next start gets a new account. */
    static synchronized void deleteCurrent() throws JSONException {
        SharedPreferences sp = Store.prefs();
        JSONObject acct = current();
        String id = acct.getString("id");
        SharedPreferences.Editor e = sp.edit().remove("acct_" + id).remove("sub_" + id);
        if (!acct.optString("phone").isEmpty()) {
            e.remove("phone_" + acct.optString("phone"));
        }
        if (id.equals(sp.getString("device_id", ""))) {
            e.remove("device_id");
        }
        e.commit();
    }

    /** Signs out locally: the next call runs as the anonymous account of this install. */
    static synchronized void signOut() {
        Store.prefs().edit().remove("cur_id").commit();
    }
}
