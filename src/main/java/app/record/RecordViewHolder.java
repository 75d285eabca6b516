/*
 * Row holder that fills one upload-record item with a file name, an upload date and a status label
 * chosen by upload status.
 */
package app.record;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.data.upload.UploadStatus;
import app.data.upload.UploadWork;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemUploadRecordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecordViewHolder extends RecyclerView.ViewHolder {

    public final ItemUploadRecordBinding binding;

    public RecordViewHolder(ItemUploadRecordBinding mItemBinding) {
        super(mItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(mItemBinding, "mItemBinding");
        binding = mItemBinding;
    }

    public final void bind(UploadWork work) {
        Intrinsics.checkNotNullParameter(work, "work");

        // Name and date are set before the context check, so they update even when the label does
        // not.
        binding.tvFileName.setText(work.getFileName());
        binding.tvUploadDate.setText(work.getUploadDate());

        Context context = binding.getRoot().getContext();

        // Progress and Success share one string and one color resource, and Fail gets another
        // string drawn in red. Any other status leaves the label's text and color as they already
        // were.
        if (context != null) {

            if (work.getStatus() == UploadStatus.Progress || work.getStatus() == UploadStatus.Success) {

                binding.tvReviewState.setText(context.getString(R.string.wi));
                binding.tvReviewState.setTextColor(context.getColor(R.color.bb));
            } else if (work.getStatus() == UploadStatus.Fail) {
                binding.tvReviewState.setText(context.getString(R.string.wh));
                binding.tvReviewState.setTextColor(Color.RED);
            }
        }
    }
}
