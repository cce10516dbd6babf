package com.android.demo.event;

/**
 * Carries a file path; the constructor stores it as given, null included.
 */
public class SaveImageEvevt {
    public String filePath;

    public SaveImageEvevt(String filePath) {
        this.filePath = filePath;
    }
}
