// Stands in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Gets the album's selection; not called when the user leaves the album without picking. */
public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
