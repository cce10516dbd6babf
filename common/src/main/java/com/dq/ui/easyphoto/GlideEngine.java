/*
 * Adapts the EasyPhotos ImageEngine interface to Glide, so the picker loads thumbnails, GIFs and
 * cached bitmaps through Glide. getInstance creates one shared engine lazily, using double-checked
 * locking.
 */
package com.dq.ui.easyphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    /**
     * Volatile so that a thread passing the first null check without the lock sees a fully
     * constructed engine.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // Loads the GIF as a still bitmap, with no animation and no cross-fade.
        Glide.with(context).asBitmap().load(gifPath).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).asGif().load(gifPath).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        // submit(width, height).get() blocks until the bitmap is decoded, so call this from a
        // background thread. Load failures surface as the thrown exception.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }
}
