/*
 * Click listener for an IndividualProductAdapter row. It drops taps that arrive within msThrottle
 * milliseconds of the time U.getClickTime gives for the view, unless the view is Checkable. An
 * accepted tap is stamped with U.setClickTime and its bound item is handed to the adapter's
 * invokeItemClick.
 */
package app.mine.viewmodel;

import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;

import app.model2.IndividualProductItemEntity;

public final class IndividualProductClickListener implements View.OnClickListener {
    public final View $this_setOnSingleClickListener;
    public final long $msThrottle;
    public final IndividualProductAdapter this$0;
    public final IndividualProductItemEntity $item$inlined;

    public IndividualProductClickListener(View view, long j, IndividualProductAdapter individualProductAdapter, IndividualProductItemEntity individualProductItemEntity) {
        this.$this_setOnSingleClickListener = view;
        this.$msThrottle = j;
        this.this$0 = individualProductAdapter;
        this.$item$inlined = individualProductItemEntity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks inside the throttle window, except on checkable views
        if (currentTimeMillis - U.getClickTime(this.$this_setOnSingleClickListener) > this.$msThrottle || this.$this_setOnSingleClickListener instanceof Checkable) {
            // The time is stamped before dispatch, so a tap made during the callback is measured
            // from this one.
            U.setClickTime(this.$this_setOnSingleClickListener, currentTimeMillis);
            ConstraintLayout layout = (ConstraintLayout) this.$this_setOnSingleClickListener;
            IndividualProductAdapter.access$invokeItemClick(this.this$0, this.$item$inlined);
        }
    }
}
