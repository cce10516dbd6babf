/*
 * Keeps app-wide state for finished generation tasks and looks up the AI entry each task type and
 * index refers to. readSeeDreamList must run before addToSeeDreamList or saveSeeDreamList, because
 * seeDreamList is lateinit. Saving serialises the list to JSON in seeDreamListSaveStr and then
 * asks the main activity's mine fragment, if one exists, to refresh. getSeeDreamData maps a type
 * and index to an AIBean from AppDataSource, and isNeedAiTempleImage reports which type and index
 * pairs need a template image.
 */
package com.dq.app.util

import android.graphics.Bitmap
import com.alibaba.fastjson.JSONArray
import com.dq.app.bean.AIBean
import com.dq.app.bean.SeeDreamTaskBean
import com.dq.app.ui.activity.MainActivity
import com.google.gson.Gson
import okhttp3.OkHttpClient

object DataConfig {
        /**
         * Reading or adding before readSeeDreamList has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var seeDreamList: MutableList<SeeDreamTaskBean>
        lateinit var okClient : OkHttpClient
        var isShowCameraWarn by Preference("isShowCameraWarn", false)
        var seeDreamListSaveStr by Preference("seeDreamList", "")
        var isAgree by Preference("is_agree",false)
        var isGuideWall by Preference("isGuideWall",true)
        lateinit var myPortraitJson : JSONArray

        var editBitmap : Bitmap?= null
        var templeUrl = "" //选择的模板图链接地址


        /**
         * These are task status codes; addToSeeDreamList stores sus as the status of each new
         * task.
         */
        var sus = 1
        var fail = 2
        var overTime = 3//查询图片生成是否超时
        var querying = 0


        /**
         * 初始化
         */
        fun readSeeDreamList(){
            // The list starts empty so that an empty saved string still leaves the property
            // initialised.
            seeDreamList = ArrayList()
            val gson = Gson()
            if(seeDreamListSaveStr != ""){
                // Gson parses the string as an array and then copies it into a mutable list;
                // malformed JSON makes this throw.
                seeDreamList = gson.fromJson(seeDreamListSaveStr,
                    Array<SeeDreamTaskBean>::class.java).toMutableList()
            }
        }

        fun saveSeeDreamList(){
            seeDreamListSaveStr = Gson().toJson(seeDreamList)

            // The refresh runs only when both the main activity and its mine fragment are present.
            if (MainActivity.mainActivity?.mineFragment != null)
                MainActivity.mainActivity!!.mineFragment!!.updateSeeDreamList()
        }


        /**
         * 当前ai列表里数据
         */
        fun getSeeDreamData(type: Int, aiIndex: Int):AIBean{
            return when(type){
                40 -> {
                    AppDataSource.angleData[aiIndex]
                }
                41 ->{
                    AppDataSource.dollData[aiIndex]
                }
                42 ->{
                    AppDataSource.aiHairData[aiIndex]
                }
                43 ->{
                    AppDataSource.aiCardData[aiIndex]
                }
                44 ->{
                    AppDataSource.aiHairColorData[aiIndex]
                }
                45 ->{
                    AppDataSource.aiFilterData[aiIndex]
                }
                // The first list whose type matches supplies the bean. Its name, and its prompt
                // when that is non-empty, are written onto the shared bean itself. If no type
                // matches, angleData[0] is returned; an aiIndex out of range throws.
                50, 51, 53, 54, 55, 56, 57, 58 ->{
                    // take the entry from the list whose type matches
                    for (aiListBean in AppDataSource.aiTotalList) {
                        if (aiListBean.type == type) {
                            val aiBean = aiListBean.aiBeanList[aiIndex]
                            if(aiListBean.prompt != "")
                                aiBean.prompt = aiListBean.prompt
                            aiBean.name = aiListBean.name
                            return aiBean
                        }
                    }
                    AppDataSource.angleData[0]
                }
                52 ->{ //人像
                    // The index packs two values, for example aiIndex 2015 gives listIndex 2 and
                    // itemIndex 15.
                    val listIndex = aiIndex / 1000 //第几项
                    val itemIndex = aiIndex % 1000 //下标

                    val showDes = "TYPE_AI_PORTRAIT_LIST" + aiIndex.toString() + " " + listIndex + itemIndex.toString()
                    println(showDes)
                    // The prompt always comes from aiTotalList[2], whatever listIndex is.
                    AIBean(AppDataSource.portraitList[listIndex][itemIndex],"写真集", AppDataSource.aiTotalList[2].prompt)
                }
                60 ->{ //试衣间
                    val listIndex = aiIndex / 1000 //第几项
                    val itemIndex = aiIndex % 1000 //下标

                    AIBean(AppDataSource.clothList[listIndex].list[itemIndex].icon,"试衣间",AppDataSource.clothPrompt)
                }
                else ->{
                    AppDataSource.angleData[0]
                }
            }
        }


        /**
         * 完成一个任务
         */
        fun addToSeeDreamList(type:Int, filePath: String, productPath:String){
            // Each new task is stored with status sus and the current time in milliseconds, then
            // saved right away.
            val seeDreamTaskBean = SeeDreamTaskBean(type, 0, "", filePath, productPath, DataConfig.sus, System.currentTimeMillis())
            seeDreamList.add(seeDreamTaskBean)
            saveSeeDreamList()
        }


        fun isNeedAiTempleImage(type: Int, index:Int):Boolean{
            return when(type){
                42, 56 -> true

                // For type 50, only indices 9 to 11 and 15 to 21 need a template image.
                50 -> {
                    when(index){
                        9->true;10->true;11->true;15->true;16->true;17->true
                        18->true;19->true;20->true;21->true
                        else->false
                    }
                }

                51, 52, 53, 54 -> true

                else->{
                    false
                }


            }
        }
}
