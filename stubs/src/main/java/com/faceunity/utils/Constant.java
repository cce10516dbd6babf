// Stands in for FaceUnity's com.faceunity.utils.Constant (where photos are saved).
package com.faceunity.utils;

import android.os.Environment;

import java.io.File;

public class Constant {
    /** The camera's photo folder in DCIM, ending with a separator (not final: tests point it at their own storage). */
    public static String PHOTO_FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + File.separator + "Camera" + File.separator;
}
