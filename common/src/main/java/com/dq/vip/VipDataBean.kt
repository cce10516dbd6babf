/*
 * Holds fixed Chinese review and question-and-answer text, each paired with drawable avatar ids,
 * for display. A Kotlin object builds both arrays once, on first access, and every reader shares
 * those same instances. Nothing in this code reads or changes them later. The entries keep their
 * written order, so a list built from either array shows them in that order.
 */
package com.dq.vip

object VipDataBean {

    /**
     * Fourteen CommentBean entries, at indices 0 to 13. Each takes an avatar drawable, then a name
     * masked with asterisks after its first character, then the review text. Each avatar's suffix
     * is its index plus one, so entry 0 uses recharge_head1 and entry 13 uses recharge_head14.
     */
    val commentList = arrayOf(
        CommentBean(
            R.drawable.recharge_head1,
            "谭*",
            "这相机的‘颜值速提’把我整服了！拍照五分钟，修图两小时？不存在的！一键美颜直接发圈，效果还贼自然，闺蜜都问我是不是偷偷去拍了写真！"
        ),
        CommentBean(
            R.drawable.recharge_head2,
            "易*",
            "手残党狂喜！‘智能抠图’准到没朋友，连我那头炸毛都能抠干净。换个背景直接出片，这相机让我在朋友圈的格调瞬间提升一个Level。"
        ),
        CommentBean(
            R.drawable.recharge_head3,
            "王*",
            "探店博主的救命稻草！‘网红打卡’模式自带流量密码，打开相机就是同款滤镜，随便一拍就是小红书爆款，再也不用费劲吧啦地调色了。"
        ),
        CommentBean(
            R.drawable.recharge_head4,
            "宋*",
            "纠结染什么发色的姐妹看过来！‘发色随心变’好玩到停不下来，美颜+换发色直接拍一套虚拟写真，终于不用再为翻车流泪了。"
        ),
        CommentBean(
            R.drawable.recharge_head5,
            "卢**",
            "这画质我直接跪了！‘超清画质’下毛孔都能数清楚（当然美颜后会帮你柔焦掉），但细节保留完胜我手机原相机，高级感拉满。"
        ),
        CommentBean(
            R.drawable.recharge_head6,
            "苏*",
            "合影里的路人甲？不存在的！‘涂抹消除’就跟橡皮擦一样，随手一划拉，碍事的人就消失了。这功能救我太多废片了，拍照再也不怕背景杂乱。"
        ),
        CommentBean(
            R.drawable.recharge_head7,
            "谭**",
            "把我妈那张模糊的结婚照修复了，效果绝了！‘照片修复’功能真的能一键变清晰，老妈感动得快哭了。这相机不只是个美颜工具，还是个情怀大师。"
        ),
        CommentBean(
            R.drawable.recharge_head8,
            "李**",
            "发九宫格必备！‘图片拼图’模板都超有设计感，还能每张单独美颜，拯救我这种强迫症，拼出来的图一点都不low。"
        ),
        CommentBean(
            R.drawable.recharge_head9,
            "赵*",
            "新媒体打工人实名安利！‘修改尺寸’功能太实用了，做封面图直接在里面裁，这个相机简直是我的移动工作站。"
        ),
        CommentBean(
            R.drawable.recharge_head10,
            "梁*",
            "‘照片换角度’这细节我吹爆！手抖拍歪了？没关系，拉一下立马正回来。这个相机考虑到了所有拍照翻车的可能性。"
        ),
        CommentBean(
            R.drawable.recharge_head11,
            "董*",
            "和姐妹玩‘发型变化’笑到肚子痛！实时换发型太真实了，从双马尾到大波浪，美颜后直接拍了一套沙雕写真，欢乐源泉！"
        ),
        CommentBean(
            R.drawable.recharge_head12,
            "江**",
            "‘照片变手办’太酷了！把自己的美颜照变成Q版手办，制作过程超简单，当成生日礼物送人，独一无二还显心意。"
        ),
        CommentBean(
            R.drawable.recharge_head13,
            "张*",
            "懒人核心功能——‘一键美图’！智能优化光线和肤色，拍完的生活写真根本不用再P，这相机比我还懂我想要什么样的美颜效果。"
        ),
        CommentBean(
            R.drawable.recharge_head14,
            "马*",
            "对比了好几款App，最后还是这个相机的‘智能抠图’最靠谱，边缘过渡自然得像原生背景，做创意图片毫无压力。"
        )

    )

    /**
     * Five AnswerBean entries, at indices 0 to 4. Each takes two drawables, head_ask then
     * head_answer, then two strings: a question and its reply. Both drawable suffixes run from 1
     * to 5 in step with the index plus one. Kotlin allows the comma after the last entry, and it
     * adds no element.
     */
    val AnswerList = arrayOf(
        AnswerBean(
            R.drawable.head_ask1,
            R.drawable.head_answer1,
            "这App占内存吗？会不会很卡？",
            "完全不！我用着超级流畅，功能这么多但一点不臃肿，拍照和修图过程都很丝滑，比我之前用的某个巨无霸App轻便多了。"
        ),
        AnswerBean(
            R.drawable.head_ask2,
            R.drawable.head_answer2,
            "美颜效果自然吗？会不会很假？",
            "放心吧！它的美颜是我用过最自然的，能帮你磨皮祛痘但保留皮肤纹理，不会有那种尴尬的假面感，直男都看不出你P了图！"
        ),
        AnswerBean(
            R.drawable.head_ask3,
            R.drawable.head_answer3,
            "智能抠图对复杂背景有用吗？",
            "亲测有用！就算是我家那只长毛猫，它都能把毛茸茸的边缘抠得干干净净。这个相机的AI识别确实有点东西。"
        ),
        AnswerBean(
            R.drawable.head_ask4,
            R.drawable.head_answer4,
            "很多功能需要开会员吗？",
            "基础功能像美颜、拍照、智能抠图这些都免费的，完全够用。会员主要是多一些高级滤镜和模板，看个人需求啦，免费版已经超良心了。"
        ),
        AnswerBean(
            R.drawable.head_ask5,
            R.drawable.head_answer5,
            "操作复杂吗？对我这种修图小白友好吗？",
            "友好得一塌糊涂！界面超简洁，所有功能一点就开，像“一键美图”这种根本不用学。我这个手残党都能轻松搞定高级感照片。"
        ),
    )
}
