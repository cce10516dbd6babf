// Stands in for EasyPhotos' com.huantansheng.easyphotos.callback.PuzzleCallback.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

/** Gets the saved puzzle image. */
public interface PuzzleCallback {
    void onResult(Photo photo, String path);
}
