/*
 * RecyclerView adapter that shows a list of UploadWork rows, each bound by RecordViewHolder. It
 * starts with an empty list, so it shows no rows until setWorks supplies data.
 */
package app.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.upload.UploadWork;

import com.melvozo.picpik.aigpt.cn.databinding.ItemUploadRecordBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {

    public List<UploadWork> works;

    public RecordAdapter() {
        works = CollectionsKt.emptyList();
    }

    /**
     * Stores the caller's list as given and redraws every row; later changes to that list show
     * only after another notify call.
     */
    public final void setWorks(List<UploadWork> works) {
        Intrinsics.checkNotNullParameter(works, "works");
        this.works = works;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself, and parent only
        // supplies layout params. viewType is ignored, so every row uses one layout.
        ItemUploadRecordBinding mItemBinding = ItemUploadRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(mItemBinding, "inflate(LayoutInflater.f…(context), parent, false)");

        return new RecordViewHolder(mItemBinding);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(works.get(position));
    }
}
