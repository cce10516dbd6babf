/*
 * Bottom sheet base: onCreateView runs the inflate function given to the constructor and returns
 * its root, then onViewCreated calls initData, so subclasses set up their views in initData, where
 * getBinding() is already non-null.
 */
package com.hx.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function3;

/** Bottom sheet whose view is the binding made by the inflate function it is given. */
public abstract class BaseBindingBottomDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    private VB binding;

    public BaseBindingBottomDialogFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Null until onCreateView has run.
     */
    public VB getBinding() {
        return binding;
    }

    public void initData() {
    }
}
