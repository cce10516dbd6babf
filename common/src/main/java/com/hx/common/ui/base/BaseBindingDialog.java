/*
 * The binding is created in the constructor, so getBinding() works before the dialog is shown;
 * onCreate then sets its root as the content.
 */
package com.hx.common.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Dialog whose content is the view binding made by the inflate function it is given. */
public class BaseBindingDialog<VB extends ViewBinding> extends Dialog {
    private final VB binding;

    public BaseBindingDialog(Context context, int themeResId, Function1<LayoutInflater, VB> inflate) {
        super(context, themeResId);
        // Inflated with no parent, so the root's layout attributes are not applied.
        binding = inflate.invoke(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    public VB getBinding() {
        return binding;
    }
}
