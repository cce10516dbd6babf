// Stands in for EasyPhotos' entry point com.huantansheng.easyphotos.EasyPhotos (album and puzzle).
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.util.List;

public final class EasyPhotos {
    /** Extra of the puzzle's result Intent: the saved image as a Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** An album of the device's images; picking one ends it and calls the SelectCallback of start. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), isShowCamera, imageEngine);
    }

    /**
     * Joins the images at {@code paths} into one picture (a vertical strip for up to three, a grid
     * for more); when the user saves it, it is written as
     * {@code puzzleSaveDirAbsolutePath/puzzleSaveNamePrefix<time>.jpg}, the callback gets it and
     * {@code act} gets it as an activity result ({@link #RESULT_PHOTOS}).
     *
     * @param replaceCustom whether images may be swapped for others: not offered by the stand-in
     * @param imageEngine    not needed: the stand-in decodes the images itself
     */
    public static void startPuzzleWithPaths(Activity act, List<String> paths, String puzzleSaveDirAbsolutePath,
                                            String puzzleSaveNamePrefix, boolean replaceCustom,
                                            ImageEngine imageEngine, PuzzleCallback callback) {
        PuzzleActivity.start(act, paths, puzzleSaveDirAbsolutePath, puzzleSaveNamePrefix, callback);
    }
}
