package com.lf.tempcore.tempViews.tempRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A TempRVCommonAdapter whose rows take their layout from their view type, as support gives them:
 * header rows first, then one row per item.
 */
public abstract class TempMultiItemCommonAdapter<T> extends TempRVCommonAdapter<T> {

    protected final TempRVMultiItemTypeSupport<T> mSupport;

    public TempMultiItemCommonAdapter(Context context, List<T> data, TempRVMultiItemTypeSupport<T> support) {
        super(context, 0, data);
        mSupport = support;
    }

    public void addHeaderView(HeaderView header) {
        addHeader(header);
    }

    /** The view type of the item at relatePosition, a position among the items. */
    public int getTempViewType(int relatePosition) {
        return mSupport.getItemViewType(relatePosition, mData.get(relatePosition));
    }

    /** The holder's position among the items, headers not counted. */
    public int getRelatePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - (getItemCount() - getCount());
    }

    /** The holder's position in the list, headers counted. */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getItemCount() - getCount();
        return position < headers ? super.getItemViewType(position) : getTempViewType(position - headers);
    }

    @NonNull
    @Override
    public TempRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new TempRVHolder(LayoutInflater.from(mContext).inflate(mSupport.getLayoutId(viewType), parent, false));
    }
}
