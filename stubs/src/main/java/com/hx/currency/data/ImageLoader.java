// Stand-in for the maker's currency SDK image-loader hook (the type CurrencyConfig.Builder.imageLoader takes).
package com.hx.currency.data;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image URL into a view for the SDK's own screens; the host app supplies it. */
public interface ImageLoader {
    void displayImage(Context context, String url, ImageView imageView);
}
