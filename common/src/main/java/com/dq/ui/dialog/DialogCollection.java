/*
 * A non-cancelable dialog that shows the text passed to setContent, resizes its image to a 16:9
 * shape once it has been laid out, and dismisses itself after about three seconds. A background
 * thread counts 101 steps of 30 ms and posts each step to the UI thread. The step for 100 calls
 * dismiss only if the window has not already been detached. Call setContent before the dialog is
 * shown, because onCreate reads content only once.
 */
package com.dq.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.dq.ui.R;
import com.dq.ui.databinding.DialogCollectionBinding;

/**
 * Description: 收藏动画
 */
public class DialogCollection extends AlertDialog {
    private Activity mContext;

    private DialogCollectionBinding collectionBinding;

    /**
     * Read only in init, so a change made after the dialog is first shown does not reach the
     * label.
     */
    public String content;

    /**
     * Set to true when the window is detached, so the timer does not call dismiss on a dialog that
     * is already gone.
     */
    public boolean isFree = false;

    public DialogCollection(Activity mContext) {
        super(mContext, R.style.dialog_loading);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectionBinding = DialogCollectionBinding.inflate(getLayoutInflater());
        View view = collectionBinding.getRoot();
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {

        collectionBinding.tvStatu.setText(content);
        collectionBinding.imgSave.post(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = collectionBinding.imgSave.getWidth();
                        // Integer division comes first: a width of 1080 gives 1080/16 = 67, then
                        // 9*67 = 603 pixels.
                        int height = 9 * (width / 16);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collectionBinding.imgSave.getLayoutParams();
                        params.height = height;
                        collectionBinding.imgSave.requestLayout();
                        Log.e("TAG", "width:" + width + ",height:" + height);
                    }
                });
            }
        });

        // Sleeps 30 ms per step for i = 0..100, about 3030 ms in total, then the UI-thread check
        // at i = 100 dismisses the dialog.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <= 100; i++) {
                    SystemClock.sleep(30);
                    int finalI = i;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalI > 99 && !isFree) {
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
        thread.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Checked by the posted dismiss step, which is also on the UI thread, so the flag and the
        // check run in order.
        isFree = true;
    }

    public DialogCollection setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Dividing by the density and adding 0.5 before truncating rounds to the nearest dp: 301 px at
     * density 2.0 gives 150.5 + 0.5, which becomes 151.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
