/*
 * Shows one entry of the shared DataConfig.seeDreamList, chosen by the static index that startAct
 * stores before launching. initData fills the preview image and label from the entry's type, then
 * updateView switches the layout between failed or expired, in progress, and finished. While the
 * entry is querying, a one-second Timer refreshes a countdown and calls updateView again once the
 * state changes. When the entry is finished, updateImage loads the result with timed retries.
 * Clicks can close the screen, save the result, delete the entry after confirmation, or start
 * creation again with the same type and aiIndex.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dq.app.R
import com.dq.app.databinding.ActivityTaskDetailBinding
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.dialog.DialogCustom
import java.util.Timer
import java.util.TimerTask

class TaskDetailActivity : BaseBindingActivity<ActivityTaskDetailBinding>(ActivityTaskDetailBinding::inflate),
    View.OnClickListener {
    /**
     * Exists only while the entry is querying. The tick, the delete callback and onDestroy each
     * cancel it and set it to null, and the null checks keep a second cancel from running.
     */
    private var timer: Timer? = null

    companion object {
        /**
         * Static, so it is shared by every instance, and a later startAct call changes which entry
         * an open screen reads. It must be a valid index into seeDreamList, or any read in this
         * class throws IndexOutOfBoundsException.
         */
        var seeDreamListIndex = 0

        @JvmStatic
        fun startAct(activity: Activity, seeDreamListIndex: Int) {
            // The Companion qualifier is needed because the parameter has the same name and would
            // otherwise hide the property.
            Companion.seeDreamListIndex = seeDreamListIndex
            activity.startActivity(Intent(activity, TaskDetailActivity::class.java))
        }
    }


    override fun initData() {
        // Each type listed here shows the entry's own localPath image and a fixed label. Any other
        // type goes to the else branch, which takes a drawable resource and name from
        // getSeeDreamData using type and aiIndex.
        when (DataConfig.seeDreamList[seeDreamListIndex].type) {
            7 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "照片修复"
            }

            21 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "写真"
            }

            4 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "口红选色"
            }

            5 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "发型自由"
            }

            20 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "图片美化"
            }

            16 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "卡通贴纸"
            }

            3 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "时光穿梭"
            }

            2 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "漫画脸"
            }

            9 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "表情编辑"
            }

            25 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "涂抹消除"
            }
            24 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "智能抠图"
            }
            8 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "人像特效"
            }
            15 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "人像美容"
            }
            22 -> {
                Glide.with(this).load(DataConfig.seeDreamList[seeDreamListIndex].localPath).into(binding.imageIcon)
                binding.textName.text = "超清画质"
            }

            else -> {
                val data1 =
                    DataConfig.getSeeDreamData(DataConfig.seeDreamList[seeDreamListIndex].type, DataConfig.seeDreamList[seeDreamListIndex].aiIndex)
                binding.imageIcon.setImageResource(data1.icon)
                binding.textName.text = data1.name
            }
        }
        // Runs after the header is filled and before the listeners are set, so the state-dependent
        // layout is correct on first display.
        updateView()

        binding.back.setOnClickListener(this)
        binding.imageOk.setOnClickListener(this)
        binding.imageFail.setOnClickListener(this)
        binding.btnReCreate.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }

    fun updateView() {
        // Failed and expired entries share one layout and differ only in the message text.
        if (DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.fail || DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.overTime) {
            binding.textInfo.visibility = View.VISIBLE
            if (DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.overTime) {
                binding.textInfo.text = "超过12小时未提取作，作品已失效"
            } else {
                binding.textInfo.text = "作品生成失败"
            }
            binding.layerText.visibility = View.GONE
            binding.imageFail.visibility = View.VISIBLE
            binding.imageMake.visibility = View.GONE
            binding.layerTextOk.visibility = View.GONE
            return
        }

        if (DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.querying) {
            binding.textInfo.visibility = View.GONE
            binding.layerText.visibility = View.VISIBLE
            binding.imageFail.visibility = View.GONE
            binding.imageMake.visibility = View.VISIBLE
            binding.layerTextOk.visibility = View.GONE

            // The tick calls updateView only after the state has left querying, so that call
            // cannot create a second timer.
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, so view updates have to be
                    // posted to the UI thread.
                    runOnUiThread {
                        // The state is polled once per tick. As soon as it is no longer querying,
                        // the layout is redrawn for the new state and the timer stops itself.
                        if (DataConfig.seeDreamList[seeDreamListIndex].state != DataConfig.querying) {
                            updateView()
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                        } else {
                            binding.textTime.text = getNeedTime(DataConfig.seeDreamList[seeDreamListIndex].createTime)
                        }
                    }
                }
            }, 0, 1000)
            return
        }

        if (DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.sus) {
            binding.textInfo.visibility = View.GONE
            binding.layerText.visibility = View.GONE
            binding.imageFail.visibility = View.GONE
            binding.imageMake.visibility = View.GONE
            binding.layerTextOk.visibility = View.VISIBLE
            updateImage()
            return
        }
    }


    fun updateImage() {
        Glide.with(this)
            .load(DataConfig.seeDreamList[seeDreamListIndex].productUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    println("Task updateImage onLoadFailed")
                    // Retries the same load after 2000 ms for as long as the activity is not
                    // destroyed. There is no retry limit, so a URL that keeps failing is tried
                    // every two seconds while the screen stays open.
                    Handler().postDelayed({
                        if (!isDestroyed) {
                            updateImage()
                        }
                    }, 2000)
                    return false // 返回 false 继续处理错误，true 停止处理错误
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into imageOk with the
                    // cross-fade.
                    return false
                }
            })
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.imageOk)
    }

    fun getNeedTime(createTime: Long): String {
        // Computes the seconds left in a 120-second window counted from createTime. For example,
        // an entry created 45 s ago gives 75, shown as "1分15秒". One created 150 s ago gives -30,
        // which is clamped to 0 and shown as "0秒".
        var needTime = (120 - (System.currentTimeMillis() - createTime) / 1000) * 1L
        var strTime: String = ""
        if (needTime < 0) {
            needTime = 0
        }
        // The test is strictly greater, so exactly 60 seconds is shown in seconds only, not as one
        // minute.
        if (needTime > 60) {
            var m = 60
            // Long division and remainder split the total into minutes and seconds, for example
            // 119 becomes 1 and 59.
            strTime += "${needTime / m}分${needTime % m}秒"
        } else {
            strTime += "${needTime}秒"
        }
        return strTime
    }


    override fun onDestroy() {
        // Stopping the timer here prevents further ticks from reading the list and touching views
        // after the activity is gone.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }



    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
            return
        }

        if (v.id == R.id.imageOk) {
            // Saving works only for finished entries. ToolUtil turns productUrl into a bitmap, and
            // its callback opens SaveImageActivity with that bitmap.
            if (DataConfig.seeDreamList[seeDreamListIndex].state == DataConfig.sus) {
                ToolUtil.imageUrlToBitmap(this, DataConfig.seeDreamList[seeDreamListIndex].productUrl) { bitmap ->
                    SaveImageActivity.startAct(this, bitmap)
                }
            }
            return
        }

        if (v.id == R.id.btnShare) {
            // share has no action
        } else if (v.id == R.id.btnDelete) {
            // The trailing lambda runs only when the user confirms the dialog.
            DialogCustom(this, "删除任务", "确认删除此任务吗？") {
                // The timer is cancelled before removal so that a tick cannot read the slot that
                // removeAt is about to change.
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                }
                // removeAt shifts later entries down, so the static index then points at a
                // different entry or past the end. finish() follows immediately, and
                // saveSeeDreamList stores the shortened list.
                DataConfig.seeDreamList.removeAt(seeDreamListIndex);
                DataConfig.saveSeeDreamList()
                finish()
            }.show()
        } else if (v.id == R.id.imageFail || v.id == R.id.btnReCreate) {
            // Starts a fresh creation with the same type and aiIndex. The current entry stays in
            // the list.
            AddImageActivity.startAct(this, DataConfig.seeDreamList[seeDreamListIndex].type, DataConfig.seeDreamList[seeDreamListIndex].aiIndex)
        }
    }



}
