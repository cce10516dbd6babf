// Stands in for FaceUnity's com.faceunity.OnFUControlListener (what the beauty control views call on FURenderer).
package com.faceunity;

/**
 * Nothing in the project's present code calls these; they are the beauty, shape and filter setters
 * of the renderer, for the control views (levels 0..1 unless said otherwise).
 */
public interface OnFUControlListener {
    /** Filter name, e.g. "origin" for none. */
    void onFilterNameSelected(String filterName);

    void onFilterLevelSelected(float level);

    /** 0 off, 1 on. */
    void onSkinDetectSelected(float isOpen);

    /** Blur type: 0 clear, 1 heavy, 2 fine. */
    void onHeavyBlurSelected(float type);

    /** 0..6. */
    void onBlurLevelSelected(float level);

    void onColorLevelSelected(float level);

    void onRedLevelSelected(float level);

    void onEyeBrightSelected(float level);

    void onToothWhitenSelected(float level);

    void onFaceShapeSelected(float faceShape);

    void onEyeEnlargeSelected(float level);

    void onCheekThinningSelected(float level);

    void onCheekVSelected(float level);

    void onCheekNarrowSelected(float level);

    void onCheekSmallSelected(float level);

    void onIntensityChinSelected(float level);

    void onIntensityForeheadSelected(float level);

    void onIntensityNoseSelected(float level);

    void onIntensityMouthSelected(float level);
}
