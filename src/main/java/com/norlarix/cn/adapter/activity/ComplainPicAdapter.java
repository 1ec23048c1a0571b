/*
 * Shows a list of picked local image paths with one extra "add" cell after them. getItemCount
 * reports the list size plus one, and getItemViewType marks the last position as the add cell.
 * onCreateViewHolder inflates a layout for each type, and onBindViewHolder sends each holder to
 * its bind method. Taps on a picture, its delete icon or the add cell go to the listener passed to
 * setListener. The click handlers call that listener without a check, so it has to be set before
 * the user can tap. picCount limits how many pictures can be added by hiding the add cell once the
 * list reaches it.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlarix.cn.R;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;

import java.util.List;

public class ComplainPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public List<String> mList;
    public LayoutInflater inflater;
    /**
     * The most pictures allowed; once mList.size() reaches this value, the add cell is hidden.
     */
    public  int picCount;
    public ComplainPicAdapter(Context context, List<String> list, int picCount) {
        this.context = context;
        this.mList = list;
        this.picCount=picCount;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder stays null for any view type other than the two constants, but
        // getItemViewType only ever returns those two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_ONE:
                holder = new MyHolder(inflater.inflate(R.layout.item_complain_pic, parent,false));
                break;
            case ITEM_TYPE_TWO:
                holder = new MyTWOHolder(inflater.inflate(R.layout.item_complain_pic_2, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            bindItemMyHolder((MyHolder) holder, position);
        } else if (holder instanceof MyTWOHolder) {
            bindItemTWOMyHolder((MyTWOHolder) holder, position);
        }
    }

    private void bindItemTWOMyHolder(MyTWOHolder holder, final int position) {
        // For example, with picCount 3, three paths hide the add cell and two paths show it. The
        // cell still takes a position either way, because getItemCount always adds one.
        if (listSize()>=picCount){
            holder.ivAddPic.setVisibility(View.GONE);
        }else {
            holder.ivAddPic.setVisibility(View.VISIBLE);
        }
        holder.ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position captured at bind time; for the add cell it equals
                // mList.size().
                listener.OnItemAddPicClickListener(holder.ivAddPic,position);
            }
        });
    }

    private void bindItemMyHolder(MyHolder holder, int position) {
        ImageLoaders.setImg(StringUtils.append("file://", mList.get(position)), holder.ivPic);
        holder.ivPic.setOnClickListener((tempView) -> {
            // The path is looked up when the tap happens, using the position captured at bind
            // time.
            listener.OnItemClickListener(holder.ivPic,mList.get(position),position);
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemDelPicClickListener(holder.ivDelete,position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For example, two paths give a count of 3, so position 2 is the add cell and positions 0
        // and 1 are pictures. With an empty list, position 0 is the add cell.
        if (position+1 == getItemCount()) {
            return ITEM_TYPE_TWO;
        }
        return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the trailing add cell.
        return mList.size()+1;
    }
    public static final int ITEM_TYPE_ONE = 1;
    public static final int ITEM_TYPE_TWO = 2;

    public class MyHolder extends RecyclerView.ViewHolder {
        public final ImageView ivPic;
        public final ImageView ivDelete;

        public MyHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDelete=itemView.findViewById(R.id.iv_delete);
        }
    }
    public void addMoreItem(List<String> datas){
        // This appends to the same list object passed to the constructor. The full refresh also
        // rebinds the add cell, so its visibility matches the new size.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    private int listSize() {
        return mList.size();
    }
    public class MyTWOHolder extends RecyclerView.ViewHolder {
        public final ImageView ivAddPic;

        public MyTWOHolder(View itemView) {
            super(itemView);
            // The add-cell layout reuses the iv_pic id for its button.
            ivAddPic = itemView.findViewById(R.id.iv_pic);
        }
    }
    public OnItemClickListener listener;
    /**
     * Callbacks for the three tap targets: the add cell, a picture (with its path), and a
     * picture's delete icon.
     */
    public interface OnItemClickListener {
        void OnItemAddPicClickListener(View view,int position);
        void OnItemClickListener(View view,String path, int position);
        void OnItemDelPicClickListener(View view,int position);
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
