/*
 * A fragment for one home category tab. Its grid view is built in code, and its adapter outlives
 * view recreation because it belongs to the fragment. Each delivery of pictureListLiveData filters
 * AppSession's templates by the tab's classify id and replaces the adapter's list. A tap logs an
 * analytics event and opens the detail screen on the tab's whole list.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ai.network.ClassifyVideoItem
import app.analytics.Analytics
import app.frame.base.CommonAdapter
import com.vallarel.photo.ai.func.home.ModelTypeListActivity
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity

/**
 * One home tab: the templates of one category in a two-column staggered grid, refreshed whenever
 * the home templates are loaded again. A tap opens the detail screen on the tab's templates.
 */
class CategoryFragment : Fragment() {

    private val adapter = CommonAdapter(ModelTypeListActivity.ModelItemBinder())

    /**
     * Read from the arguments that newInstance sets; 0 when they are missing.
     */
    private val classifyId: Int
        get() = arguments?.getInt(KEY_CLASSIFY_ID) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the staggered grid move items between columns to close gaps left by cells of
        // different heights.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView.layoutManager = manager
        // With no item animator, the full refresh from setData redraws without change animations.
        recyclerView.itemAnimator = null
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener<ClassifyVideoItem> {
            override fun onItemClick(model: ClassifyVideoItem, position: Int) {
                Analytics.logParamEvent("masterplate_click", "sub_type", "${model.templateId}")
                // Passes the adapter's own list, not a copy, with the click-time position as the
                // starting item.
                PictureDetailNewActivity.start(requireContext(), adapter.getData(), position)
            }
        })
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so observing stops when the view is destroyed. An already
        // loaded value is delivered at once when the view is created again. The observer ignores
        // its argument and reads AppSession's current value, which is the same list.
        AppSession.getInstance().pictureListLiveData.observe(viewLifecycleOwner) {
            adapter.setData(AppSession.getInstance().getTemplatesByClassify(classifyId))
        }
    }

    companion object {
        private const val KEY_CLASSIFY_ID = "classifyId"
        private const val KEY_CLASSIFY_TYPE = "classifyType"

        @JvmStatic
        fun newInstance(classifyId: Int, classifyType: Int): CategoryFragment =
            CategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CLASSIFY_ID, classifyId)
                    putInt(KEY_CLASSIFY_TYPE, classifyType)
                }
            }
    }
}
