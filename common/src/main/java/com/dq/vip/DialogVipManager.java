/*
 * A full-screen, non-cancelable dialog that shows the user's auto-renew subscription details and
 * lets them turn renewal off or open DialogQuestion to ask for a refund. It first renders whatever
 * config UserData already holds, then fetches a fresh AlipayConfigResp, stores it back in UserData
 * and renders again. Turning renewal off is confirmed in an AlertDialog and then sent through
 * HXCurrencySDK.breakAlipay, with breakPending allowing one request at a time. Both a successful
 * break and a refund completed in DialogQuestion call the optional listener's onRefund and close
 * this dialog.
 */
package com.dq.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dq.ad.UMManager;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

public class DialogVipManager extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private OnClickLister clickLister;
    /**
     * Set while a breakAlipay request is outstanding and cleared in both its success and failure
     * callbacks.
     */
    private boolean breakPending;

    public DialogVipManager(Activity context) {
        super(context, R.style.dialog_loading);
        this.activity = context;
    }

    /**
     * Bound in onCreate after setContentView; updateView and initLister use them, so neither may
     * run before that binding.
     */
    TextView text_open_time, text_next_time, text_rmb, text_order_no, text_close_vip, text_help, text_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_manager);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DisplayUtil.getScreenWidth(activity);
        layoutParams.height = DisplayUtil.getScreenHeight(activity);
        getWindow().setAttributes(layoutParams);

        text_open_time = findViewById(R.id.text_open_time);
        text_next_time = findViewById(R.id.text_next_time);
        text_rmb = findViewById(R.id.text_rmb);
        text_type = findViewById(R.id.text_type);
        text_order_no = findViewById(R.id.text_order_no);
        text_close_vip = findViewById(R.id.text_close_vip);
        text_help = findViewById(R.id.text_help);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // initLister uses text_help and text_close_vip, so it has to run after the findViewById
        // calls above.
        initLister();

        // Underline is added to the existing paint flags rather than replacing them.
        text_close_vip.getPaint().setFlags(text_close_vip.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_help.getPaint().setFlags(text_help.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The first pass uses the cached config so the fields fill at once; the response below may
        // then replace them.
        updateView();
        HXCurrencySDK.getInstance().getAlipayConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int httpCode, String response) {
                AlipayConfigResp alipayConfigResp = JsonUtil.parseObject(response, AlipayConfigResp.class);
                if (alipayConfigResp.getErrorCode() == 0) {
                    ILog.e(alipayConfigResp.toString());

                    // This overwrites the shared config that DialogQuestion also reads when it
                    // sends a refund.
                    UserData.getInstance().alipayConfigResp = alipayConfigResp;
                    updateView();
                }
            }

            // A failed fetch is ignored, and the fields keep whatever the cached config showed.
            @Override
            public void onFailed(int httpCode, Throwable throwable) {

            }
        });
    }

    /**
     * With no config at all, the layout's default texts stay. An ar of 0 fills the four detail
     * fields with a not-opened notice; any other ar shows od, ra, rd and on. A pt of 1 shows
     * Alipay, and any other value, such as 0 or 2, shows WeChat.
     */
    private void updateView() {
        if (UserData.getInstance().alipayConfigResp != null) {
            if (UserData.getInstance().alipayConfigResp.getAr() == 0) {
                text_open_time.setText("当前未开通服务");
                text_rmb.setText("当前未开通服务");
                text_next_time.setText("当前未开通服务");
                text_order_no.setText("当前未开通服务");
            } else {
                text_open_time.setText(UserData.getInstance().alipayConfigResp.getOd());
                text_rmb.setText(UserData.getInstance().alipayConfigResp.getRa());
                text_next_time.setText(UserData.getInstance().alipayConfigResp.getRd());
                text_order_no.setText(UserData.getInstance().alipayConfigResp.getOn());
            }
            if (UserData.getInstance().alipayConfigResp.getPt() == 1) {
                text_type.setText("支付宝");
            } else {
                text_type.setText("微信");
            }
        }
    }

    private void breakAlipay() {
        // A second confirmation while a request is running returns here instead of sending another
        // request.
        if (breakPending) {
            return;
        }
        breakPending = true;
        HXCurrencySDK.getInstance().breakAlipay(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int httpCode, String response) {
                // Cleared first, so both the success path and the error-code path leave the guard
                // open.
                breakPending = false;
                BaseResp tokenResp = JsonUtil.parseObject(response, BaseResp.class);
                if (tokenResp.getErrorCode() == 0) {
                    Toast.makeText(activity, "关闭自动续费服务成功", Toast.LENGTH_SHORT).show();
                    // Only ar is zeroed here, unlike the refund path, which also zeroes vs.
                    UserData.getInstance().alipayConfigResp.setAr(0);
                    UserData.getInstance().updateVipStateView();


                    //回调
                    if (clickLister != null) {
                        clickLister.onRefund();
                    }
                    // Dismissed only on success; an error code shows the server message and keeps
                    // the dialog open.
                    dismiss();
                } else {
                    Toast.makeText(activity, tokenResp.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int httpCode, Throwable throwable) {
                breakPending = false;
            }
        });
    }

    private void initLister() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        text_help.setOnClickListener(this);
        text_close_vip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_help) {
            // The nested dialog's refund callback forwards to this dialog's listener and also
            // closes this dialog, since DialogQuestion dismisses itself.
            new DialogQuestion(activity).setClickLister(new DialogQuestion.OnClickLister() {
                @Override
                public void onAlipayRefund() {
                    if (clickLister != null) {
                        clickLister.onRefund();
                    }
                    dismiss();
                }
            }).show();

        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.text_close_vip) {
            // Without an active renewal, no confirmation is shown and nothing is sent.
            if (!UserData.getInstance().isCyclePayed()) {
                Toast.makeText(activity, "当前没有开通自动续费服务", Toast.LENGTH_SHORT).show();
                return;
            }

            UMManager.onEvent("Click_OffAutoRenew");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您确定要关闭自动续费服务吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UMManager.onEvent("Off_AutoRenew");
                    breakAlipay();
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
            // The buttons exist only after show(), so they are tinted after it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));

        }
    }

    public interface OnClickLister {
        void onRefund();
    }

    /**
     * A fluent setter, so the listener can be attached before show().
     */
    public DialogVipManager setOnClickLister(OnClickLister l) {
        this.clickLister = l;
        return this;
    }
}
