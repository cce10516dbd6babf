/*
 * Enumerates the features offered as free trials. Each constant is constructed with a string made
 * of freeTrial_ and the feature in lowercase, for example KEY_AGE with freeTrial_age.
 */
package com.dq.vip

enum class FreeTrialType(name: String) {

    KEY_RELIEF("freeTrial_relief"),    //浮雕 relief

    KEY_ANIM("freeTrial_anim"),    //动画 anim

    KEY_AGE("freeTrial_age"),  //年龄 age

    KEY_LIPSTICK("freeTrial_lipstick"),//口红 lipstick

    KEY_HAIR("freeTrial_hair"),//发色  hair

    KEY_VIDEO("freeTrial_video"),

    KEY_REPAIR("freeTrial_repair"),

    KEY_EFFECT("freeTrial_effect"),

    KEY_EMOJI("freeTrial_emoji"),

    KEY_EDIT("freeTrial_edit"),

    KEY_FILTER("freeTrial_filter"),

    KEY_CROP("freeTrial_crop"),

    KEY_ADJUST("freeTrial_adjust"),

    KEY_FACE("freeTrial_face"),

    KEY_STICKER("freeTrial_sticker"),

    KEY_PUZZLE("freeTrial_puzzle"),

    KEY_BEAUTY("freeTrial_beauty")  //美颜 Beauty


}
