package com.lf.tempcore.tempViews.tempRecyclerView;

import android.view.View;
import android.view.ViewGroup;

/**
 * A header row of a TempRVCommonAdapter.
 */
public interface TempRVItemView {

    View onCreateView(ViewGroup parent);

    void bindItemValues(View headerView);
}
