/*
 * Static tables filled once when the class is initialised; nothing here computes, checks or copies
 * data. Style entries pair a drawable id and a title with a prompt. In aiTotalList each tab puts
 * its prompt either on its items or on the list: types 50, 55, 57 and 58 give per-item prompts and
 * an empty list prompt, while 51 to 54 and 56 leave item prompts empty and share one list prompt.
 * The rows of portraitList line up with the type-52 items, each row starting with the same
 * drawable as its item (ai_sample_7, then ai_sample_8). In each ToolBean list the first entry
 * differs from the rest: a zero colour, hair type -100, or an empty style or effect string. All
 * fields are public and non-final, so any caller can reassign or edit them for the whole process.
 */
package com.dq.app.util;

import com.dq.app.R;
import com.dq.app.bean.AIBean;
import com.dq.app.bean.AIListBean;
import com.dq.app.bean.ClothBean;
import com.dq.app.bean.ClothListBean;
import com.dq.app.bean.FuncBean;
import com.dq.app.bean.ToolBean;

import java.util.Arrays;
import java.util.List;

/**
 * The fixed content of program B's screens: the home function strip, the AI style lists of the
 * home, play and cloth tabs, the portrait sets, the authors shown on style cards, and the colour,
 * hair, style and expression choices of the AI photo tools. Pictures are drawable resources;
 * those that go to the server as a template (AddImageActivity) are bitmaps.
 */
public class AppDataSource {

    /** Home function strip: icon, name, tool type (HomeFragment.openFunc). */
    public static FuncBean[] funcList = {
            new FuncBean(R.drawable.func_anime, "真人动漫", 2),
            new FuncBean(R.drawable.func_age, "年龄变化", 3),
            new FuncBean(R.drawable.func_lipstick, "口红试色", 4),
            new FuncBean(R.drawable.func_hair, "发型设计", 5),
            new FuncBean(R.drawable.func_live, "照片动起来", 6),
            new FuncBean(R.drawable.func_repair, "老照片修复", 7),
            new FuncBean(R.drawable.func_style, "风格转换", 8),
            new FuncBean(R.drawable.func_emoji, "表情编辑", 9),
            new FuncBean(R.drawable.func_skin, "人像美颜", 15),
            new FuncBean(R.drawable.func_sticker, "我的贴纸", 16),
            new FuncBean(R.drawable.func_puzzle, "趣味拼图", 17),
            new FuncBean(R.drawable.func_hd, "高清修复", 22),
            new FuncBean(R.drawable.func_zoom, "无损放大", 23),
            new FuncBean(R.drawable.func_matting, "智能抠图", 24),
            new FuncBean(R.drawable.func_erase, "涂抹去除", 25),
            new FuncBean(R.drawable.func_compress, "图片压缩", 26),
    };

    /** Play tab (types 40-45): shooting angle, doll, hairstyle, check-in spot, hair colour, beauty filter. */
    public static AIBean[] angleData = {
            new AIBean(R.drawable.ai_sample_1, "正面半身", "保持人物面部特征不变，生成正面半身角度的人像照片"),
            new AIBean(R.drawable.ai_sample_2, "侧面45度", "保持人物面部特征不变，生成侧面45度角度的人像照片"),
            new AIBean(R.drawable.ai_sample_3, "仰拍全身", "保持人物面部特征不变，生成低机位仰拍的全身照片"),
            new AIBean(R.drawable.ai_sample_4, "俯拍特写", "保持人物面部特征不变，生成高机位俯拍的面部特写"),
    };
    /**
     * Each AIBean here is built as drawable, title and prompt. Unlike the items of types 51 to 54
     * and 56, the prompt is filled in, so the entry alone carries the whole instruction.
     */
    public static AIBean[] dollData = {
            new AIBean(R.drawable.ai_sample_5, "Q版手办", "把照片中的人物做成Q版手办，放在桌面上，保持面部特征"),
            new AIBean(R.drawable.ai_sample_6, "毛绒玩偶", "把照片中的人物做成毛绒玩偶，保持发型和服装颜色"),
    };
    /**
     * All three hairstyles share one prompt that asks to swap the hair for the reference picture's
     * style, so only the drawable tells the entries apart. The same text is the list prompt of
     * type 56.
     */
    public static AIBean[] aiHairData = {
            new AIBean(R.drawable.ai_sample_2, "齐肩短发", "把照片中人物的发型换成参考图中的发型，其余不变"),
            new AIBean(R.drawable.ai_sample_3, "大波浪", "把照片中人物的发型换成参考图中的发型，其余不变"),
            new AIBean(R.drawable.ai_sample_4, "高马尾", "把照片中人物的发型换成参考图中的发型，其余不变"),
    };
    /**
     * Each scene prompt names its own place and asks to keep facial features, so here the text
     * differs per entry.
     */
    public static AIBean[] aiCardData = {
            new AIBean(R.drawable.ai_sample_6, "海边日落", "把照片中的人物放到日落时分的海边，自然光影，保持面部特征"),
            new AIBean(R.drawable.ai_sample_7, "樱花街道", "把照片中的人物放到樱花盛开的街道上，保持面部特征"),
            new AIBean(R.drawable.ai_sample_8, "城市夜景", "把照片中的人物放到城市夜景的天台上，保持面部特征"),
    };
    /**
     * The colour is written into each prompt rather than taken from a reference picture, so a
     * title and its prompt must be edited together to stay in step.
     */
    public static AIBean[] aiHairColorData = {
            new AIBean(R.drawable.ai_sample_1, "栗棕色", "把照片中人物的头发颜色改为栗棕色，其余不变"),
            new AIBean(R.drawable.ai_sample_5, "奶茶色", "把照片中人物的头发颜色改为奶茶色，其余不变"),
            new AIBean(R.drawable.ai_sample_7, "雾霾蓝", "把照片中人物的头发颜色改为雾霾蓝，其余不变"),
    };
    /**
     * Drawables are reused across these play-tab arrays; ai_sample_3 also appears in angleData and
     * aiHairData. A drawable id therefore does not identify an entry, but the array index does.
     */
    public static AIBean[] aiFilterData = {
            new AIBean(R.drawable.ai_sample_3, "自然美颜", "对照片中的人物做自然的美颜：匀肤、提亮，保持五官不变"),
            new AIBean(R.drawable.ai_sample_8, "胶片质感", "把照片调成胶片质感的色调，保持人物不变"),
    };

    /** Home AI tabs (types 50-58); the entry of type 52 is the portrait sets (portraitList). */
    public static AIListBean[] aiTotalList = {
            new AIListBean(50, "热门", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_1, "证件照", "把照片中的人物生成为蓝底证件照，正装，保持面部特征"),
                    new AIBean(R.drawable.ai_sample_2, "古风", "把照片中的人物生成为古风汉服造型，保持面部特征"),
                    new AIBean(R.drawable.ai_sample_3, "油画", "把照片生成为古典油画风格，保持人物面部特征"),
                    new AIBean(R.drawable.ai_sample_4, "漫画", "把照片生成为日系漫画风格，保持人物面部特征"),
            }, ""),
            new AIListBean(51, "换装", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_5, "西装", ""),
                    new AIBean(R.drawable.ai_sample_6, "连衣裙", ""),
            }, "把照片中人物的服装换成参考图中的服装，保持面部特征和姿势"),
            new AIListBean(52, "写真集", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_7, "清新", ""),
                    new AIBean(R.drawable.ai_sample_8, "复古", ""),
            }, "参考模板图的构图、服装和光线，为照片中的人物生成一张写真，保持面部特征"),
            new AIListBean(53, "合影", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_2, "毕业照", ""),
                    new AIBean(R.drawable.ai_sample_4, "婚纱照", ""),
            }, "参考模板图的场景，把照片中的人物合成进去，保持面部特征"),
            new AIListBean(54, "场景", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_6, "咖啡馆", ""),
                    new AIBean(R.drawable.ai_sample_7, "图书馆", ""),
            }, "参考模板图的场景，把照片中的人物放进去，保持面部特征"),
            new AIListBean(55, "风格", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_3, "水彩", "把照片生成为水彩画风格"),
                    new AIBean(R.drawable.ai_sample_8, "赛博朋克", "把照片生成为赛博朋克风格，霓虹灯光"),
            }, ""),
            new AIListBean(56, "发型", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_1, "短发", ""),
                    new AIBean(R.drawable.ai_sample_5, "卷发", ""),
            }, "把照片中人物的发型换成参考图中的发型，其余不变"),
            new AIListBean(57, "节日", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_4, "新年", "为照片中的人物生成新年主题的写真，红色喜庆背景"),
                    new AIBean(R.drawable.ai_sample_6, "圣诞", "为照片中的人物生成圣诞主题的写真，雪景背景"),
            }, ""),
            new AIListBean(58, "宠物", new AIBean[]{
                    new AIBean(R.drawable.ai_sample_2, "宠物拟人", "把照片中的宠物生成为拟人化的形象"),
                    new AIBean(R.drawable.ai_sample_7, "宠物写真", "为照片中的宠物生成一张影棚写真"),
            }, ""),
    };

    /** Portrait sets, one per entry of the type-52 list: the template pictures of each set. */
    public static Integer[][] portraitList = {
            {R.drawable.ai_sample_7, R.drawable.ai_sample_1, R.drawable.ai_sample_3},
            {R.drawable.ai_sample_8, R.drawable.ai_sample_2, R.drawable.ai_sample_4},
    };

    /** Cloth tab (type 60): garment sets; each garment has its picture and its template. */
    public static ClothListBean[] clothList = {
            new ClothListBean("上装", new ClothBean[]{
                    new ClothBean(R.drawable.ai_sample_5, R.drawable.ai_sample_5),
                    new ClothBean(R.drawable.ai_sample_6, R.drawable.ai_sample_6),
            }),
            new ClothListBean("裙装", new ClothBean[]{
                    new ClothBean(R.drawable.ai_sample_7, R.drawable.ai_sample_7),
                    new ClothBean(R.drawable.ai_sample_8, R.drawable.ai_sample_8),
            }),
    };
    /**
     * Shared by every garment in clothList, because a ClothBean holds only two drawable ids and no
     * text; in each ClothBean here both ids are the same drawable. It differs from the type-51
     * list prompt by also keeping the hairstyle unchanged.
     */
    public static String clothPrompt = "把照片中人物的服装换成参考图中的服装，保持面部特征、发型和姿势不变";

    /** Authors shown on style cards: head, name and likes, taken by position. */
    public static int[] headArray = {R.drawable.head_1, R.drawable.head_2, R.drawable.head_3, R.drawable.head_4};
    /**
     * Names line up with headArray by index, four each. Adding an author means extending all three
     * arrays, since indexing a shorter one at the new position throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] nameArray = {"小鹿", "阿哲", "木木", "橙子"};
    /**
     * Like counts are stored as ready-made display text, such as "1.2w" or "920", not as numbers,
     * so they cannot be compared or summed without parsing.
     */
    public static String[] likeArray = {"1.2w", "8640", "3.5w", "920"};

    /** Lipstick colours (RGB) for the lipstick tool. */
    public static List<ToolBean> lipstickList = Arrays.asList(
            new ToolBean(R.drawable.lipstick0, -1, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.lipstick1, -1, 186, 74, 70, 0, "", ""),
            new ToolBean(R.drawable.lipstick2, -1, 255, 122, 119, 0, "", ""),
            new ToolBean(R.drawable.lipstick3, -1, 233, 173, 159, 0, "", ""),
            new ToolBean(R.drawable.lipstick4, -1, 104, 28, 8, 0, "", ""),
            new ToolBean(R.drawable.lipstick5, -1, 203, 16, 34, 0, "", ""),
            new ToolBean(R.drawable.lipstick6, -1, 215, 59, 86, 0, "", ""),
            new ToolBean(R.drawable.lipstick7, -1, 165, 4, 4, 0, "", ""),
            new ToolBean(R.drawable.lipstick8, -1, 237, 134, 163, 0, "", ""));

    /** Hairstyles (service hair type) for the hair tool. */
    public static List<ToolBean> fairList = Arrays.asList(
            new ToolBean(R.drawable.hair0, -100, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair1, 101, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair2, 201, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair3, 301, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair4, 401, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair5, 402, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair6, 403, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.hair7, 502, 0, 0, 0, 0, "", ""));

    /** Styles (service style and sub-style) for the style tool and the beauty lab. */
    public static List<ToolBean> effectList = Arrays.asList(
            new ToolBean(R.drawable.effect0, 0, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.effect1, 0, 0, 0, 0, 0, "img2img_disney_3d_style_usage", ""),
            new ToolBean(R.drawable.effect2, 0, 0, 0, 0, 0, "img2img_real_mix_style_usage", ""),
            new ToolBean(R.drawable.effect3, 0, 0, 0, 0, 0, "img2img_pastel_boys_style_usage", ""),
            new ToolBean(R.drawable.effect4, 0, 0, 0, 0, 0, "img2img_cartoon_style_usage", ""),
            new ToolBean(R.drawable.effect5, 0, 0, 0, 0, 0, "img2img_makoto_style_usage", ""),
            new ToolBean(R.drawable.effect7, 0, 0, 0, 0, 0, "img2img_blueline_style_usage", ""),
            new ToolBean(R.drawable.effect8, 0, 0, 0, 0, 0, "img2img_water_ink_style_usage", ""));

    /** Expressions (service effect) for the expression tool. */
    public static List<ToolBean> emojiList = Arrays.asList(
            new ToolBean(R.drawable.emoji0, 0, 0, 0, 0, 0, "", ""),
            new ToolBean(R.drawable.emoji1, 0, 0, 0, 0, 0, "jiuwo", ""),
            new ToolBean(R.drawable.emoji2, 0, 0, 0, 0, 0, "liwo", ""),
            new ToolBean(R.drawable.emoji3, 0, 0, 0, 0, 0, "big_smile_white_teeth", ""),
            new ToolBean(R.drawable.emoji4, 0, 0, 0, 0, 0, "classic_white_teeth", ""),
            new ToolBean(R.drawable.emoji5, 0, 0, 0, 0, 0, "cool", ""),
            new ToolBean(R.drawable.emoji6, 0, 0, 0, 0, 0, "sad", ""),
            new ToolBean(R.drawable.emoji7, 0, 0, 0, 0, 0, "tight_smile", ""));

    /**
     * Returns the field itself, so changes a caller makes to the array are seen by every other
     * reader of clothList.
     */
    public static ClothListBean[] getClothList() {
        return clothList;
    }

    /**
     * Reads the field on every call, so a reassignment of clothPrompt elsewhere is picked up here.
     */
    public static String getClothPrompt() {
        return clothPrompt;
    }

    /**
     * Returns the fixed-size list from Arrays.asList: set replaces an element in place, while add
     * or remove throws UnsupportedOperationException.
     */
    public static List<ToolBean> getEffectList() {
        return effectList;
    }
}
