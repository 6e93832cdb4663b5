/*
 * Base adapter for RecyclerView lists that use a single row layout. It inflates itemLayoutId for
 * each row, sends row clicks to an optional listener, and passes each item to the subclass's
 * convert to fill the row. The adapter holds the list by reference, so callers add items to their
 * own list and call notifyDataSetChanged, as DetilActivity7 does.
 */
package com.norvevik.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevik.holder.BaseRecyclerHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private Context context;
    private List<T> list;
    private int itemLayoutId;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for onBindViewHolder, which reads its scroll state and passes it to the click
        // listener.
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reads the holder's position at click time rather than the bound position,
                    // because rows can move after binding; the value is RecyclerView.NO_POSITION
                    // (-1) once the row is gone.
                    listener.onItemClick(recyclerView, view, holder.getAdapterPosition());
                }
            }
        });
        // isScrolling is true in both the dragging and the settling scroll states, and false only
        // when idle.
        convert(holder, list.get(position), position, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
