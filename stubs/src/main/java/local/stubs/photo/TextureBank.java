// Not a stand-in itself: the store behind the texture ids that the FaceUnity stand-ins hand out (no GL needed).
package local.stubs.photo;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The FaceUnity stand-ins (renderers, FURenderer, BitmapUtil) pass frames around as "texture ids",
 * as the real GL code does. Here an id names an upright bitmap kept in memory, so frames can be
 * processed and read back on any thread, with or without a GL context.
 */
public final class TextureBank {
    private static final AtomicInteger NEXT = new AtomicInteger(1);
    private static final ConcurrentHashMap<Integer, Bitmap> TEXTURES = new ConcurrentHashMap<>();

    private TextureBank() {
    }

    public static int newId() {
        return NEXT.getAndIncrement();
    }

    public static void put(int id, Bitmap bitmap) {
        if (id > 0 && bitmap != null) {
            TEXTURES.put(id, bitmap);
        }
    }

    public static Bitmap get(int id) {
        return id > 0 ? TEXTURES.get(id) : null;
    }

    public static void delete(int id) {
        TEXTURES.remove(id);
    }
}
