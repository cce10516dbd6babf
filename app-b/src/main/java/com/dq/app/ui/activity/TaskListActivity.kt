/*
 * Shows every entry of DataConfig.seeDreamList in a two-column grid and keeps redrawing it while
 * any entry is in the querying state. initData binds the adapter, runs one refresh, then starts a
 * Timer whose task runs once a second off the main thread. That task counts querying entries and
 * posts adapter refreshes back through runOnUiThread. onDestroy cancels the timer so no further
 * ticks post work to the finished screen.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.R
import com.dq.app.databinding.ActivityTaskListBinding
import com.dq.app.ui.adapter.ImageMineAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingActivity
import java.util.Timer
import java.util.TimerTask

class TaskListActivity : BaseBindingActivity<ActivityTaskListBinding>(ActivityTaskListBinding::inflate),
    View.OnClickListener {

    /**
     * Created in initData and cancelled and cleared in onDestroy.
     */
    private var timer: Timer? = null
    lateinit var adapter: ImageMineAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskListActivity::class.java))
        }
    }

    override fun initData() {
        binding.apply {
            back.setOnClickListener(this@TaskListActivity)
            adapter = ImageMineAdapter()
            adapter.setList(DataConfig.seeDreamList)
            recyclerView.layoutManager = GridLayoutManager(this@TaskListActivity, 2)
            recyclerView.adapter = adapter

            updateSeeDreamList()
            // Querying count from the previous tick, captured by the timer task; starting at 0
            // means the first tick with any querying entry takes the full update path.
            var queryingNum = 0
            timer = Timer()
            // Checks every second how many tasks are still querying and refreshes the list
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    var currentQueryingNum = 0
                    var isQuery = false
                    for (bean in DataConfig.seeDreamList) {
                        if (bean.state == DataConfig.querying) {
                            currentQueryingNum++
                            isQuery = true
                        }
                    }
                    // Example: 3 querying last tick and 2 now differ, so updateSeeDreamList
                    // schedules its extra delayed redraws; 2 and 2 only redraw once, and 0 and 0
                    // do nothing.
                    if (queryingNum != currentQueryingNum) {
                        runOnUiThread {
                            updateSeeDreamList()
                        }
                    } else {
                        if (isQuery) {
                            runOnUiThread {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    queryingNum = currentQueryingNum
                }
            }, 0, 1000)
        }
    }

    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }

    /**
     * Redraws at once and again after 2 s and 5 s; Handler() takes the calling thread's looper,
     * and both callers run on the main thread.
     */
    fun updateSeeDreamList(){
        adapter.notifyDataSetChanged()
        Handler().postDelayed({
            adapter.notifyDataSetChanged()
        },2000)
        Handler().postDelayed({
            adapter.notifyDataSetChanged()
        },5000)
        // The empty-state text is only hidden here; nothing in this class shows it again.
        if(DataConfig.seeDreamList.size>0){
            binding.textNone.visibility=View.GONE;
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.back->{
                finish()
            }
        }
    }

}
