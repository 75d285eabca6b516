/*
 * Feeds the shared grid with the uploaded videos. The list, the selection and the refresh go to
 * the view model's template data. Each cell shows only the cover, with an empty title. Outside
 * manage mode, a tap posts the video's url as the uploaded url.
 */
package app.photo.main.core.feature.custom

import android.view.View
import app.ai.network.HSRefaceTemplateListItem
import app.ui.support.ImageLoader
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeFaceResultBinding

/** Video tab of the custom face swap: the uploaded videos; a tap selects one for the next make. */
class TemplateFragment : MakeListFragment<HSRefaceTemplateListItem>() {

    override fun list() = viewModel.getTemplates()

    override fun selection() = viewModel.getSelectedPhotos()

    override fun refresh() = viewModel.requestTemplates()

    override fun bind(item: HSRefaceTemplateListItem, binding: ItemChangeFaceResultBinding) {
        binding.tvTitle.text = ""
        ImageLoader.loadUrlSimple(item.coverUrl, binding.ivImage)
        binding.checkbox.isChecked = item.checked
    }

    override fun toggle(item: HSRefaceTemplateListItem) = viewModel.togglePhoto(item)

    /**
     * A tap on an item with a null or empty videoUrl does nothing. postValue hands the url to the
     * LiveData's observers on the main thread.
     */
    override fun open(item: HSRefaceTemplateListItem, view: View) {
        if (!item.videoUrl.isNullOrEmpty()) {
            viewModel.getUploadedUrl().postValue(item.videoUrl)
        }
    }

    override fun uncheck(item: HSRefaceTemplateListItem) {
        item.checked = false
    }

    companion object {
        @JvmStatic
        fun newInstance() = TemplateFragment()
    }
}
