package app.photo.ai.core.feature.picker.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.capture.PickPhotoViewModel
import app.recent.entity.RecentPhoto
import com.bumptech.glide.Glide
import com.melvozo.picpik.aigpt.cn.databinding.FragmentRecentlyBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemRecentPhotoBinding
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import java.io.File

/**
 * The picker's tab of recently used photos (or videos): a grid read from the recent-photo store of
 * the activity's [PickPhotoViewModel]; tapping one picks it. Shows the empty state when there are
 * none.
 */
class PhotoTabFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PhotoTabFragment = PhotoTabFragment()
    }

    private val viewModel: PickPhotoViewModel by activityViewModels()
    private var binding: FragmentRecentlyBinding? = null
    private val adapter = RecentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentRecentlyBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val view = binding ?: return
        view.rvRecently.layoutManager = GridLayoutManager(requireContext(), 3)
        view.rvRecently.adapter = adapter
        viewModel.recentPhotos.observe(viewLifecycleOwner) { photos ->
            val list = photos ?: emptyList()
            adapter.submit(list)
            val empty = list.isEmpty()
            view.ivEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            view.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            view.rvRecently.visibility = if (empty) View.GONE else View.VISIBLE
        }
        viewModel.getRecentPhotoLimit15()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onPhotoClick(photo: RecentPhoto) {
        val path = photo.compressPath.ifEmpty { photo.realPath }
        if (!File(path).exists()) {
            return
        }
        viewModel.pickState.postValue(PickedPhoto(path, photo.realPath, System.currentTimeMillis()))
    }

    private inner class RecentAdapter : RecyclerView.Adapter<RecentAdapter.Holder>() {
        private val photos = ArrayList<RecentPhoto>()

        inner class Holder(val item: ItemRecentPhotoBinding) : RecyclerView.ViewHolder(item.root)

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<RecentPhoto>) {
            photos.clear()
            photos.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemRecentPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = photos.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val photo = photos[position]
            Glide.with(holder.itemView).load(File(photo.compressPath.ifEmpty { photo.realPath })).into(holder.item.ivPhoto)
            holder.item.tvDuration.visibility = View.GONE
            holder.itemView.setOnClickListener { onPhotoClick(photo) }
        }
    }
}
