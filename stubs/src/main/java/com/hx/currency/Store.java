// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): local storage that replaces its server.
package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.o.data.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** SharedPreferences, files under the app's files dir, and the data files shipped in this jar (hxsdk/). */
final class Store {
    /** Accounts, sign-in codes, tokens, subscriptions, tasks, behaviour record. */
    static final String PREFS = "hx_currency_sdk";
    /** Orders: key = order number, value = JSON record (see Billing). */
    static final String ORDERS = "hx_currency_orders";

    private static volatile Context app;

    private Store() {
    }

    static void init(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The running application's context (the one initialize() was given when it can't be looked up). */
    static Context ctx() {
        try {
            Object a = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (a instanceof Context) {
                return (Context) a;
            }
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        if (app == null) {
            throw new IllegalStateException("HXCurrencySDK.initialize() has not been called");
        }
        return app;
    }

    static SharedPreferences prefs() {
        return ctx().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static SharedPreferences orders() {
        return ctx().getSharedPreferences(ORDERS, Context.MODE_PRIVATE);
    }

    static JSONObject readJson(SharedPreferences sp, String key) {
        String s = sp.getString(key, null);
        if (s == null) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    static void writeJson(SharedPreferences sp, String key, JSONObject value) {
        sp.edit().putString(key, value.toString()).commit();
    }

    /** A data file shipped with the stand-in, from the class path (hxsdk/name). */
    static byte[] shippedBytes(String name) throws IOException {
        ClassLoader cl = Store.class.getClassLoader();
        try (InputStream in = cl == null ? null : cl.getResourceAsStream("hxsdk/" + name)) {
            if (in == null) {
                throw new IOException("shipped data file missing: hxsdk/" + name);
            }
            return HttpUtil.readAll(in);
        }
    }

    static JSONObject shippedJson(String name) throws IOException, JSONException {
        return new JSONObject(new String(shippedBytes(name), StandardCharsets.UTF_8));
    }

    /** A directory under the app's files dir (hxsdk/sub), created when missing. */
    static File filesDir(String sub) {
        File d = new File(ctx().getFilesDir(), "hxsdk/" + sub);
        d.mkdirs();
        return d;
    }

    /** A directory under the app's cache dir (hxsdk/sub), created when missing. */
    static File cacheDir(String sub) {
        File d = new File(ctx().getCacheDir(), "hxsdk/" + sub);
        d.mkdirs();
        return d;
    }

    /** Appends one line to filesDir/hxsdk/name. */
    static synchronized void appendLine(String name, String line) throws IOException {
        File f = new File(filesDir(""), name);
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            out.write((line.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    static JSONObject ok() {
        return answer(0, "");
    }

    static JSONObject answer(int errorCode, String errorMessage) {
        try {
            return new JSONObject().put("errorCode", errorCode).put("errorMessage", errorMessage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A refusal the service answers with (onSuccess with a non-zero errorCode). */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
