/*
 * Shows a vertically paged ViewPager2 of ClassifyVideoItem stories and keeps preloading and item
 * views in step with the selected page. bindTemplates installs the adapter and jumps to a
 * position. A page callback then updates the selected holder, calls the subclass hooks, posts
 * selection events and preloads the current item and the next video item on an IO dispatcher.
 * Lifecycle callbacks pause, restart and stop preloading. onViewCreated calls initViewState,
 * setupPageListener and initData in that order. View lookups go through a per-id cache that is
 * emptied in onDestroyView.
 */
package app.story.ui

import android.animation.ValueAnimator
import android.database.Cursor
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.media.preload.CacheUtils
import app.media.preload.PreloadBean
import app.media.preload.StoryStats
import app.ai.network.ClassifyVideoItem
import app.core.util.ScreenUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Story 详情基类
 */
abstract class BaseStoryDetailFragment : BaseCachedFragment() {
    /**
     * The last selected page, reused by onResume to restart preloading.
     */
    protected var currentPosition: Int = 0
    protected var pagerAdapter: StoryListAdapter? = null
    protected var scope: CoroutineScope = MainScope()
    protected val templates: ArrayList<ClassifyVideoItem> = ArrayList()
    private val preloadItems: ArrayList<PreloadBean> = ArrayList()
    /**
     * Scroll states recorded during one gesture, cleared each time the pager goes idle.
     */
    protected val pageHistory: MutableList<Int> = ArrayList()
    protected var cursor: Cursor? = null
    protected var selectionPending: Boolean = false
    /**
     * Holds the last selected position, set in onPageSelected.
     */
    protected var scrollState: Int = 0
    private var needsRefresh: Boolean = false
    private val viewCache: MutableMap<Int?, View> = LinkedHashMap()

    abstract fun createDetailFragment(): BaseStoryDetailFragment

    abstract fun loadTemplates()

    fun initViewState() {
    }

    fun initData() {
    }

    protected fun setupPageListener() {
        val viewPager: ViewPager2 = findViewById<View>(R.id.story_viewpager2) as ViewPager2
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                pageHistory.add(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Exactly two recorded states, such as DRAGGING then IDLE with no SETTLING,
                    // post 0 when the selected position is 0 and 1 otherwise. DRAGGING, SETTLING,
                    // IDLE has three entries and posts nothing.
                    if (pageHistory.size == 2) {
                        val pos: Int = if (scrollState == 0) 0 else 1
                        LiveEventBus.get<Int>("v_p_c_t_o_b")
                            .post(pos)
                    }
                    pageHistory.clear()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollState = position
                (findViewById<View>(R.id.story_viewpager2))!!.post(Runnable {
                    if (!isAdded()) return@Runnable
                    this@BaseStoryDetailFragment.onPageSelected(position)
                })
                pagerAdapter?.items?.isEmpty()
                val item: Any? = pagerAdapter?.items?.get(position)
                LiveEventBus.get<Any?>("v_p_c_p").post(item)
            }
        })
    }

    /**
     * Scrolls the pager from 0 to 100dp and back to 0 over 1500 ms, running once.
     */
    protected fun startBounceAnimation() {
        val bounceAnimator: ValueAnimator =
            ValueAnimator.ofInt(0, ScreenUtil.dp2px(100f), 0)
        bounceAnimator.setRepeatCount(0)
        bounceAnimator.setDuration(1500)
        bounceAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value: Int = animation.getAnimatedValue() as Int
                (findViewById<View>(R.id.story_viewpager2) as ViewPager2?)?.scrollTo(0, value)
            }
        })
        bounceAnimator.start()
    }

    /**
     * The adapter is created only on the first call. Later calls replace the contents of
     * templates, and setCurrentItem with false jumps there without smooth scrolling.
     */
    protected fun bindTemplates(position: Int, items: ArrayList<ClassifyVideoItem>) {
        currentPosition = position
        if (pagerAdapter == null) {
            this.createDetailFragment()
            pagerAdapter = StoryListAdapter(this)
        }
        val viewPager: ViewPager2 = findViewById<View>(R.id.story_viewpager2) as ViewPager2
        viewPager.setAdapter(pagerAdapter)
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        templates.clear()
        templates.addAll(items)
        pagerAdapter?.setStories(templates)
        viewPager.setCurrentItem(currentPosition, false)
    }

    protected open fun onTemplateSelected(position: Int, total: Int) {
        // Default no-op
    }

    protected open fun onItemSelected(position: Int) {
        // Default no-op
    }

    /**
     * Stops any running preload before starting a new one for this position. The holder update and
     * both hooks run only for a ClassifyVideoItem whose holder is found.
     */
    private fun onPageSelected(position: Int) {
        val value: Any = pagerAdapter?.getItem(position) ?: return
        currentPosition = position
        val itemCount: Int = pagerAdapter?.itemCount ?: return
        CacheUtils.stopPreload()
        MainScope().launch(Dispatchers.IO) {
            preloadNeighbors(position)
        }
        if (value is ClassifyVideoItem) {
            val holder: StoryListAdapter.Holder =
                pagerAdapter?.findHolder(position) ?: return
            holder.setExpanded(isTemplateVisible())
            holder.bindCover(
                value.coverUrl,
                resolveTitle(value),
                value.duration
            )
            onItemSelected(position)
            onTemplateSelected(position, itemCount)
        }
        if (this.selectionPending) {
            this.selectionPending = false
        }
    }

    /**
     * Collects at most two ClassifyVideoItem entries from index i onward. The entry at i gets -1
     * and a later one gets 3. For example, with i=4 and size 10, a non-video item 5 is skipped and
     * item 6 is taken. getOrNull covers index == size, where the loop stops.
     */
    private fun preloadNeighbors(i: Int) {
        pagerAdapter?.items?.let {
            val size: Int = it.size
            this.preloadItems.clear()
            if (i <= size) {
                var index: Int = i
                while (true) {
                    if (this.preloadItems.size >= 2) {
                        break
                    }
                    val value: Any? = it.getOrNull(index)
                    if (value != null && value is ClassifyVideoItem) {
                        try {
                            this.preloadItems.add(
                                PreloadBean(
                                    resolveTitle(
                                        value
                                    ), if (index != i) 3 else -1
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
            try {
                CacheUtils.preload(this.preloadItems)
            } catch (e: Exception) {
            }
        }
    }

    protected fun refreshCurrentItem() {
        val adapter = this.pagerAdapter ?: return
        val viewPager: ViewPager2? = findViewById(R.id.story_viewpager2)
        val current = adapter.findHolder(viewPager?.currentItem)
        current?.setExpanded(isTemplateVisible())
    }

    /**
     * Returns the first non-empty of m3u8Url, videoUrl and coverUrl, or "" if all are empty. For
     * example, an empty m3u8Url and videoUrl "v" give "v".
     */
    private fun resolveTitle(item: ClassifyVideoItem): String {
        var url: String? = item.m3u8Url
        if (url.isNullOrEmpty()) {
            url = item.videoUrl
        }
        if (url.isNullOrEmpty()) {
            url = item.coverUrl
        }
        return url ?: ""
    }

    protected fun isTemplateVisible(): Boolean {
        return isVisible()
    }

    /**
     * needsRefresh makes the next onResume rebuild the preload list for currentPosition.
     */
    override fun onPause() {
        super.onPause()
        refreshCurrentItem()
        StoryStats.pauseAll()
        needsRefresh = true
    }

    override fun onResume() {
        super.onResume()
        refreshCurrentItem()
        if (needsRefresh) {
            needsRefresh = false
            scope.launch(Dispatchers.IO) { preloadNeighbors(currentPosition) }
        }
    }

    /**
     * Subclasses start loading their templates here through loadTemplates.
     */
    override fun initContent() {
        com.google.common.eventbus.EventBus().register(this)
        loadTemplates()
    }

    override fun onStop() {
        super.onStop()
        CacheUtils.stopPreload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initViewState()
        setupPageListener()
        initData()
    }

    /**
     * Releases the adapter's items and the cursor, stops preloading and cancels scope, which ends
     * the onResume preload job.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.clearAll()
        cursor?.close()
        CacheUtils.stopPreload()
        scope.cancel()
        com.google.common.eventbus.EventBus().unregister(this)
    }

    override fun getLayoutId(): Int {
        return com.quaterel.qhy.R.layout.ct
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun initListener() {
    }

    /**
     * Only non-null results are cached, so a lookup made before the view exists is retried later.
     * The cast is unchecked, so a wrong T fails at the caller's use site.
     */
    protected fun <T : View> findViewById(viewId: Int): T? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = getView()?.findViewById<View?>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }
}
