/*
 * Binds IndividualProductItemEntity rows in a multitype list: the title, the cover and header
 * images, a status label, a highlight marker and a failure marker. Status decides the label.
 * Status 1 shows a waiting text, or, for the row at adapter position 0, a progress text driven by
 * the shared throttler timer, whose ticks are persisted through DataStoreHelper. Status 3 shows
 * the failure icon, and status 2 can show the highlight. Taps go through
 * IndividualProductClickListener, which throttles them and calls invokeItemClick, forwarding the
 * item to the onItemClick function given at construction.
 */
package app.mine.viewmodel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemIndividualProductBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.core.util.FakeProgressTimerAlt;
import app.model2.IndividualProductItemEntity;
import app.ui.RecordManager;
import app.datastore.DataStoreHelper;
import app.ui.support.ImageLoader;
import com.drakeet.multitype.ItemViewBinder;

public final class IndividualProductAdapter extends ItemViewBinder<IndividualProductItemEntity, IndividualProductAdapter.IndividualProductViewHolder> {
    /**
     * Receives the tapped entity; it is set once in the constructor and never replaced.
     */
    public final Function1<IndividualProductItemEntity, Unit> onItemClick;
    /**
     * One timer is shared by every bind, so binding another in-progress row at position 0 resets
     * and restarts this same timer.
     */
    public final FakeProgressTimerAlt throttler = new FakeProgressTimerAlt(0L, 0L, 3, null);

    public IndividualProductAdapter(Function1<? super IndividualProductItemEntity, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        this.onItemClick = (Function1<IndividualProductItemEntity, Unit>) function1;
    }

    /**
     * Static accessor the progress callback uses to read getMaxProgress from this adapter's timer.
     */
    public static final FakeProgressTimerAlt getThrottler(IndividualProductAdapter adapter) {
        return adapter.throttler;
    }

    /**
     * Entry point IndividualProductClickListener uses to deliver a tap that passed its throttle.
     */
    public static final void access$invokeItemClick(IndividualProductAdapter adapter, IndividualProductItemEntity item) {
        adapter.invokeItemClick(item);
    }

    public final class IndividualProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemIndividualProductBinding binding;

        public IndividualProductViewHolder(ItemIndividualProductBinding itemIndividualProductBinding) {
            super(itemIndividualProductBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemIndividualProductBinding, "dataBinding");
            this.binding = itemIndividualProductBinding;
        }

        public final ItemIndividualProductBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public IndividualProductViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemIndividualProductBinding inflate = ItemIndividualProductBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new IndividualProductViewHolder(inflate);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final IndividualProductViewHolder individualProductViewHolder, IndividualProductItemEntity individualProductItemEntity) {
        Intrinsics.checkNotNullParameter(individualProductViewHolder, "holder");
        Intrinsics.checkNotNullParameter(individualProductItemEntity, "item");
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only for status 1 or 3; the
        // status 3 branch below hides it again.
        individualProductViewHolder.getBinding().tvGenerateType.setVisibility((individualProductItemEntity.getStatus() == 1 || individualProductItemEntity.getStatus() == 3) ? 0 : 8);
        individualProductViewHolder.getBinding().tvTitle.setText(individualProductItemEntity.getResourceName());
        ImageLoader.INSTANCE.loadUrlSimple(individualProductItemEntity.getStaticUrl(), individualProductViewHolder.getBinding().ivProductCover, R.drawable.wk);
        ImageLoader.INSTANCE.loadInto(individualProductViewHolder.getBinding().ivHeader, individualProductItemEntity.getOriginUrl(), android.graphics.Color.WHITE, null, null, 1);
        // The highlight needs both conditions: status 2, and RecordManager reporting this record
        // id with this update time as not stored. Every other case hides it explicitly, because
        // holders are reused.
        if (RecordManager.getLazyInstance().isNotStored(individualProductItemEntity.getRecordId(), individualProductItemEntity.getUpdateTime()) && individualProductItemEntity.getStatus() == 2) {
            individualProductViewHolder.getBinding().ivProductHighlight.setVisibility(View.VISIBLE);
        } else {
            individualProductViewHolder.getBinding().ivProductHighlight.setVisibility(View.GONE);
        }
        // Collects the label text across the branches. It stays empty for any status other than 1
        // and 3, so the final setText is skipped for those.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "";
        // Reset first because a recycled holder may have shown a failed row.
        individualProductViewHolder.getBinding().ivMakeFailed.setVisibility(View.GONE);
        int status = individualProductItemEntity.getStatus();
        if (status == 1) {
            // Only the first row gets live progress; later in-progress rows show the R.string.hr
            // text.
            if (individualProductViewHolder.getAdapterPosition() != 0) {
                String string = individualProductViewHolder.itemView.getContext().getString(R.string.hr);
                Intrinsics.checkNotNullExpressionValue(string, "holder.itemView.context.\u2026ividual_content_wait_tip)");
                objectRef.element = string;
            } else {
                // Stops any earlier run before the timer is restarted for this row.
                this.throttler.reset();
                // getStartProgress is passed as the second argument to readInt, and the value read
                // fills R.string.ht for the label shown at bind time.
                int readInt = DataStoreHelper.readInt("", individualProductItemEntity.getStartProgress());
                String string2 = individualProductViewHolder.itemView.getContext().getString(R.string.ht, new Object[]{Integer.valueOf(readInt)});
                Intrinsics.checkNotNullExpressionValue(string2, "holder.itemView.context.\u2026                        )");
                objectRef.element = string2;
                DataStoreHelper.saveString("", individualProductItemEntity.getRecordId());
                // The timer starts from getStartProgress, not from the value read above. Ticks
                // arrive in the callback below, and NoOpAction is the third argument.
                this.throttler.start(individualProductItemEntity.getStartProgress(), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer progress) {
                        int value = progress.intValue();
                        // Every tick is saved, but the timestamp is refreshed only while the value
                        // is below the timer's maximum. Once the maximum is reached, the saved
                        // time stays that of the last tick below it.
                        DataStoreHelper.saveInt("", value);
                        if (value < IndividualProductAdapter.getThrottler(IndividualProductAdapter.this).getMaxProgress()) {
                            DataStoreHelper.saveLong("", System.currentTimeMillis());
                        }
                        String progressText = individualProductViewHolder.getBinding().tvGenerateType.getContext().getString(R.string.ht, Integer.valueOf(value));
                        Intrinsics.checkNotNullExpressionValue(progressText, "holder.dataBinding.tvGen\u2026                        )");
                        objectRef.element = progressText;
                        // Writes straight to the holder's label, because ticks arrive after this
                        // bind has returned.
                        individualProductViewHolder.getBinding().tvGenerateType.setText(progressText);
                        return Unit.INSTANCE;
                    }
                }, NoOpAction.INSTANCE);
            }
        } else if (status == 3) {
            String string3 = individualProductViewHolder.itemView.getContext().getString(R.string.lj);
            Intrinsics.checkNotNullExpressionValue(string3, "holder.itemView.context.\u2026string.production_failed)");
            objectRef.element = string3;
            individualProductViewHolder.getBinding().ivMakeFailed.setVisibility(View.VISIBLE);
            individualProductViewHolder.getBinding().tvGenerateType.setVisibility(View.GONE);
        }
        // An empty value means no branch produced text, so the label keeps its current content.
        if (((CharSequence) objectRef.element).length() > 0) {
            individualProductViewHolder.getBinding().tvGenerateType.setText((CharSequence) objectRef.element);
        }
        View root = individualProductViewHolder.getBinding().getRoot();
        // Taps on the row are throttled with an 800 ms window.
        root.setOnClickListener(new IndividualProductClickListener(root, 800L, this, individualProductItemEntity));
    }

    /**
     * Called from the click listener; forwards the item unchanged to onItemClick.
     */
    public final void invokeItemClick(IndividualProductItemEntity individualProductItemEntity) {
        this.onItemClick.invoke(individualProductItemEntity);
    }
}
