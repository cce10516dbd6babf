/*
 * A non-cancelable progress dialog that counts from 0 to 100% on a background thread. Each step
 * posts to the UI thread to update the label and the progress bar. At 100 it calls the listener,
 * if one is set, and then dismisses itself. With isSleep false the pace is a fixed 50 ms per
 * percent. With isSleep true the pace slows as it nears the end and waits at 99% until setNotify
 * or close marks the work complete, which makes the remaining steps fast. setTimeFactor scales the
 * sleep in the slow mode.
 */
package com.dq.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.dq.ui.R;
import com.dq.ui.databinding.DialogSaveBinding;

/**
 * Description: 保存动画
 */
public class DialogSave extends AlertDialog {
    private Activity mContext;

    private DialogSaveBinding saveBinding;

    /**
     * Default label, shown before the "..." and the colored percentage unless setContent replaces
     * it before the dialog is shown.
     */
    private String content = "图片正在生成";

    /**
     * Called just before dismiss at 100%; null is allowed and then skipped.
     */
    private OnDismissLister lister;

    private boolean isSleep = false;

    /**
     * Once true, the slow mode advances one percent on each tick instead of following the banded
     * delays.
     */
    private boolean isComplete = false;

    /**
     * Multiplies the 10 ms tick of the slow mode only; setNotify and close put it back to 1.
     */
    private long timeFactor = 1;

    public DialogSave(Activity mContext, OnDismissLister lister) {
        super(mContext, R.style.dialog_loading);
        this.mContext = mContext;
        this.lister = lister;
    }

    /**
     * This constructor leaves the listener null; pass one later with setNotify.
     */
    public DialogSave(Activity mContext, boolean isSleep) {
        super(mContext, R.style.dialog_loading);
        this.mContext = mContext;
        this.isSleep = isSleep;
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveBinding = DialogSaveBinding.inflate(getLayoutInflater());
        View view = saveBinding.getRoot();
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        saveBinding.imgSave.post(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = saveBinding.imgSave.getWidth();
                        int height = 9 * (width / 16);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) saveBinding.imgSave.getLayoutParams();
                        params.height = height;
                        saveBinding.imgSave.requestLayout();
                    }
                });
            }
        });
        if (isSleep) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    int sum = 0;
                    int ms = 0;
                    int maxMs;
                    // The check runs before sleeping and ms grows by 10 per tick. Under a limit of
                    // 70, sum goes up once every 8 ticks (when ms reaches 80), which is about 80
                    // ms per percent when timeFactor is 1.
                    while (sum < 100) {
                        if (!isComplete) {
                            // At 99 the limit is 10000, about 1000 ticks or 10 s, which keeps the
                            // bar near 99% until completion is signalled.
                            if (sum > 98) {
                                maxMs = 10000;
                            } else if (sum > 90) {
                                maxMs = 300;
                            } else if (sum > 50) {
                                maxMs = 150;
                            } else {
                                maxMs = 70;
                            }
                        } else {
                            // With a limit of 3, every tick with ms = 10 advances sum, so the rest
                            // of the bar fills in about 10 ms per percent.
                            maxMs = 3;
                        }
                        if (ms > maxMs) {
                            ms = 0;
                            sum += 1;
                        }

                        SystemClock.sleep(timeFactor * 10);
                        ms += 10;
                        int finalI = sum;
                        // A UI update is posted on every tick, even when sum did not change, so
                        // the label repeats the same value between steps.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String htmStr = content + "..." + "<font color=\'#FFAEB9\'>" + finalI + "%" + "</font>";
                                saveBinding.tvProgress.setText(Html.fromHtml(htmStr));
                                saveBinding.progress.setProgress(finalI);
                                // Only sum = 100 passes, and the loop then exits because sum < 100
                                // no longer holds.
                                if (finalI > 99) {
                                    if (lister != null) {
                                        lister.onDismiss();
                                    }
                                    dismiss();
                                }
                            }
                        });
                    }
                }
            });
            thread.start();
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 101 steps of 50 ms, about 5 s, with the same UI update and dismiss at 100 as
                    // the slow mode.
                    for (int i = 0; i <= 100; i++) {
                        SystemClock.sleep(50);
                        int finalI = i;
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String htmStr = content + "..." + "<font color=\'#FFAEB9\'>" + finalI + "%" + "</font>";
                                saveBinding.tvProgress.setText(Html.fromHtml(htmStr));
                                saveBinding.progress.setProgress(finalI);
                                if (finalI > 99) {
                                    if (lister != null) {
                                        lister.onDismiss();
                                    }
                                    dismiss();
                                }
                            }
                        });
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Replaces the listener and ends the slow wait, so the bar runs quickly to 100 and then calls
     * this listener.
     */
    public void setNotify(OnDismissLister lister) {
        this.lister = lister;
        this.isComplete = true;
        timeFactor = 1;
    }

    /**
     * Same as setNotify but keeps the current listener.
     */
    public void close() {
        this.isComplete = true;
        timeFactor = 1;
    }

    public void setTimeFactor(long timeFactor) {
        this.timeFactor = timeFactor;
    }

    public DialogSave setContent(String content) {
        this.content = content;
        return this;
    }

    public interface OnDismissLister {
        void onDismiss();
    }
}
