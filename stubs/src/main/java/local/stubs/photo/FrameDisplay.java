// Not a stand-in itself: shows the frames of the FaceUnity renderer stand-ins on the GLSurfaceView given to them.
package local.stubs.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The frames are set as the view's background, which a SurfaceView draws over its surface, so this
 * works whether or not the view's GL thread ever runs. Callable from any thread; at most one frame
 * waits for the main thread at a time, later ones are dropped until it is shown.
 */
public final class FrameDisplay {
    private final View view;
    private final boolean crop;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();

    /** @param crop true: fill the view, cropping the frame (camera); false: whole frame on black (photo). */
    public FrameDisplay(View view, boolean crop) {
        this.view = view;
        this.crop = crop;
    }

    public void show(Bitmap frame) {
        if (view == null || frame == null || !pending.compareAndSet(false, true)) {
            return;
        }
        Bitmap copy = frame.copy(Bitmap.Config.ARGB_8888, false);
        main.post(() -> {
            pending.set(false);
            view.setBackground(new FrameDrawable(copy, crop));
        });
    }

    public void clear() {
        if (view != null) {
            main.post(() -> view.setBackground(null));
        }
    }

    private static final class FrameDrawable extends Drawable {
        private final Bitmap bitmap;
        private final boolean crop;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        FrameDrawable(Bitmap bitmap, boolean crop) {
            this.bitmap = bitmap;
            this.crop = crop;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) {
                return;
            }
            canvas.drawColor(Color.BLACK);
            if (crop) {
                canvas.drawBitmap(bitmap, DeviceImages.cropRect(bitmap.getWidth(), bitmap.getHeight(), b.width(), b.height()), b, paint);
                return;
            }
            float s = Math.min(b.width() / (float) bitmap.getWidth(), b.height() / (float) bitmap.getHeight());
            int w = Math.round(bitmap.getWidth() * s);
            int h = Math.round(bitmap.getHeight() * s);
            int left = b.left + (b.width() - w) / 2;
            int top = b.top + (b.height() - h) / 2;
            canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
