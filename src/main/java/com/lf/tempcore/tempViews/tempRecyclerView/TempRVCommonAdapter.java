/*
 * Shows header rows first and then one row per item of mData, so an item's index is its adapter
 * position minus the header count throughout. Headers create and fill their own views. Item rows
 * are inflated from mLayoutId, wrapped by createHolder, given click handlers and filled by the
 * subclass's bindItemValues. Binding the last item row asks the load-more listener for more, and
 * updateRefresh and updateLoadMore change the data.
 */
package com.lf.tempcore.tempViews.tempRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout: header rows first, then one row per item, bound by
 * bindItemValues. Reaching the last row asks the load-more listener for the next page.
 */
public abstract class TempRVCommonAdapter<T> extends RecyclerView.Adapter<TempRVHolder> {

    /**
     * Header view types are TYPE_HEADER plus the header's index, so the second header is 100001,
     * while item rows all use 0. Any type at or above this value is treated as a header.
     */
    protected static final int TYPE_HEADER = 100000;

    protected Context mContext;
    protected int mLayoutId;
    /**
     * The caller's list itself, not a copy: updateRefresh clears and refills that same list
     * object.
     */
    protected List<T> mData;
    private final List<TempRVItemView> headers = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    public TempRVCommonAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    public TempRVCommonAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public abstract void bindItemValues(TempRVHolder holder, T item);

    public Context getContext() {
        return mContext;
    }

    /** The number of items, headers not counted. */
    public int getCount() {
        return mData.size();
    }

    public void addHeader(TempRVItemView header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setMore(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Replaces the items. */
    public void updateRefresh(List<T> data) {
        // Clears first, so a null data leaves the list empty rather than unchanged.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Adds the items of the next page. */
    public void updateLoadMore(List<T> data) {
        // A null or empty page changes nothing and skips the redraw.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? TYPE_HEADER + position : 0;
    }

    @NonNull
    @Override
    public TempRVHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER) {
            return new TempRVHolder(headers.get(viewType - TYPE_HEADER).onCreateView(parent));
        }
        final TempRVHolder holder = createHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // With 2 headers, adapter position 5 is item 3. NO_POSITION (-1) gives a negative
            // value, and the tap is ignored.
            int position = holder.getAdapterPosition() - headers.size();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(parent, v, mData.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            // Returns false, so the long press is not consumed, when there is no listener or no
            // valid position. Otherwise the listener's answer decides.
            return onItemClickListener != null && position >= 0
                    && onItemClickListener.onItemLongClick(parent, v, mData.get(position), position);
        });
        return holder;
    }

    /** The holder of an item row; a subclass may make its own kind. */
    protected TempRVHolder createHolder(View itemView) {
        return new TempRVHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TempRVHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).bindItemValues(holder.itemView);
            return;
        }
        bindItemValues(holder, mData.get(position - headers.size()));
        // Fires on every bind of the last row, including when it scrolls back into view, so the
        // listener has to ignore calls while a page is already loading. A list with only headers
        // never fires it.
        if (onLoadMoreListener != null && position == getItemCount() - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
