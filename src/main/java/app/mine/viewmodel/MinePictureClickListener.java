/*
 * Click listener for a MinePictureAdapter row. A tap is accepted only if more than msThrottle
 * milliseconds have passed since the time U.getClickTime gives for the view, or if the view is
 * Checkable. Accepted taps are stamped with U.setClickTime and forwarded, with the bound item, to
 * the adapter's invokeItemClick.
 */
package app.mine.viewmodel;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;

import app.ai.network.PictureMineItem;

public final class MinePictureClickListener implements View.OnClickListener {
    public final View $this_setOnSingleClickListener;
    public final long $msThrottle;
    public final MinePictureAdapter this$0;
    public final PictureMineItem $item$inlined;

    public MinePictureClickListener(View view, long j, MinePictureAdapter minePictureAdapter, PictureMineItem pictureMineItem) {
        this.$this_setOnSingleClickListener = view;
        this.$msThrottle = j;
        this.this$0 = minePictureAdapter;
        this.$item$inlined = pictureMineItem;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks inside the throttle window, except on checkable views
        if (currentTimeMillis - U.getClickTime(this.$this_setOnSingleClickListener) > this.$msThrottle || this.$this_setOnSingleClickListener instanceof Checkable) {
            U.setClickTime(this.$this_setOnSingleClickListener, currentTimeMillis);
            ConstraintLayout layout = (ConstraintLayout) this.$this_setOnSingleClickListener;
            MinePictureAdapter.access$invokeItemClick(this.this$0, this.$item$inlined);
        }
    }
}
