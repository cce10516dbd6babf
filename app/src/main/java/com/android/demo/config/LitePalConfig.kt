/*
 * Runs two LitePal queries on DouyinEntity: one finds a record by fileId, and the other returns
 * every record whose isCollection column equals 1.
 */
package com.android.demo.config

import com.android.demo.litepal.DouyinEntity
import org.litepal.LitePal

class LitePalConfig {
    companion object {
        /**
         * 根据 fileID 查询数据
         */
        fun selectFileid(fileId: String): DouyinEntity? {
            // fileId is passed as a bound argument. When several rows match, only the first one
            // returned is used, and when none match the function returns null.
            val list: List<DouyinEntity> = LitePal.where("fileId=?", fileId).find(DouyinEntity::class.java)
            if (list.size > 0) {
                return list[0]
            }
            return null
        }

        /**
         * 查询收藏的所有数据
         */
        fun selectCollection(): List<DouyinEntity> {
            return LitePal.where("isCollection=1").find(DouyinEntity::class.java)
        }
    }
}
