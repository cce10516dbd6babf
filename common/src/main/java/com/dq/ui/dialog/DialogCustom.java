/*
 * Confirm dialog whose views come from DialogCustomBinding. The setters are chained on the
 * builder-style instance before show(). onCreate installs the content and routes both buttons to
 * the ActionLister, and dismisses instead when no lister is set.
 */
package com.dq.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dq.ui.R;
import com.dq.ui.databinding.DialogCustomBinding;

/** A confirm dialog with a title, a message and two buttons (left: cancel, right: confirm). */
public class DialogCustom extends Dialog {
    private final DialogCustomBinding binding;
    private ActionLister actionLister;

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    public DialogCustom(Activity activity) {
        // The binding is inflated in the constructor, not in onCreate, so the setters can fill the
        // views before the dialog is first shown.
        super(activity, R.style.dialog_loading);
        binding = DialogCustomBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // With a lister set, the dialog does not dismiss itself, so the lister must call dismiss()
        // on the dialog it receives.
        binding.tvCancel.setOnClickListener(v -> {
            if (actionLister != null) actionLister.onLeftClick(this);
            else dismiss();
        });
        binding.tvEnter.setOnClickListener(v -> {
            if (actionLister != null) actionLister.onRightClick(this);
            else dismiss();
        });
    }

    public DialogCustom setTitle(String title) {
        binding.tvTitle.setText(title);
        // setTitle makes the title visible, so the title only shows when a caller sets one,
        // whatever the layout's default visibility.
        binding.tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        binding.tvMsg.setText(msg);
        return this;
    }

    public DialogCustom setLeft(String text) {
        binding.tvCancel.setText(text);
        return this;
    }

    public DialogCustom setRight(String text) {
        binding.tvEnter.setText(text);
        return this;
    }

    public DialogCustom setActionLister(ActionLister lister) {
        this.actionLister = lister;
        return this;
    }
}
