/*
 * Puts a RecyclerView it creates itself inside the swipe layout and passes the layout manager,
 * adapter and scrolling on to it. Pull-to-refresh stays off until a listener is set.
 */
package com.lf.tempcore.tempViews.tempRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list that refreshes when pulled down: a RecyclerView inside a SwipeRefreshLayout.
 */
public class TempRefreshRecyclerView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;

    public TempRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public TempRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Disabled, so a pull does nothing and shows no spinner until setRefreshListener gives it
        // a listener.
        setEnabled(false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** Pulling the list down calls listener; without one, pulling does nothing. */
    public void setRefreshListener(final OnRefreshListener listener) {
        setEnabled(listener != null);
        // Adapts this class's listener to SwipeRefreshLayout's. After a pull, the spinner stays
        // until setRefreshing(false) is called on this view.
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
