package com.faceunity.fulivedemo.entity;

/**
 * The beauty settings the control panels offer, each a level from 0 to 1, with its starting value
 * and its values in the three presets (自然, 精致, 明星).
 */
public enum BeautyParam {

    BLUR("磨皮", false, 0.5f, 0.3f, 0.6f, 0.9f),
    COLOR("美白", false, 0.3f, 0.2f, 0.4f, 0.6f),
    RED("红润", false, 0.3f, 0.2f, 0.4f, 0.5f),
    EYE_ENLARGE("大眼", true, 0.3f, 0.2f, 0.4f, 0.6f),
    CHEEK_THINNING("瘦脸", true, 0.2f, 0.1f, 0.3f, 0.5f);

    private final String label;
    private final boolean shape;
    private final float defaultLevel;
    private final float[] presetLevels;

    BeautyParam(String label, boolean shape, float defaultLevel, float... presetLevels) {
        this.label = label;
        this.shape = shape;
        this.defaultLevel = defaultLevel;
        this.presetLevels = presetLevels;
    }

    public String getLabel() {
        return label;
    }

    /** True for face-shape settings (美型), false for skin settings (美肤). */
    public boolean isShape() {
        return shape;
    }

    public float getDefaultLevel() {
        return defaultLevel;
    }

    /** Level in preset 1, 2 or 3 (自然, 精致, 明星). */
    public float getPresetLevel(int preset) {
        return presetLevels[preset - 1];
    }
}
