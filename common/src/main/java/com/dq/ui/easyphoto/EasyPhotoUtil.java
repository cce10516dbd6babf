/*
 * Opens the EasyPhotos album picker, with images loaded through GlideEngine, and reports a single
 * path to the caller. Only the first selected photo is used. An empty string stands for no
 * selection, an empty result or a missing path, so callers should test for "" rather than null.
 */
package com.dq.ui.easyphoto;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotoUtil {
    public interface SelectImageCallBack {
        void onPhoto(String path);
    }

    public static void selectPhoto(FragmentActivity activity, SelectImageCallBack selectImageCallBack) {
        EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // With a null callback the result is dropped and nothing is reported.
                        if (selectImageCallBack != null) {
                            // A null or empty photo list falls through to the empty-string case.
                            if (photos != null && photos.size() > 0) {
                                if (photos.get(0).path != null) {
                                    selectImageCallBack.onPhoto(photos.get(0).path);
                                } else {
                                    selectImageCallBack.onPhoto("");
                                }
                            } else {
                                selectImageCallBack.onPhoto("");
                            }
                        }
                    }
                });
    }
}
