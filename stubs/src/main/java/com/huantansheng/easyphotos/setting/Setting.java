// Stands in for EasyPhotos' settings holder com.huantansheng.easyphotos.setting.Setting.
package com.huantansheng.easyphotos.setting;

public class Setting {
    /** Authority of the app's FileProvider, used for the uris of files the album and puzzle write. */
    public static String fileProviderAuthority = null;
}
