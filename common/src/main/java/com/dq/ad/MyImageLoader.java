/*
 * Shows each image the currency SDK asks for by loading its URL into the given ImageView with
 * Glide.
 */
package com.dq.ad;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hx.currency.data.ImageLoader;

/** Loads the currency SDK's images with Glide. */
public class MyImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
