package com.example.beautycameraproject.ui.bean;

import android.net.Uri;

/** One image of the album grid: its file path, its media store uri and whether it is selected. */
public class ImageSelectBean {
    private final String path;
    private final Uri uri;
    private boolean selector;

    public ImageSelectBean(String path, Uri uri, boolean selector) {
        this.path = path;
        this.uri = uri;
        this.selector = selector;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
