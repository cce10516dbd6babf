// Stands in for FaceUnity's com.faceunity.utils.FileUtils (copying the face-change templates out of the assets).
package com.faceunity.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";
    /** Folder of templates, both in the assets and under the app's files dir. */
    private static final String CHANGE_FACE_DIR = "change_face";

    /**
     * Copies every file of assets/change_face to filesDir/change_face, skipping files already
     * copied. Without such assets there is nothing to copy. Meant for a worker thread.
     */
    public static void copyAssetsChangeFaceTemplate(Context context) {
        File target = new File(context.getFilesDir(), CHANGE_FACE_DIR);
        try {
            String[] names = context.getAssets().list(CHANGE_FACE_DIR);
            if (names == null || names.length == 0) {
                return;
            }
            if (!target.isDirectory() && !target.mkdirs()) {
                return;
            }
            byte[] buf = new byte[8192];
            for (String name : names) {
                File out = new File(target, name);
                if (out.exists()) {
                    continue;
                }
                try (InputStream in = context.getAssets().open(CHANGE_FACE_DIR + "/" + name);
                     OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    // A sub-folder or unreadable entry: leave no half-written file behind.
                    out.delete();
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot copy templates: " + e);
        }
    }
}
