/*
 * Declares a single no-argument callback, onShowDialogRotary, with no return value.
 */
package com.android.demo.ui.activity;

public interface ShowDialogRotaryLister {
    void onShowDialogRotary();
}
