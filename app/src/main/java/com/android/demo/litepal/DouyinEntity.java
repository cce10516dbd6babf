/*
 * Holds one wallpaper's id, address and favourite flag. LitePalSupport lets the object save itself
 * as a database row, and Serializable lets it travel in an Intent or Bundle.
 */
package com.android.demo.litepal;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/** A wallpaper shown in the swipe viewer; stored when the user makes it a favourite. */
public class DouyinEntity extends LitePalSupport implements Serializable {
    private String fileId;
    private String networkUrl;
    /**
     * Defaults to false until setCollection is called.
     */
    private boolean isCollection;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }
}
