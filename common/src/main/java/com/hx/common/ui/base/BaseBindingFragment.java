/*
 * The fragment lifecycle drives the binding: onAttach keeps the host activity, onCreateView runs
 * the inflate function and returns its root, onViewCreated calls initData, and onDestroyView drops
 * the binding so the old view tree is not held while the fragment lives on without a view.
 */
package com.hx.common.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view is the binding made by the inflate function it is given; _binding is null
 * outside onCreateView..onDestroyView. initData() runs once the view exists.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    protected VB _binding;
    protected FragmentActivity mActivity;

    public BaseBindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws IllegalStateException unless the fragment is hosted by a
        // FragmentActivity.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = inflate.invoke(inflater, container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here getBinding() returns null, so callbacks that outlive the view must check it.
        _binding = null;
    }

    public VB getBinding() {
        return _binding;
    }

    public void initData() {
    }
}
