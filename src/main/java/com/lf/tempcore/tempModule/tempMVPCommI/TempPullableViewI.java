package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * A list that is loaded in pages: the first page, a refresh and the next page, each with its
 * outcome.
 */
public interface TempPullableViewI<T> {

    void refreshStatus(boolean isSuccess);

    void showPullableProgressDialog();

    void dismissPullableProgressDialog();

    void onInit(T data);

    void onRefresh(T data);

    void onLoadMore(T data);

    void loadMoreStatus(boolean isSuccess);
}
