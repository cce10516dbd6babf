/*
 * Holds one file path, set by the constructor in a public mutable field.
 */
package com.android.demo.event;

public class SaveImageEvent {
    public String filePath;

    public SaveImageEvent(String filePath) {
        this.filePath = filePath;
    }
}
