/*
 * Builds the fixed content lists for the settings, tool, permission and home screens from
 * drawables, strings and constructor values written in the code. Each function creates and returns
 * a new mutable list on every call, so a caller can change its copy without affecting later calls.
 * The home titles, the home fragments and getHomeChildKey share one index order, 0 to 2, so a
 * tab's position picks its title, its fragment and its key.
 */
package com.android.demo.config

import androidx.fragment.app.Fragment
import com.android.demo.R
import com.android.demo.app.CameraApp
import com.android.demo.model.entity.MeBean
import com.android.demo.model.entity.PermissionBean
import com.android.demo.model.entity.ToolBean
import com.android.demo.ui.fragment.home.HomeChildFragment
import com.hx.common.ui.utils.SystemUtil

class AppDataSource {

    companion object {
        const val LIMIT = 60

        /**
         * 获取设置列表
         */
        fun getMeList(): MutableList<MeBean> {
            // Fourteen rows. The third argument is empty except for the cache row, which starts at
            // "0.00k", and the update row, which holds the version name. Some icons are used for
            // more than one row.
            val list = mutableListOf<MeBean>()
            list.add(MeBean(R.drawable.icon_me_list_yszc, "会员服务协议", ""))
            list.add(MeBean(R.drawable.icon_me_list_yhxy, "如何取消自动续费", ""))
            list.add(MeBean(R.drawable.icon_me_list_local_photo, "本地图库", ""))
            list.add(MeBean(R.drawable.icon_me_list_scj, "收藏夹", ""))
            list.add(MeBean(R.drawable.icon_me_list_zphz, "照片画质", ""))
            list.add(MeBean(R.drawable.icon_me_list_bclj, "保存路径", ""))
            list.add(MeBean(R.drawable.icon_me_list_yszc, "投诉举报", ""))
            list.add(MeBean(R.drawable.icon_me_list_qlhc, "清理缓存", "0.00k"))
            list.add(MeBean(R.drawable.icon_me_list_qxgl, "权限管理", ""))
            list.add(MeBean(R.drawable.icon_me_list_yszc, "隐私政策", ""))
            list.add(MeBean(R.drawable.icon_me_list_yhxy, "用户协议", ""))
            // The !! throws a NullPointerException if CameraApp.onCreate has not yet stored the
            // context.
            val versionName = SystemUtil.getVersionName(CameraApp.context!!)
            list.add(MeBean(R.drawable.icon_me_list_bbxx, "检查更新", versionName))
            list.add(MeBean(R.drawable.icon_me_list_gy, "关于", ""))
            list.add(MeBean(R.drawable.icon_me_list_yhfk, "联系客服", ""))
            return list
        }

        /**
         * 获取口红列表
         */
        fun getLipstickList(): MutableList<ToolBean> {
            // Seventeen entries. Every one has -1 as the second argument, 0 as the sixth and two
            // empty strings, so only the three numbers after -1 differ. The first entry has all
            // three set to 0.
            val list = mutableListOf<ToolBean>()
            list.add(ToolBean(R.drawable.lipstick0, -1, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick1, -1, 186, 74, 70, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick2, -1, 255, 122, 119, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick3, -1, 233, 173, 159, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick4, -1, 104, 28, 8, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick5, -1, 203, 16, 34, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick6, -1, 215, 59, 86, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick7, -1, 165, 4, 4, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick8, -1, 237, 134, 163, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick9, -1, 223, 76, 70, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick10, -1, 255, 112, 89, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick11, -1, 209, 83, 121, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick12, -1, 161, 35, 35, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick13, -1, 255, 120, 107, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick14, -1, 248, 121, 137, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick15, -1, 244, 85, 93, 0, "", ""))
            list.add(ToolBean(R.drawable.lipstick16, -1, 247, 68, 68, 0, "", ""))
            return list
        }

        /**
         * 获取换头发列表
         */
        fun getFairList(): MutableList<ToolBean> {
            // Sixteen entries. The first has -100 as its second argument, and the rest have
            // positive values that rise from 101 to 1301. The other numbers are 0 and both strings
            // are empty in every entry.
            val list = mutableListOf<ToolBean>()
            list.add(ToolBean(R.drawable.hair0, -100, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair1, 101, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair2, 201, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair3, 301, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair4, 401, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair5, 402, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair6, 403, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair7, 502, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair8, 503, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair9, 603, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair10, 801, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair11, 901, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair12, 1001, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair13, 1101, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair14, 1201, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.hair15, 1301, 0, 0, 0, 0, "", ""))
            return list
        }

        /**
         * 获取特效列表
         */
        fun getEffectList(): MutableList<ToolBean> {
            // Fourteen entries. The first has two empty strings. The last five also set the second
            // string, and two pairs share the same first string ("img2img_clay_style_usage" and
            // "img2img_3d_style_usage"), so only the second string tells each pair apart.
            val list = mutableListOf<ToolBean>()
            list.add(ToolBean(R.drawable.effect0, 0, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.effect1, 0, 0, 0, 0, 0, "img2img_disney_3d_style_usage", ""))
            list.add(ToolBean(R.drawable.effect2, 0, 0, 0, 0, 0, "img2img_real_mix_style_usage", ""))
            list.add(ToolBean(R.drawable.effect3, 0, 0, 0, 0, 0, "img2img_pastel_boys_style_usage", ""))
            list.add(ToolBean(R.drawable.effect4, 0, 0, 0, 0, 0, "img2img_cartoon_style_usage", ""))
            list.add(ToolBean(R.drawable.effect5, 0, 0, 0, 0, 0, "img2img_makoto_style_usage", ""))
            list.add(ToolBean(R.drawable.effect7, 0, 0, 0, 0, 0, "img2img_blueline_style_usage", ""))
            list.add(ToolBean(R.drawable.effect8, 0, 0, 0, 0, 0, "img2img_water_ink_style_usage", ""))
            list.add(ToolBean(R.drawable.effect9, 0, 0, 0, 0, 0, "i2i_ai_create_monet_usage", ""))
            list.add(ToolBean(R.drawable.effect15, 0, 0, 0, 0, 0, "img2img_pretty_style_usage", "img2img_pretty_style_ink"))
            list.add(ToolBean(R.drawable.effect19, 0, 0, 0, 0, 0, "img2img_clay_style_usage", "img2img_clay_style_3d"))
            list.add(ToolBean(R.drawable.effect20, 0, 0, 0, 0, 0, "img2img_clay_style_usage", "img2img_clay_style_bubble"))
            list.add(ToolBean(R.drawable.effect21, 0, 0, 0, 0, 0, "img2img_3d_style_usage", "img2img_3d_style_era"))
            list.add(ToolBean(R.drawable.effect22, 0, 0, 0, 0, 0, "img2img_3d_style_usage", "img2img_3d_style_movie"))
            return list
        }

        /**
         * 诡异表情
         */
        fun getEmojiList(): MutableList<ToolBean> {
            // Eight entries. The first has an empty string, and each of the others puts a name in
            // the seventh argument while all its numbers stay 0.
            val list = mutableListOf<ToolBean>()
            list.add(ToolBean(R.drawable.emoji0, 0, 0, 0, 0, 0, "", ""))
            list.add(ToolBean(R.drawable.emoji1, 0, 0, 0, 0, 0, "jiuwo", ""))
            list.add(ToolBean(R.drawable.emoji2, 0, 0, 0, 0, 0, "liwo", ""))
            list.add(ToolBean(R.drawable.emoji3, 0, 0, 0, 0, 0, "big_smile_white_teeth", ""))
            list.add(ToolBean(R.drawable.emoji4, 0, 0, 0, 0, 0, "classic_white_teeth", ""))
            list.add(ToolBean(R.drawable.emoji5, 0, 0, 0, 0, 0, "cool", ""))
            list.add(ToolBean(R.drawable.emoji6, 0, 0, 0, 0, 0, "sad", ""))
            list.add(ToolBean(R.drawable.emoji7, 0, 0, 0, 0, 0, "tight_smile", ""))
            return list
        }

        /**
         * 获取权限列表
         */
        fun getPermissionList(): MutableList<PermissionBean> {
            // Three rows, and all of them use the same action label "去设置".
            val list = mutableListOf<PermissionBean>()
            list.add(PermissionBean("相机权限", "去设置"))
            list.add(PermissionBean("存储权限", "去设置"))
            list.add(PermissionBean("其他权限", "去设置"))
            return list
        }

        /**
         * 获取首页头部标题
         */
        fun getHomeTitle(): MutableList<String> {
            // This order must match getHomeFragment and getHomeChildKey: index 0 is "美图", 1 is
            // "最新", 2 is "分类".
            val list = mutableListOf<String>()
            list.add("美图")
            list.add("最新")
            list.add("分类")
            return list
        }

        /**
         * 首页每个子fragment页面
         */
        fun getHomeFragment(): MutableList<Fragment> {
            // Every call creates three new fragments for indexes 0 to 2 and does not reuse
            // fragments made by earlier calls.
            val list = mutableListOf<Fragment>()
            list.add(HomeChildFragment.createFragment(0))
            list.add(HomeChildFragment.createFragment(1))
            list.add(HomeChildFragment.createFragment(2))
            return list
        }

        /**
         * tool页面图标
         */
        fun getToolList(): MutableList<Int> {
            // Five icons in the order 5, 6, 3, 2, 4, not in the numeric order of their names.
            // Callers that go by position get this order.
            val list = mutableListOf<Int>()
            list.add(R.drawable.icon_fragment_tool_5)
            list.add(R.drawable.icon_fragment_tool_6)
            list.add(R.drawable.icon_fragment_tool_3)
            list.add(R.drawable.icon_fragment_tool_2)
            list.add(R.drawable.icon_fragment_tool_4)
            return list
        }

        /**
         * 获取首页KEY
         */
        fun getHomeChildKey(indexId: Int): String {
            // Also the fallback: any index other than 1 or 2 returns "美图". For example, 1 gives
            // "最新", while 7 or -1 gives "美图".
            var key = "美图"
            when (indexId) {
                0 -> {
                    key = "美图"
                }
                1 -> {
                    key = "最新"
                }
                2 -> {
                    key = "分类"
                }
            }
            return key
        }
    }

}
