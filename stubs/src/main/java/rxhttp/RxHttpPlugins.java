// Stand-in for RxHttp's global settings (rxhttp.RxHttpPlugins): the shared OkHttpClient and debug logging.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static volatile OkHttpClient client;
    private static volatile boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    public RxHttpPlugins setDebug(boolean debugMode) {
        debug = debugMode;
        return this;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** The client given to init, or a default one. */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (RxHttpPlugins.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                c = client;
            }
        }
        return c;
    }
}
