// Stand-in for the page factory of the com.ms.banner library (com.ms.banner.holder.BannerViewHolder).
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    /** The page view at position showing data. */
    View createView(Context context, int position, T data);
}
