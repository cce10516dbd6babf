/*
 * Lists favourited items from LitePalConfig in a three-column grid, with a delete-all action on
 * the title icon. initData builds the adapter, and onResume reloads its list every time the screen
 * returns, showing the empty text and hiding the delete icon when nothing is listed. Confirming
 * delete-all clears isCollection on each listed entity, saves it and reruns onResume to reload.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.demo.R
import com.android.demo.config.LitePalConfig
import com.android.demo.ui.adapter.CollectionAdapter
import com.android.demo.util.AppManager
import com.dq.ui.base.BaseActivity
import com.dq.ui.dialog.DialogCustom

class CollectionActivity : BaseActivity(), View.OnClickListener {
    private var collectionAdapter: CollectionAdapter?=null

    companion object{
        @JvmStatic
        fun startAct(a: Activity) {
            val intent = Intent(a, CollectionActivity::class.java)
            a.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        setTitleBackground(1)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        // Registers this screen with AppManager.
        AppManager.getAppManager().addActivity(this)
        findViewById<ImageView>(R.id.imgBack).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        // The title icon serves as the delete-all button; onResume hides it when the list is
        // empty, and only this line makes it visible.
        findViewById<ImageView>(R.id.imgTitle).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.imgTitle).setImageResource(R.drawable.icon_delete)
        findViewById<ImageView>(R.id.imgTitle).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text=getString(R.string.text_favorites)

    }

    override fun initData() {
        super.initData()
        collectionAdapter=CollectionAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=collectionAdapter
    }

    override fun onResume() {
        super.onResume()
        // collectionAdapter stays null until initData runs; in that case the empty text shows and
        // the icon is hidden, with no query.
        if (collectionAdapter!=null){
            // Reloaded on every resume, so the grid matches the stored favourites each time the
            // screen returns.
            collectionAdapter!!.setList(LitePalConfig.selectCollection())
            if (collectionAdapter!!.itemCount>0){
                findViewById<TextView>(R.id.tvNoData).visibility=View.GONE
            }else{
                findViewById<TextView>(R.id.tvNoData).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.imgTitle).visibility=View.GONE
            }
        }else{
            findViewById<TextView>(R.id.tvNoData).visibility=View.VISIBLE
            findViewById<ImageView>(R.id.imgTitle).visibility=View.GONE
        }

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            com.mdj.myzpsq.R.id.imgBack->{
                finish()
            }
            com.mdj.myzpsq.R.id.imgTitle->{
                DialogCustom(this@CollectionActivity).setMsg("确认全部删除吗？").setLeft("否").setRight("是").setActionLister(object :DialogCustom.ActionLister{
                    // The '否' button only closes the dialog.
                    override fun onLeftClick(dialog: Dialog?) {
                        dialog!!.dismiss()
                    }

                    override fun onRightClick(dialog: Dialog?) {
                        dialog!!.dismiss()
                        // Each listed entity is unmarked and saved separately through its own save
                        // call.
                        for (douyinEntity in collectionAdapter!!.data) {
                            douyinEntity.isCollection=false
                            douyinEntity.save()
                        }
                        // Calling onResume directly reloads from LitePalConfig and updates the
                        // empty text and icon.
                        onResume()
                    }

                }).show()
            }
        }

    }
}
