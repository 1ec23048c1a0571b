/*
 * Drives page-by-page loading for a PageView. refresh() resets the page counter and loadMore()
 * keeps it; both go through requestPage. requestPage builds the request with the subclass's
 * createRequest, sends it with HttpClient and routes the result to the view. The counter advances
 * only when a response has code 0, so after a failed load the next request asks for the same page.
 */
package com.lf.tempcore.paging;

import com.lf.tempcore.model.ApiResponse;
import com.lf.tempcore.net.http.HttpClient;
import com.lf.tempcore.net.view.PageView;
import request.ApiRequest;

public abstract class PageLoader<RESPONSE extends ApiResponse> {

    /**
     * Number of pages loaded successfully; getNextPage returns page + 1, so after a refresh and
     * one load-more page is 2 and the next request asks for page 3.
     */
    private int page = 0;
    private PageView view;
    /**
     * Fixed at 20, since nothing here changes it.
     */
    private int pageSize = 20;

    public PageLoader(PageView view) {
        this.view = view;
    }


    public int getPageSize() {
        return pageSize;
    }

    public void loadMore() {
        requestPage(2);
    }

    public void refresh() {
        // Reset before the request so that getNextPage returns 1.
        page = 0;
        requestPage(1);
    }

    /**
     * page is the 1-based page to fetch and currentPage the count already loaded, for example (1,
     * 20, 0) right after refresh().
     */
    public abstract ApiRequest<RESPONSE> createRequest(int page, int pageSize, int currentPage);

    // requestType: 0 = initial load, 1 = refresh, 2 = load more
    private void requestPage(final int requestType) {
        if (view != null) {
            view.showProgress();
        }
        // The page arguments are read when the request is sent, before any response changes page.
        HttpClient.send(createRequest(getNextPage(), getPageSize(), getPage()), new HttpClient.ResponseCallback<RESPONSE>() {
            @Override
            public void onSuccess(RESPONSE response) {

                // A non-zero code leaves page put and ends a refresh or load-more as failed; onComplete
                // hides the progress.
                if (view != null && response.getCode() == 0) {
                    switch (requestType) {
                        case 0:
                            // page is incremented only here on success, so the view's data and the
                            // counter move together.
                            page++;
                            view.onLoadData(response);
                            break;
                        case 1:
                            page++;
                            view.onRefreshFinished(true);
                            view.onRefreshData(response);
                            break;
                        case 2:
                            page++;
                            view.onLoadMoreFinished(true);
                            view.onLoadMoreData(response);
                            break;
                        default:
                            break;
                    }
                } else if (view != null) {
                    if (requestType == 1) view.onRefreshFinished(false);
                    if (requestType == 2) view.onLoadMoreFinished(false);
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the progress is hidden here as well, and only a refresh or
                // load-more is reported as failed; page stays unchanged.
                if (view != null) {
                    view.hideProgress();
                    switch (requestType) {
                        case 1:
                            view.onRefreshFinished(false);
                            break;
                        case 2:
                            view.onLoadMoreFinished(false);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * 1-based: returns 1 when nothing has been loaded yet.
     */
    public int getNextPage() {
        return page + 1;
    }

    public int getPage() {
        return page;
    }


}
