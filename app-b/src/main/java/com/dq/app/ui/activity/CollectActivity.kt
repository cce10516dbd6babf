/*
 * Opens a screen whose only wired control, btnBack, finishes it. startAct launches it from another
 * activity with no extras, so the screen reads no input on start.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.dq.app.R
import com.dq.app.databinding.ActivityCollectBinding
import com.dq.app.ui.adapter.ImageMineAdapter
import com.hx.common.ui.base.BaseBindingActivity

class CollectActivity : BaseBindingActivity<ActivityCollectBinding>(ActivityCollectBinding::inflate), View.OnClickListener {
    override fun initData() {

        binding.btnBack.setOnClickListener(this)
    }

    lateinit var adapter: ImageMineAdapter


    companion object {
        fun startAct(activity: Activity) {
            val intent = Intent(activity, CollectActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnBack->finish()
        }
    }


}
