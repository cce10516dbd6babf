/*
 * Previews one PhotoTemplate handed over through a static companion field and starts image
 * creation from it. startAct must store the template before launching, because initData reads it
 * to fill the title and a horizontal list of its teul entries. Choosing an entry writes its igu
 * into DataConfig.templeUrl and loads that URL into the large preview with Glide. The create
 * button passes through recharge, login and storage-permission checks before opening the photo
 * album.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.dq.app.databinding.ActivityTempleBinding
import com.dq.app.ui.adapter.ImageTempleDetailAdapter
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.data.beauty.model.PhotoTemplate

class TempleActivity : BaseBindingActivity<ActivityTempleBinding>(ActivityTempleBinding::inflate),
    View.OnClickListener {
    lateinit var adapter: ImageTempleDetailAdapter

    companion object {
        /**
         * lateinit and static: reading it before any startAct throws, and a later startAct
         * replaces it for every instance.
         */
        lateinit var photoTemplate: PhotoTemplate
        fun startAct(activity: Activity, photoTemplate: PhotoTemplate) {
            this.photoTemplate = photoTemplate
            activity.startActivity(Intent(activity, TempleActivity::class.java))
        }
    }

    override fun initData() {
        binding.btnBack.setOnClickListener(this)
        binding.btnCreate.setOnClickListener(this)
        binding.textTitle.text = photoTemplate.ten
        adapter = ImageTempleDetailAdapter()
        adapter.setList(photoTemplate.teul)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ImageTempleDetailAdapter.OnItemClickLister{
            override fun onItem(position: Int) {
                updateSelect(position)
            }

        })
        // Preselects the first entry, so teul must hold at least one item.
        updateSelect(0)
    }

    private fun updateSelect(index: Int) {
        // The selected URL is kept in shared DataConfig state, not in this activity, so it remains
        // set after finish.
        DataConfig.templeUrl = photoTemplate.teul[index].igu
        Glide.with(this)
            .load(
                DataConfig.templeUrl
            )
            .centerCrop()
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(binding.imageView)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                finish()
            }
            R.id.btnCreate -> {
                // Each check returns true when it has taken over the tap, and this method then
                // stops.
                if (AppConfig.judgeShowRecharge(this, 0x15)) {
                    return
                }
                if (ToolUtil.checkIsNeedHuaWeiLogin(this)) {
                    return
                }
                // Opening the album and finish() both run inside the permission callback; the
                // picked path goes on with the same 0x15 used in the recharge check.
                ToolUtil.checkStoragePermission(this) {
                    PhotoAlbumActivity.startAct(this, false, 1010) { path ->
                        ToolFinishImageActivity.startAct(this, path, 0x15)
                    }
                    finish()
                }
            }
        }
    }

}
