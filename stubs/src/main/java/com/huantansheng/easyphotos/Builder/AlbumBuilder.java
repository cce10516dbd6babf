// Stands in for EasyPhotos' album builder com.huantansheng.easyphotos.Builder.AlbumBuilder.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean showCamera;
    private final ImageEngine imageEngine;

    public AlbumBuilder(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** Opens the album; one image is picked. */
    public void start(SelectCallback callback) {
        EasyPhotosActivity.start(activity, showCamera, imageEngine, callback);
    }
}
