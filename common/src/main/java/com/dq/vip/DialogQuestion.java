/*
 * A full-screen, non-cancelable dialog that offers a refund. The refund button asks for
 * confirmation, then fetches a token from HXCurrencySDK and sends an Alipay refund request with
 * it. A successful refund clears the shared subscription flags in UserData, notifies the optional
 * listener and closes the dialog. The isQueryRefunding flag ties the steps together: it is set
 * when the user confirms and cleared on every outcome of both requests, and while it is set every
 * click is ignored.
 */
package com.dq.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dq.ad.UMManager;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.api.TokenResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.JsonUtil;

public class DialogQuestion extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private OnClickLister clickLister;

    public DialogQuestion(Activity context) {
        super(context, R.style.dialog_loading);
        this.activity = context;
    }

    /**
     * True from confirmation until both network calls finish; onClick checks it before anything
     * else, so it also blocks the close icon during a request.
     */
    private boolean isQueryRefunding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question);
        // Padding is removed and the window is sized to the full screen so the layout covers the
        // whole display.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DisplayUtil.getScreenWidth(activity);
        layoutParams.height = DisplayUtil.getScreenHeight(activity);
        getWindow().setAttributes(layoutParams);

        // Neither back nor an outside tap can close it; only the close icon or a successful refund
        // calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initLister();
    }

    private void initLister() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.btn_tk).setOnClickListener(this);

    }

    /**
     * Two chained requests: the token response must have error code 0 before the refund call is
     * made, using UserData.alipayConfigResp.getOn() and the token's getTk().
     */
    private void alipayRefund() {
        HXCurrencySDK.getInstance().getToken(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int httpCode, String response) {
                TokenResp tokenResp = JsonUtil.parseObject(response, TokenResp.class);
                if (tokenResp.getErrorCode() == 0) {
                    HXCurrencySDK.getInstance().alipayRefund(UserData.getInstance().alipayConfigResp.getOn(), tokenResp.getTk(), new HttpUtil.HttpUtilCallback() {
                        @Override
                        public void onSuccess(int httpCode, String response) {
                            BaseResp tokenResp = JsonUtil.parseObject(response, BaseResp.class);
                            if (tokenResp.getErrorCode() == 0) {
                                // Zeroing ar makes DialogVipManager.updateView show its not-opened
                                // text; vs is zeroed too before the views are refreshed.
                                UserData.getInstance().alipayConfigResp.setAr(0);
                                UserData.getInstance().alipayConfigResp.setVs(0);
                                UserData.getInstance().updateVipStateView();

                                Toast.makeText(activity, "退款成功", Toast.LENGTH_SHORT).show();
                                //回调
                                if (clickLister != null) {
                                    clickLister.onAlipayRefund();
                                }
                                // Dismissed only on success; on an error code the server message
                                // is shown and the dialog stays open for a retry.
                                dismiss();
                            } else {
                                Toast.makeText(activity, tokenResp.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            }
                            isQueryRefunding = false;
                        }

                        @Override
                        public void onFailed(int httpCode, Throwable throwable) {
                            isQueryRefunding = false;
                        }
                    });
                } else {
                    // On a token error the flag is cleared silently so the button works again, but
                    // no message is shown.
                    isQueryRefunding = false;
                }
            }

            @Override
            public void onFailed(int httpCode, Throwable throwable) {
                isQueryRefunding = false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (isQueryRefunding) {
            return;
        }

        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_tk) {
            UMManager.onEvent("Click_Refund");

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您确定要申请退款吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Set before the request starts, so a second tap during the network call
                    // returns early in onClick.
                    isQueryRefunding = true;
                    alipayRefund();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
            // getButton returns the buttons only after show() has built the dialog, so the colors
            // are applied afterwards.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));
        }
    }

    public interface OnClickLister {
        void onAlipayRefund();
    }

    /**
     * Returns this so the listener can be set inline before show(), as DialogVipManager does.
     */
    public DialogQuestion setClickLister(OnClickLister l) {
        this.clickLister = l;
        return this;
    }
}
