/*
 * Hosts a two-column grid whose cells a subclass binds. The subclass supplies a LiveData list, a
 * selection stream, and the refresh, toggle, open and uncheck actions. onCreateView observes both
 * streams with the view's lifecycle and copies each new list into items. It then ends the
 * pull-to-refresh, shows the empty view for an empty list, and asks for a first refresh.
 * setManageMode switches whether taps check items; when it is turned off, it unchecks every item
 * before redrawing.
 */
package app.photo.main.core.feature.custom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.facemake.viewmodel.MakeFaceViewModel
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMakeHistoryBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeFaceResultBinding

/**
 * A grid tab of the custom face swap (the swap records, the uploaded videos). In manage mode a tap
 * checks an item for deletion; otherwise [open] handles it.
 */
abstract class MakeListFragment<T> : Fragment() {

    protected val viewModel = MakeFaceViewModel.getLazyInstance()
    /**
     * Local copy of the last posted list. The adapter reads positions from it, so it must change
     * only together with a notifyDataSetChanged.
     */
    private val items = ArrayList<T>()
    private var manage = false
    private val adapter = Adapter()

    protected abstract fun list(): LiveData<List<T>>
    /**
     * Only its emissions matter, never their value: each one redraws the whole grid so the check
     * boxes follow the selection.
     */
    protected abstract fun selection(): LiveData<*>
    abstract fun refresh()
    protected abstract fun bind(item: T, binding: ItemChangeFaceResultBinding)
    protected abstract fun toggle(item: T)
    protected abstract fun open(item: T, view: View)
    protected abstract fun uncheck(item: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMakeHistoryBinding.inflate(inflater, container, false)
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        b.recyclerView.adapter = adapter
        b.refreshLayout.setOnRefreshListener { refresh() }
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a recreated view does not get a second observer.
        list().observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            // Any list that arrives ends a running pull-to-refresh, whether or not that pull asked
            // for it.
            b.refreshLayout.finishRefresh()
            b.llEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
        selection().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // Loads once per created view. Later loads come only from the pull listener or an outside
        // call to refresh().
        refresh()
        return b.root
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setManageMode(enabled: Boolean) {
        manage = enabled
        if (!enabled) {
            // Items are unchecked in place before the redraw, so leaving manage mode shows no
            // stale ticks. The view model's selection is not touched here.
            items.forEach { uncheck(it) }
        }
        adapter.notifyDataSetChanged()
    }

    fun setManageEnabled(enabled: Boolean) = setManageMode(enabled)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChangeFaceResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            bind(item, holder.binding)
            // Outside manage mode the check box is hidden, but bind has already set its state.
            holder.binding.checkbox.visibility = if (manage) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener {
                // item is captured at bind time, so a click acts on the item this cell showed,
                // even if items changes before the next bind.
                if (manage) toggle(item) else open(item, it)
            }
        }
    }

    private class Holder(val binding: ItemChangeFaceResultBinding) : RecyclerView.ViewHolder(binding.root)
}
