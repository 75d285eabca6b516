/*
 * Binds story items to full-screen video pages and keeps every holder it creates, so that holders
 * can be found or released later. setStories replaces the list and rebinds every page, and
 * clearAll releases every player.
 */
package app.story.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ai.network.ClassifyVideoItem
import com.vallarel.photo.ai.template.widget.VideoPlayerView

/**
 * The pages of the story pager: one full-size video view per template. A page shows the cover
 * when bound; the selected page plays through [Holder.bindCover].
 */
class StoryListAdapter(private val fragment: Fragment) : RecyclerView.Adapter<StoryListAdapter.Holder>() {

    val items: ArrayList<Any> = ArrayList()
    /**
     * Holders are added when they are created and removed only by clearAll, so the set also holds
     * recycled and detached holders.
     */
    private val holders = HashSet<Holder>()

    fun setStories(stories: List<ClassifyVideoItem>) {
        items.clear()
        items.addAll(stories)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    /** The holder now bound to [position], if its page exists. */
    fun findHolder(position: Int?): Holder? = holders.firstOrNull { it.bindingAdapterPosition == position }

    fun clearAll() {
        // Every created holder's player is released before the holders and the items are
        // forgotten.
        holders.forEach { it.video.clearMedia() }
        holders.clear()
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val video = VideoPlayerView(fragment.requireContext())
        // MATCH_PARENT in both directions makes each page fill the pager.
        video.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(video).also { holders.add(it) }
    }

    /**
     * An item that is not a ClassifyVideoItem, or has no cover url, loads nothing.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (items[position] as? ClassifyVideoItem)?.coverUrl?.let { holder.video.loadCover(it) }
    }

    class Holder(val video: VideoPlayerView) : RecyclerView.ViewHolder(video) {

        /** A shown page plays; a hidden one gives its player back and keeps the position. */
        fun setExpanded(expanded: Boolean) {
            if (expanded) video.resumePlayback() else video.suspendPlayback()
        }

        /** Shows [coverUrl] until the first frame of [url] plays; [duration] is the template's, in seconds. */
        fun bindCover(coverUrl: String?, url: String, duration: Int) {
            // A null cover url is passed as the empty string.
            video.preparePlayer(coverUrl ?: "", url, 0)
        }
    }
}
