package com.lf.tempcore.tempViews.tempRecyclerView;

import android.view.View;

/**
 * A row of a CommonAdapter: a TempRVHolder that also tells its position in the list.
 */
public class RecyclerViewHolder extends TempRVHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the list, header rows counted. */
    public int getItemPosition() {
        return getLayoutPosition();
    }
}
