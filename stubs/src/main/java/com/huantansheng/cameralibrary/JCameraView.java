// Stands in for the camera view com.huantansheng.cameralibrary.JCameraView (a device: a plain view, no camera).
package com.huantansheng.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    /** Whether the camera screen draws the face outline guide; set by callers before opening it. */
    public static boolean isShowOutLine = true;

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
