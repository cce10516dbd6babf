/*
 * Lets a subclass pass in a view-binding inflate function, such as a generated Binding::inflate
 * reference, instead of inflating views itself. onCreateView calls that function and returns the
 * binding's root, then onViewCreated calls init, so subclasses set up their views in init through
 * getBinding.
 */
package com.dq.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/** Dialog fragment whose view is the binding made by the inflate function it is given; init() runs once the view exists. */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    private VB binding;

    public BaseBindingDialogFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager; true would add the root
        // to the container a second time.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Returns null before onCreateView has run, and keeps the last binding after the view is
     * destroyed because nothing clears it.
     */
    public VB getBinding() {
        return binding;
    }

    public abstract void init();
}
