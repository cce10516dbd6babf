/*
 * Camera settings exposed as companion properties, each reading and writing SPUtil under a fixed
 * key on every access, so nothing is cached here. The camera dialogs read flashMode, delay and
 * autoSave to pick their icons, and they write delay and autoSave back when tapped.
 */
package com.faceunity.fulivedemo.config

import com.hx.common.ui.utils.SPUtil

class CameraConfig {
    companion object {
        const val FLASH_CLOSE=-1
        const val FLASH_AUTO=0
        const val FLASH_OPEN=1

        /** 闪光灯 -1=关,0=自动，1=开**/
        var flashMode: Int
            get() {return SPUtil.getInteger("flash_mode") }
            set(value) {
                SPUtil.setInteger("flash_mode", value)
            }

        var cropType: Int
            get() {return SPUtil.getInteger("crop_type") }
            set(value) {
                SPUtil.setInteger("crop_type", value)
            }
        /**  是否自动保存  true 自动保存 false 不自动保存 **/
        var autoSave: Boolean
            get() {return SPUtil.getBoolean("auto_save") }
            set(value) {
                SPUtil.setBoolean("auto_save", value)
            }

        /**  延迟拍照  0:不延迟 3:延迟3秒 6:延迟六秒 **/
        var delay: Int
            get() {return SPUtil.getInteger("delay_take_photo") }
            set(value) {
                SPUtil.setInteger("delay_take_photo", value)
            }

        /** 图片质量，未设置时为100 **/
        var imageQuality: Int
            get() {
                val quality = SPUtil.getInteger("quality")
                // Any stored 0 reads back as 100, so 0 can never be kept as a quality value.
                return if (quality == 0) 100 else quality
            }
            set(value) {
                SPUtil.setInteger("quality", value)
            }

        /** 右侧道具索引 **/
        var rightIndex: Int
            get() {return SPUtil.getInteger("right_index") }
            set(value) {
                SPUtil.setInteger("right_index", value)
            }


        /** 是否为第一次打开 **/
        @JvmStatic
        var firstPictures: Boolean = false


    }
}
