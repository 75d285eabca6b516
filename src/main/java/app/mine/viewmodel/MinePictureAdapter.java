/*
 * Binds PictureMineItem rows: a marker when the result holds several images, the title, the cover
 * and header images, a status label, and highlight and failure markers. The cover is the first
 * image ImageUrlParser extracts from the result URL, with getOriginUrl as the fallback. For status
 * 1, the row at position 0 drives the shared throttler timer, persisting each tick through
 * DataStoreHelper and updating the label, while other in-progress rows show waitTip. Status 3
 * shows the failure icon. Taps pass through MinePictureClickListener, which throttles them and
 * forwards the item to onItemClick.
 */
package app.mine.viewmodel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemMinePictureBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.util.FakeProgressTimer;
import app.core.util.ImageUrlParser;
import app.ai.network.PictureMineItem;
import app.ui.RecordManager;
import app.datastore.DataStoreHelper;
import app.ui.support.ImageLoader;
import com.drakeet.multitype.ItemViewBinder;
import kotlin.text.StringsKt;

public final class MinePictureAdapter extends ItemViewBinder<PictureMineItem, MinePictureAdapter.MinePictureViewHolder> {
    public final Function1<PictureMineItem, Unit> onItemClick;
    /**
     * One timer is shared by every bind; each bind of a status 1 row at position 0 resets and
     * restarts it.
     */
    public final FakeProgressTimer throttler = new FakeProgressTimer(0L, 0L, 3, null);
    /**
     * Resolved once when the class loads, and reused by all binds.
     */
    public static final String waitTip = U.getString(R.string.hr);

    static {
        U.getString(R.string.lj);
    }

    public MinePictureAdapter(Function1<? super PictureMineItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<PictureMineItem, Unit>) onItemClick;
    }

    public static final FakeProgressTimer getThrottler(MinePictureAdapter adapter) {
        return adapter.throttler;
    }

    public static final void access$invokeItemClick(MinePictureAdapter adapter, PictureMineItem item) {
        adapter.invokeItemClick(item);
    }

    public final class MinePictureViewHolder extends RecyclerView.ViewHolder {
        public final ItemMinePictureBinding binding;

        public MinePictureViewHolder(ItemMinePictureBinding dataBinding) {
            super(dataBinding.getRoot());
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.binding = dataBinding;
        }

        public final ItemMinePictureBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public MinePictureViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMinePictureBinding inflate = ItemMinePictureBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new MinePictureViewHolder(inflate);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final MinePictureViewHolder holder, final PictureMineItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ArrayList<String> parseImages = ImageUrlParser.companion.getInstance().parseImages(item.getResultUrl());
        // Shown for two or more images; zero or one image hides it, which also clears it on a
        // recycled holder.
        if (parseImages.size() > 1) {
            holder.getBinding().ivMoreOne.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivMoreOne.setVisibility(View.GONE);
        }
        holder.getBinding().lProduct.tvGenerateType.setVisibility((item.getStatus() == 1 || item.getStatus() == 3) ? 0 : 8);
        holder.getBinding().lProduct.tvTitle.setText(item.getTemplateName());
        String str;
        if (parseImages.size() > 0) {
            String firstImage = parseImages.get(0);
            Intrinsics.checkNotNullExpressionValue(firstImage, "imageList[0]");
            str = firstImage;
        } else {
            str = "";
        }
        if (str.length() == 0 && item.getCoverUrl().length() > 0 && !StringsKt.startsWith(item.getCoverUrl(), "", false)) {
            str = item.getCoverUrl();
        }
        // When no image was chosen, the origin URL is used, which is the same URL the header
        // loads.
        String coverUrl = (str == null || str.length() == 0) ? item.getOriginUrl() : str;
        ImageLoader.INSTANCE.loadUrlSimple(coverUrl, holder.getBinding().lProduct.ivProductCover, R.drawable.wk);
        // Passes R.color.m7, resolved through the header view's context, as the color argument.
        ImageLoader.INSTANCE.loadInto(holder.getBinding().lProduct.ivHeader, item.getOriginUrl(), holder.getBinding().lProduct.ivHeader.getContext().getColor(R.color.m7), null, null, 1);
        // Same rule as the individual list, but keyed on getCreateTime through isNotCached: the
        // highlight shows only for status 2 with a record that is not cached, and is hidden
        // otherwise.
        if (RecordManager.getLazyInstance().isNotCached(item.getRecordId(), item.getCreateTime()) && item.getStatus() == 2) {
            holder.getBinding().lProduct.ivProductHighlight.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().lProduct.ivProductHighlight.setVisibility(View.GONE);
        }
        holder.getBinding().lProduct.ivMakeFailed.setVisibility(View.GONE);
        int status = item.getStatus();
        if (status == 1) {
            // Rows after the first show waitTip; only position 0 gets live progress.
            if (holder.getAdapterPosition() != 0) {
                holder.getBinding().lProduct.tvGenerateType.setText(waitTip);
            } else {
                // Stops a previous run before this row takes over the timer.
                this.throttler.reset();
                DataStoreHelper.saveString("", item.getRecordId());
                // No label text is set at bind time in this branch; the label changes only when
                // the timer delivers a value.
                this.throttler.start(item.getProgress(), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer progress) {
                        int value = progress.intValue();
                        DataStoreHelper.saveInt("", value);
                        // The timestamp is refreshed only while the value is below the timer's
                        // maximum, so reaching the maximum leaves the last saved time in place.
                        if (value < MinePictureAdapter.getThrottler(MinePictureAdapter.this).getMaxProgress()) {
                            DataStoreHelper.saveLong("", System.currentTimeMillis());
                        }
                        // Checks the status of the item captured at bind time. Once it is no
                        // longer 1, the tick resets the timer instead of updating the label.
                        if (item.getStatus() == 1) {
                            holder.getBinding().lProduct.tvGenerateType.setText(holder.getBinding().lProduct.tvGenerateType.getContext().getString(R.string.ht, Integer.valueOf(value)));
                        } else {
                            MinePictureAdapter.getThrottler(MinePictureAdapter.this).reset();
                        }
                        return Unit.INSTANCE;
                    }
                }, MinePictureNoOpAction.INSTANCE);
            }
        } else if (status == 3) {
            holder.getBinding().lProduct.ivMakeFailed.setVisibility(View.VISIBLE);
            holder.getBinding().lProduct.tvGenerateType.setVisibility(View.GONE);
        }
        View root = holder.getBinding().getRoot();
        // Taps on the row are throttled with an 800 ms window.
        root.setOnClickListener(new MinePictureClickListener(root, 800L, this, item));
    }

    public final void invokeItemClick(PictureMineItem item) {
        this.onItemClick.invoke(item);
    }
}
