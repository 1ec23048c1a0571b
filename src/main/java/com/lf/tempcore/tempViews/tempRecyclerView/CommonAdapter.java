/*
 * Lets screens fill item rows through convert with a RecyclerViewHolder. createHolder makes every
 * item row that type, and bindItemValues casts back to it.
 */
package com.lf.tempcore.tempViews.tempRecyclerView;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A TempRVCommonAdapter whose rows are RecyclerViewHolders filled by convert.
 */
public abstract class CommonAdapter<T> extends TempRVCommonAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, data);
    }

    public abstract void convert(RecyclerViewHolder holder, T item);

    @Override
    protected TempRVHolder createHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, T item) {
        // The cast holds because item rows come from createHolder above, and header rows never
        // reach bindItemValues.
        convert((RecyclerViewHolder) holder, item);
    }

    public void addHeaderView(HeaderView header) {
        addHeader(header);
    }

    /** The number of items, headers not counted. */
    public int getDataSize() {
        return getCount();
    }

    public List<T> getData() {
        // The live list the adapter shows. Changing it directly needs a notify call before the
        // screen redraws.
        return mData;
    }
}
