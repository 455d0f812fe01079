/*
 * Binds each element of the given list to a row inflated from layoutId, with subclasses filling
 * rows in bindViewHolder. A row tap goes to the listener from setAdapterClick, along with the
 * row's current position and element. The list is kept by reference, so after changing it the
 * caller must call the notify methods.
 */
package lib.core.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import lib.core.app.listener.OnAdapterClickListener;

/**
 * Adapter over the list instance that it is given, each row inflated from one layout.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.RecyclerHolder> {

    private int layoutId;
    private List<T> list;
    private OnAdapterClickListener<T> adapterClick;

    public BaseRecyclerAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    public abstract void bindViewHolder(RecyclerHolder holder, T item, int position);

    public void setAdapterClick(OnAdapterClickListener<T> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        final RecyclerHolder holder = new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at creation, so a row that has moved or
                // been rebound reports its current index.
                int pos = holder.getAdapterPosition();
                // Taps do nothing while no listener is set; the listener is read on each tap, so
                // it can be set after rows exist.
                if (adapterClick != null) {
                    adapterClick.Click(v, pos, list.get(pos));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        bindViewHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the child view on every call, with no caching; a wrong id or view type fails at
     * bind time.
     */
    public static class RecyclerHolder extends RecyclerView.ViewHolder {

        public RecyclerHolder(View itemView) {
            super(itemView);
        }

        public void setImageResource(int viewId, int resId, Context context) {
            ((ImageView) itemView.findViewById(viewId)).setImageResource(resId);
        }

        public void setTextString(int viewId, String text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }
}
