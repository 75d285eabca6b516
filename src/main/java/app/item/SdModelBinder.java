/*
 * Fills one grid cell of the model list: the ItemInfo name goes into a text view, and the whole
 * item goes into a custom model view.
 */
package app.item;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemSdModelBinding;

import app.ai.network.ItemInfo;
import kotlin.jvm.internal.Intrinsics;
import app.frame.base.CommonViewHolder;
import app.frame.base.CommonAdapter;

public final class SdModelBinder implements CommonAdapter.ItemBinder<ItemInfo>{
    @Override
    public void bind( ItemInfo model,  CommonViewHolder viewHolder, int position,  int id) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cell's views are looked up from the recycled item view on every bind.
        ItemSdModelBinding binding = ItemSdModelBinding.bind(viewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(viewHolder.itemView)");
        binding.itemModelName.setText(model.getName());
        binding.modelView.setModelData(model);

    }

    @Override
    public int getLayoutId(int id) {
        // Every item uses the single item_sd_model layout, whatever id is passed.
        return R.layout.item_sd_model;
    }
}
