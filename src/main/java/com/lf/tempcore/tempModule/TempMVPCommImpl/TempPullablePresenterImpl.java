package com.lf.tempcore.tempModule.TempMVPCommImpl;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import rx.Observable;

/**
 * Loads a list in pages through TempRemoteApiFactory: offset is the 1-based page number and limit
 * the page size. A refresh asks for page 1; loading more asks for the page after the last one
 * that came back, one request at a time. A reply with a non-zero code counts as a failure.
 */
public abstract class TempPullablePresenterImpl<T> {

    private static final int STATUS_REFRESH = 1;
    private static final int STATUS_LOAD_MORE = 2;
    private static final int PAGE_SIZE = 10;

    private final TempPullableViewI<T> mViewI;
    private int page;
    private boolean loading;

    public TempPullablePresenterImpl(TempPullableViewI<T> view) {
        mViewI = view;
    }

    public abstract Observable<T> createObservable(int status, int offset, int limit);

    public void requestRefresh() {
        request(STATUS_REFRESH, 1);
    }

    public void requestLoadMore() {
        if (!loading && page > 0) {
            request(STATUS_LOAD_MORE, page + 1);
        }
    }

    private void request(final int status, final int offset) {
        loading = true;
        mViewI.showPullableProgressDialog();
        TempRemoteApiFactory.executeMethod(createObservable(status, offset, PAGE_SIZE), new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                boolean ok = data != null && (!(data instanceof TempResponse) || ((TempResponse) data).getCode() == 0);
                if (ok) {
                    page = offset;
                    if (status == STATUS_REFRESH) {
                        mViewI.onRefresh(data);
                    } else {
                        mViewI.onLoadMore(data);
                    }
                }
                finish(status, ok);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finish(status, false);
            }
        });
    }

    private void finish(int status, boolean isSuccess) {
        loading = false;
        mViewI.dismissPullableProgressDialog();
        if (status == STATUS_LOAD_MORE) {
            mViewI.loadMoreStatus(isSuccess);
        } else {
            mViewI.refreshStatus(isSuccess);
        }
    }
}
