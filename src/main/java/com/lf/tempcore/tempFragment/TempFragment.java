/*
 * Gives fragments a fixed creation order. The subclass builds its view, ButterKnife binds fields
 * into it, then listeners are set and arguments read, so both of those steps can use the bound
 * views. The binding is undone when the view is destroyed.
 */
package com.lf.tempcore.tempFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's fragments: its view comes from initViews, is bound, then setListeners and
 * bundleValues run, in that order.
 */
public abstract class TempFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setListeners();
        bundleValues();
        return view;
    }

    public abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void OnViewClicked(View v);

    public abstract void setListeners();

    public abstract void bundleValues();

    @Override
    public void onDestroyView() {
        // unbinder is assigned in onCreateView, so this relies on onCreateView having run for this
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
