// Stands in for FaceUnity's com.faceunity.utils.BitmapUtil (reading a rendered texture back as a Bitmap).
package com.faceunity.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import local.stubs.photo.DeviceImages;
import local.stubs.photo.TextureBank;

/**
 * The stand-in renderers keep their textures upright in memory (TextureBank), so the matrices the
 * real GL read-back applies are not needed and are ignored. The listener is called on the calling
 * thread before the method returns.
 */
public class BitmapUtil {

    public interface OnReadBitmapListener {
        void onReadBitmapListener(Bitmap bitmap);
    }

    public static void glReadBitmap(int texId, float[] texMatrix, float[] mvpMatrix, int texWidth, int texHeight,
                                    OnReadBitmapListener listener, boolean isOes) {
        glReadBitmap(texId, texMatrix, mvpMatrix, texWidth, texHeight, listener, isOes, 0);
    }

    /**
     * @param cropType 0 whole frame; centred crop to 1 = 3:4, 2 = 1:1, 3 = 4:3, 4 = 9:16 (width:height)
     */
    public static void glReadBitmap(int texId, float[] texMatrix, float[] mvpMatrix, int texWidth, int texHeight,
                                    OnReadBitmapListener listener, boolean isOes, int cropType) {
        Bitmap tex = TextureBank.get(texId);
        Bitmap result;
        if (tex == null) {
            // An unknown texture reads back black, as a GL read of an empty texture does.
            result = Bitmap.createBitmap(Math.max(1, texWidth), Math.max(1, texHeight), Bitmap.Config.ARGB_8888);
            result.eraseColor(Color.BLACK);
        } else {
            result = crop(tex, cropType);
        }
        if (listener != null) {
            listener.onReadBitmapListener(result);
        }
    }

    private static Bitmap crop(Bitmap src, int cropType) {
        int[] ratio;
        switch (cropType) {
            case 1:
                ratio = new int[]{3, 4};
                break;
            case 2:
                ratio = new int[]{1, 1};
                break;
            case 3:
                ratio = new int[]{4, 3};
                break;
            case 4:
                ratio = new int[]{9, 16};
                break;
            default:
                return src.copy(Bitmap.Config.ARGB_8888, true);
        }
        Rect r = DeviceImages.cropRect(src.getWidth(), src.getHeight(), ratio[0], ratio[1]);
        return Bitmap.createBitmap(src, r.left, r.top, r.width(), r.height()).copy(Bitmap.Config.ARGB_8888, true);
    }
}
