/*
 * Builds each banner page from banner_item, loads the page's data into its image with Glide and
 * empties the bannerAd container.
 */
package com.android.demo.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.android.demo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ms.banner.holder.BannerViewHolder

class CustomViewHolder : BannerViewHolder<Any> {
    private var mImageView: ImageView? = null
    private var bannerAd: FrameLayout? = null
    /**
     * A fresh view is inflated on every call, so the fields only point at the most recently
     * created page's views.
     */
    override fun createView(context: Context?, position: Int, data: Any?): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.banner_item, null)
        mImageView = rootView.findViewById<View>(R.id.image) as ImageView
        bannerAd = rootView.findViewById<View>(R.id.bannerAd) as FrameLayout
        // With a null context the image is left unloaded; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        if (context != null) {
            Glide.with(context).load(data).diskCacheStrategy(DiskCacheStrategy.ALL).into(
                mImageView!!
            )
        }
        bannerAd!!.removeAllViews()
        return rootView
    }
}
