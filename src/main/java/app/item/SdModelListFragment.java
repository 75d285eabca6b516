/*
 * Shows the ItemInfo models passed in its arguments as a two-column staggered grid, and opens a
 * picture detail screen when one is tapped. onCreateView inflates the view, configures the
 * RecyclerView, copies the "list" argument into models and sorts it with ModelOrderComparator.
 * onResume then hands models to the adapter while the adapter is still empty. A tap converts every
 * adapter item with ItemMapper, starts the detail activity at the tapped position and logs an
 * analytics event with the model id. Companion.newInstance builds the fragment together with its
 * arguments.
 */
package app.item;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditViewpagerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ai.network.ClassifyVideoItem;
import app.ai.network.ItemInfo;
import app.analytics.Analytics;
import app.data.type.MediaKind;
import app.frame.base.BaseFragment;
import app.frame.base.CommonAdapter;

public final class SdModelListFragment extends BaseFragment {
    /**
     * Factory for instances whose arguments carry the model list.
     */
    public static final Companion FACTORY = new Companion(null);
    public FragmentSdEditViewpagerBinding binding;
    /**
     * Filled and sorted in onCreateView before onResume passes it to the adapter.
     */
    public final ArrayList<ItemInfo> models = new ArrayList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * A field of the fragment rather than of its view, so it is kept across onCreateView calls.
     */
    public final CommonAdapter<ItemInfo> adapter = new CommonAdapter<>(new SdModelBinder());

    public static final void onModelClick(SdModelListFragment fragment, ItemInfo model, int position) {
        fragment.openDetail(model, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty check lets the first resume after onCreateView load the sorted list, and stops
        // later resumes from resetting the adapter.
        if (adapter.getData().isEmpty()) {
            adapter.setData(models);
        }

    }

    public final void openDetail(ItemInfo model, int position) {
        ArrayList<ClassifyVideoItem> data = new ArrayList<>();
        // Every item is converted in adapter order, not only the tapped one, so position points at
        // the same entry in the detail list.
        for (ItemInfo it : adapter.getData()) {
            ItemMapper mapper = ItemMapper.instance;
            data.add(mapper.toModel(it));
        }
        Context context = this.getContext();
        // A fragment without a context starts nothing, but the click is still logged below.
        if (context != null) {
            PictureDetailNewActivity.Companion.start(context, data, position, MediaKind.PICTURE);
        }

        String id = String.valueOf(model.getId());

        Analytics.logEvent("fashion_masterplate_click", (String)null, id, (String)null, 10, (Object)null);
    }

    public final void setupRecyclerView() {
        FragmentSdEditViewpagerBinding currentBinding = this.binding;
        StaggeredGridLayoutManager layoutManager;
        if (currentBinding != null) {
            // Keeps up to five off-screen item views ready for reuse.
            currentBinding.recyclerView.setItemViewCacheSize(5);
            currentBinding = this.binding;
            if (currentBinding != null) {
                // A null item animator turns off change animations.
                currentBinding.recyclerView.setItemAnimator(null);
                // Two spans in vertical orientation; gap strategy 2 lets the layout move items
                // between spans to close gaps.
                layoutManager = new StaggeredGridLayoutManager(2, 1);
                layoutManager.setGapStrategy(2);
                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.recyclerView.setLayoutManager(layoutManager);
                    // Clicks go through onModelClick to openDetail with the adapter position.
                    adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ItemInfo>() {
                        @Override
                        public void onItemClick(ItemInfo item, int position) {
                            onModelClick(SdModelListFragment.this, item, position);
                        }
                    });
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        currentBinding.recyclerView.setAdapter(this.adapter);
                        return;
                    }
                }
            }
        }

        // Reached only when binding is null; onCreateView sets it before calling this method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {

        FragmentSdEditViewpagerBinding binding = FragmentSdEditViewpagerBinding.inflate(inflater, container,false);
        this.binding = binding;

        // The grid is configured before models are filled, and the adapter receives them later in
        // onResume.
        this.setupRecyclerView();
        Bundle args = this.getArguments();
        if (args != null) {
            ArrayList list = args.getParcelableArrayList("list");
            if(list!=null) {
                models.addAll(list);
            }
        }
        // Collections.sort is stable, so models with equal sort order keep their order from the
        // argument list.
        Collections.sort(this.models,new ModelOrderComparator());
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }
    public void clearViewCache() {
        this.viewCache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view cache is dropped here; the model list is left as it is.
        this.clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }
        /**
         * Stores type under "id" and the list under "list", which is the key onCreateView reads.
         */
        public final SdModelListFragment newInstance(int type, ArrayList<ItemInfo> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            Bundle bundle = new Bundle();
            bundle.putInt("id", type);
            bundle.putParcelableArrayList("list", list);
            SdModelListFragment fragment = new SdModelListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
