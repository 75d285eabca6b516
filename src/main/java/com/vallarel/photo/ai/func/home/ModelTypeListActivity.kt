/*
 * Shows every model for one classify id in a two-column staggered grid, with the id and title
 * taken from the starting intent. `loadModels` fills the shared adapter straight from the
 * repository, shows an empty state when there are no items, and ends any refresh in progress. It
 * runs once on create and again on each pull-to-refresh. The empty-state retry button also reaches
 * it, because it triggers a refresh. Tapping a tile logs the template id and opens the detail
 * screen with the whole list and the tapped position.
 */
package com.vallarel.photo.ai.func.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.common.utils.AppUtils
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity
import com.vallarel.photo.ai.widget.LoadingView
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityModelListBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeModelBinding
import core.app.main.feature.home.data.ModelListViewModel
import core.app.main.feature.home.data.ModelRepository
import app.ai.network.ClassifyVideoItem
import app.analytics.Analytics
import app.base.BaseActivity
import app.frame.base.CommonAdapter
import app.frame.base.CommonViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ModelTypeListActivity : BaseActivity() {

    private lateinit var binding: ActivityModelListBinding
    /**
     * Stays 0 when the "id" extra is missing, and 0 is then passed to the repository as is.
     */
    private var classifyId: Int = 0
    private var title: String = ""
    /**
     * This one adapter is refilled by every `loadModels` call and is also read by the click
     * listener, so the detail screen always gets the list that is currently shown.
     */
    private val adapter = CommonAdapter(ModelItemBinder())
    private val loadingRetryListener = LoadingRetryListener()

    companion object {

        // The extra keys "id" and "title" must match the keys read in `onCreate`.
        fun start(context: Context, id: Int, classifyTitle: String) {
            val intent = Intent(context, ModelTypeListActivity::class.java).apply {
                putExtra("id", id)
                putExtra("title", classifyTitle)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.m7)
        bar.fitsSystemWindows(true)
        // None of the status and navigation bar settings above take effect until `init` is called.
        bar.init()

        binding = ActivityModelListBinding.inflate(layoutInflater)
        val viewModel = ViewModelProvider(this).get(ModelListViewModel::class.java)

        setContentView(binding.root)

        classifyId = intent.getIntExtra("id", 0)
        title = intent.getStringExtra("title").toString()

        // `setupViews` comes first so the adapter and refresh listener are attached before the
        // first load fills the adapter.
        setupViews()
        loadModels()
    }

    private fun loadModels() {
        val models = ModelRepository.getInstance().getModelsByClassify(classifyId)

        with(binding) {
            // The list frame is hidden again on every load, including refreshes.
            ivListFrame.visibility = View.INVISIBLE
            adapter.setData(models)

            // An empty result shows the empty state with no message; its retry button triggers an
            // auto-refresh, which calls this method again.
            if (adapter.itemCount > 0) loading.visibility = View.GONE else {
                loading.visibility = View.VISIBLE
                loading.showEmpty(R.drawable.us, "", loadingRetryListener)
            }

            // This ends the spinner started by a pull or an auto-refresh, and does nothing visible
            // on the first load.
            refreshLayout.finishRefresh()
        }

    }

    private fun setupViews() {
        with(binding) {

            AppUtils.onClick(ivBack) {
                onBackPressed()
            }

            tvTitle.text = title

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {


                // Load-more does nothing, because the repository returns the whole category in a
                // single call.
                override fun onLoadMore(refreshLayout: RefreshLayout) = Unit
                override fun onRefresh(refreshLayout: RefreshLayout) = loadModels()

            })

        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            setItemViewCacheSize(5)
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // A value of 2 is the "move items between spans" gap strategy, which rebalances the
            // columns when item heights leave gaps.
            manager.setGapStrategy(2)
            // Removing the item animator turns off change and move animations when `setData`
            // replaces the list.
            itemAnimator = null
            layoutManager = manager

        }
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener<ClassifyVideoItem> {
            override fun onItemClick(model: ClassifyVideoItem, position: Int) {
                // The template id is logged as a string value under the "sub_type" parameter.
                Analytics.logParamEvent("masterplate_click", "sub_type", "${model.templateId}")
                PictureDetailNewActivity.start(this@ModelTypeListActivity, adapter.getData(), position)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private inner class LoadingRetryListener : LoadingView.RetryListener {
        override fun onRetry() {
            binding.refreshLayout.autoRefresh()
        }
    }

    class ModelItemBinder : CommonAdapter.ItemBinder<ClassifyVideoItem> {
        override fun bind(model: ClassifyVideoItem, viewHolder: CommonViewHolder, position: Int, viewType: Int) {

            // A binding is created on the recycled item view each time an item is bound, so no
            // binding is kept between bind calls.
            with(ItemHomeModelBinding.bind(viewHolder.itemView)) {
                itemModelName.text = model.name
                modelView.setModelListData(model)
            }

        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.d1
        }
    }
}
