/*
 * Supplies the tab titles for the category strip above the model pager, with one scaled tab per
 * paint-type entry labelled with its classify name. A click on a tab moves the fragment's
 * ViewPager2 to the same index. The page-change callback that the fragment registers then drives
 * the tab highlight, so tabs and pages stay in step in both directions.
 */
package app.item;

import android.content.Context;
import android.view.View;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditBinding;

import java.util.ArrayList;

import app.ai.network.AiPaintType;
import app.ui.ScaledTabView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class SdEditFragment$PageTabAdapter extends CommonNavigatorAdapter {
    public final ArrayList<AiPaintType> list;
    public final SdEditFragment fragment;

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no indicator under the tabs, so only the normal and selected title
        // colours mark the current tab.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        final ScaledTabView scaledTabView = new ScaledTabView(context);
        // The position is copied into a final local so that the click listener keeps the index
        // this tab was built for.
        final int i2 = i;
        final SdEditFragment sdEditFragment = this.fragment;
        scaledTabView.setText(this.list.get(i2).getClassifyName());
        scaledTabView.setNormalColor(context.getColor(R.color.cr));
        scaledTabView.setSelectedColor(context.getColor(R.color.bl));
        scaledTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPage(sdEditFragment, i2, view);
            }
        });
        return scaledTabView;
    }

    public SdEditFragment$PageTabAdapter(ArrayList<AiPaintType> arrayList, SdEditFragment sdEditFragment) {
        this.list = arrayList;
        this.fragment = sdEditFragment;
    }

    /**
     * Reads the fragment's binding at click time, so it uses whatever pager the fragment holds
     * when the tab is tapped.
     */
    public static final void selectPage(SdEditFragment sdEditFragment, int i, View view) {
        FragmentSdEditBinding binding = sdEditFragment.binding;
        binding.viewpage.setCurrentItem(i);
    }
}
