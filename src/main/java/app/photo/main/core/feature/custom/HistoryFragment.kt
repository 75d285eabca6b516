package app.photo.main.core.feature.custom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ai.network.HSChangeFaceResultListItem
import app.facemake.viewmodel.MakeFaceViewModel
import app.ui.support.ImageLoader
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMakeHistoryBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeFaceResultBinding
import com.vallarel.photo.ai.func.custom.ChangeFaceResultActivity

/**
 * History tab of the custom face swap: the user's swap records. In manage mode a tap checks a
 * record for deletion; otherwise it opens the result.
 */
class HistoryFragment : Fragment() {

    private val viewModel = MakeFaceViewModel.getLazyInstance()
    private var binding: FragmentMakeHistoryBinding? = null
    private val items = ArrayList<HSChangeFaceResultListItem>()
    private var manage = false
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMakeHistoryBinding.inflate(inflater, container, false)
        binding = b
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        b.recyclerView.adapter = adapter
        b.refreshLayout.setOnRefreshListener { refresh() }
        viewModel.getRecords().observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            b.refreshLayout.finishRefresh()
            b.llEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
        viewModel.getSelectedRecords().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        refresh()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun refresh() {
        viewModel.requestRecords()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setManageEnabled(enabled: Boolean) {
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
            b.tvTitle.text = item.name ?: ""
            ImageLoader.loadUrlSimple(item.resultCoverUrl ?: item.originImageUrl, b.ivImage)
            b.checkbox.visibility = if (manage) View.VISIBLE else View.GONE
            b.checkbox.isChecked = item.checked
            b.root.setOnClickListener {
                if (manage) {
                    viewModel.toggleRecord(item)
                } else {
                    ChangeFaceResultActivity.start(it.context, item)
                }
            }
        }
    }

    private class Holder(val binding: ItemChangeFaceResultBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun newInstance() = HistoryFragment()
    }
}
