// Stands in for FaceUnity's native API class com.faceunity.wrapper.faceunity (no native library: setup, items and params only).
package com.faceunity.wrapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Only the calls the FURenderer stand-in makes. Setup keeps the licence in force: without a key
 * it fails and no item can be created. The stand-in cannot check the vendor's signature, so any
 * non-empty key is taken. Items are handles to parameter maps; nothing here tracks faces.
 */
@SuppressWarnings("unused")
public class faceunity {
    private static boolean setUp;
    private static int nextItem = 1;
    private static final Map<Integer, Map<String, Object>> ITEMS = new HashMap<>();

    /** @return 1 when set up with a licence key, 0 when refused. */
    public static synchronized int fuSetup(byte[] v3data, byte[] authdata) {
        setUp = authdata != null && authdata.length > 0;
        return setUp ? 1 : 0;
    }

    /** @return a new item handle (greater than 0), or 0 before a successful setup. */
    public static synchronized int fuCreateItemFromPackage(byte[] data) {
        if (!setUp || data == null) {
            return 0;
        }
        int item = nextItem++;
        ITEMS.put(item, new HashMap<>());
        return item;
    }

    public static synchronized int fuItemSetParam(int item, String name, double value) {
        Map<String, Object> params = ITEMS.get(item);
        if (params == null) {
            return 0;
        }
        params.put(name, value);
        return 1;
    }

    public static synchronized int fuItemSetParam(int item, String name, String value) {
        Map<String, Object> params = ITEMS.get(item);
        if (params == null) {
            return 0;
        }
        params.put(name, value);
        return 1;
    }

    public static synchronized void fuDestroyItem(int item) {
        ITEMS.remove(item);
    }

    /** Number of faces tracked in the last frame: no tracker here, so 0. */
    public static int fuIsTracking() {
        return 0;
    }

    /** Fills {@code out} for a tracked face; with no face tracked it is zeroed and 0 returned. */
    public static int fuGetFaceInfo(int faceId, String name, float[] out) {
        if (out != null) {
            Arrays.fill(out, 0f);
        }
        return 0;
    }

    public static void fuOnCameraChange() {
    }

    public static void fuSetDefaultRotationMode(int rotationMode) {
    }
}
