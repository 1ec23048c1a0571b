package com.lf.tempcore.tempViews.tempRecyclerView;

/**
 * Tells a TempMultiItemCommonAdapter each item's view type and each view type's row layout.
 */
public interface TempRVMultiItemTypeSupport<T> {

    int getLayoutId(int viewType);

    int getItemViewType(int position, T item);
}
