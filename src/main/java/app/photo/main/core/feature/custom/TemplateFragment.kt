package app.photo.main.core.feature.custom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ai.network.HSRefaceTemplateListItem
import app.facemake.viewmodel.MakeFaceViewModel
import app.ui.support.ImageLoader
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMakeHistoryBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeFaceResultBinding

/**
 * Video tab of the custom face swap: the videos the user uploaded. In manage mode a tap checks a
 * video for deletion; otherwise it selects the video for the next make.
 */
class TemplateFragment : Fragment() {

    private val viewModel = MakeFaceViewModel.getLazyInstance()
    private var binding: FragmentMakeHistoryBinding? = null
    private val items = ArrayList<HSRefaceTemplateListItem>()
    private var manage = false
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMakeHistoryBinding.inflate(inflater, container, false)
        binding = b
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        b.recyclerView.adapter = adapter
        b.refreshLayout.setOnRefreshListener { refresh() }
        viewModel.getTemplates().observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            b.refreshLayout.finishRefresh()
            b.llEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
        viewModel.getSelectedPhotos().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        refresh()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun refresh() {
        viewModel.requestTemplates()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setManageMode(enabled: Boolean) {
        manage = enabled
        if (!enabled) {
            items.forEach { it.checked = false }
        }
        adapter.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChangeFaceResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val b = holder.binding
            b.tvTitle.text = ""
            ImageLoader.loadUrlSimple(item.coverUrl, b.ivImage)
            b.checkbox.visibility = if (manage) View.VISIBLE else View.GONE
            b.checkbox.isChecked = item.checked
            b.root.setOnClickListener {
                if (manage) {
                    viewModel.togglePhoto(item)
                } else if (!item.videoUrl.isNullOrEmpty()) {
                    viewModel.getUploadedUrl().postValue(item.videoUrl)
                }
            }
        }
    }

    private class Holder(val binding: ItemChangeFaceResultBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun newInstance() = TemplateFragment()
    }
}
