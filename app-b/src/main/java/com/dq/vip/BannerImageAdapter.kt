package com.dq.vip

import android.widget.ImageView
import com.youth.banner.holder.BannerImageHolder

/** Banner pages, one picture (a drawable resource) each, cropped to fill the page. */
class BannerImageAdapter(images: Array<Int>) :
    com.youth.banner.adapter.BannerImageAdapter<Int>(images.toList()) {

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.imageView.setImageResource(data)
    }
}
