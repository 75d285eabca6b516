/*
 * A generic RecyclerView adapter that owns its item list and hands row layout and binding to one
 * ItemBinder. setData replaces the whole list and refreshes every row. Each bind attaches a click
 * handler that reports the bound item and the row's current position.
 */
package app.frame.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are laid out and bound by an ItemBinder; a tap on a row is reported to
 * the OnItemClickListener with the row's item and position.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    private final ItemBinder<T> binder;
    /**
     * An owned list; setData copies items into it instead of keeping the caller's list.
     */
    private final ArrayList<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public CommonAdapter(ItemBinder<T> binder) {
        this.binder = binder;
    }

    /**
     * Replaces the items with a copy of the given list.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A full refresh: every row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it are not announced to the
     * RecyclerView.
     */
    public ArrayList<T> getData() {
        return data;
    }

    public int getDataCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which this class does not override; it is therefore
        // 0 unless a subclass overrides it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(binder.getLayoutId(viewType), parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        final T model = data.get(position);
        binder.bind(model, holder, position, getItemViewType(position));
        // A new click handler is set at each bind, so a recycled row always reports the item it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener is read at click time. The position is the holder's current
                    // one, and it is RecyclerView.NO_POSITION (-1) when the row is no longer in
                    // the adapter.
                    onItemClickListener.onItemClick(model, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Lays out and fills one row.
     */
    public interface ItemBinder<T> {
        void bind(T model, CommonViewHolder holder, int position, int viewType);

        int getLayoutId(int viewType);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T model, int position);
    }
}
