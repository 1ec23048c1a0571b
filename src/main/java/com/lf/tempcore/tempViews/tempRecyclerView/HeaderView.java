package com.lf.tempcore.tempViews.tempRecyclerView;

import android.view.View;

/**
 * A header row as the screens write it: the view to create, and onBindView to fill it.
 */
public interface HeaderView extends TempRVItemView {

    void onBindView(View headerView);

    @Override
    default void bindItemValues(View headerView) {
        onBindView(headerView);
    }
}
