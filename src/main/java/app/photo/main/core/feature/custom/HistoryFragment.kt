/*
 * Feeds the shared grid with the user's swap records. The list, the selection and the refresh all
 * go to the view model's record data. Each cell shows the name, a cover image and the check state.
 * The base class decides by its manage flag whether a tap toggles a record or opens it.
 */
package app.photo.main.core.feature.custom

import android.view.View
import app.ai.network.HSChangeFaceResultListItem
import app.ui.support.ImageLoader
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeFaceResultBinding
import com.vallarel.photo.ai.func.custom.ChangeFaceResultActivity

/** History tab of the custom face swap: the user's swap records; a tap opens the result. */
class HistoryFragment : MakeListFragment<HSChangeFaceResultListItem>() {

    override fun list() = viewModel.getRecords()

    override fun selection() = viewModel.getSelectedRecords()

    override fun refresh() = viewModel.requestRecords()

    override fun bind(item: HSChangeFaceResultListItem, binding: ItemChangeFaceResultBinding) {
        binding.tvTitle.text = item.name ?: ""
        // When resultCoverUrl is null, the origin image url is loaded instead.
        ImageLoader.loadUrlSimple(item.resultCoverUrl ?: item.originImageUrl, binding.ivImage)
        binding.checkbox.isChecked = item.checked
    }

    override fun toggle(item: HSChangeFaceResultListItem) = viewModel.toggleRecord(item)

    override fun open(item: HSChangeFaceResultListItem, view: View) = ChangeFaceResultActivity.start(view.context, item)

    /**
     * Only the item's flag is cleared. The base class calls this for every item when manage mode
     * ends, and then redraws the grid.
     */
    override fun uncheck(item: HSChangeFaceResultListItem) {
        item.checked = false
    }

    companion object {
        @JvmStatic
        fun newInstance() = HistoryFragment()
    }
}
