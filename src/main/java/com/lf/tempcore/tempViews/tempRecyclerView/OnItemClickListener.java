package com.lf.tempcore.tempViews.tempRecyclerView;

import android.view.View;
import android.view.ViewGroup;

/**
 * Taps on an adapter's data rows; position counts data rows only.
 */
public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T item, int position);
}
