/*
 * A plain holder that keeps only the row view and caches no child views.
 */
package app.frame.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of CommonAdapter; binders read the row through itemView.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
