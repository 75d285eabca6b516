/*
 * Shows a two-column staggered grid of items for one type, chosen by the "id" and "title" intent
 * extras. loadModels reads the items directly from the shared FashionSelectViewModel instance. It
 * runs once at creation and again on each pull-to-refresh; load-more does nothing. An empty result
 * shows an empty state whose retry loops back through autoRefresh into loadModels. Tapping an item
 * opens the detail screen with the whole current list.
 */
package com.vallarel.photo.ai.func.sd

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseActivity
import app.frame.base.CommonViewHolder
import app.frame.base.CommonAdapter
import app.analytics.Analytics
import app.ai.network.ClassifyVideoItem
import app.ai.network.ItemInfo
import app.item.ItemMapper
import app.fashion.production.FashionSelectViewModel
import app.data.type.MediaKind
import com.common.utils.singleClick
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity
import com.vallarel.photo.ai.widget.LoadingView
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityModelListBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemSdModelBinding
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SDTypeListActivity : BaseActivity() {
    private lateinit var binding: ActivityModelListBinding

    /**
     * Falls back to 0 when the intent has no "id" extra; loadModels uses it as the type key.
     */
    private var typeId = 0
    private var title = ""
    private val adapter =
        CommonAdapter<ItemInfo>(ModelViewHolderBinder())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.m7)
            fitsSystemWindows(true)
            init()
        }
        binding = ActivityModelListBinding.inflate(layoutInflater)
        val mViewModel = ViewModelProvider(this).get(FashionSelectViewModel::class.java)

        setContentView(binding.root)

        typeId = intent.getIntExtra("id", 0)
        title = "${intent.getStringExtra("title")}"

        // setupViews runs first so the recycler and refresh layout are wired before loadModels
        // fills the adapter and finishes the refresh.
        setupViews()
        loadModels()
    }

    private fun setupViews() {
        binding.ivBack.singleClick { onBackPressed() }
        binding.tvTitle.text = title

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadModels()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.setItemViewCacheSize(5)
        val layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        // Allows items to move between the two spans to close gaps left by cells of differing
        // height; item animations are turned off just after.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = layoutManager
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener<ItemInfo>{
            override fun onItemClick(model: ItemInfo, i: Int) {
                openDetail(model, i)
            }

        })
        binding.recyclerView.adapter = adapter
    }

    private fun openDetail(model: ItemInfo, i: Int) {
        // Maps every loaded item, not just the tapped one, so index i points at the same item in
        // the detail list; the list is rebuilt on each tap.
        PictureDetailNewActivity.start(this, ArrayList<ClassifyVideoItem>().also { list ->
            adapter.getData().forEach {
                list.add(ItemMapper.instance.toModel(it))
            }
        }, i, MediaKind.PICTURE)
        Analytics.logEvent(
            "fashion_masterplate_click", value = model.id.toString()
        )
    }

    private fun loadModels(){
        val modelData = FashionSelectViewModel.companion.getInstance().getSortedPhotosByType(typeId)

        binding.ivListFrame.visibility = View.INVISIBLE
        adapter.setData(modelData)

        // The empty state is chosen from the adapter count after setData; for example, zero items
        // for typeId shows the empty image with the retry callback.
        if (adapter.getDataCount() > 0) {
            binding.loading.visibility = View.GONE
        } else {
            binding.loading.visibility = View.VISIBLE
            binding.loading.showEmpty(R.drawable.us, "", loadingCallback)
        }
        // Runs on both branches so a pull-to-refresh spinner stops even when the result is empty.
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Retry calls autoRefresh rather than loadModels directly, so the refresh header animates and
     * onRefresh performs the reload.
     */
    private val loadingCallback = object : LoadingView.RetryListener{
        override fun onRetry() {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Binds each grid cell by attaching the item view binding to the recycled view, then filling
     * in the name and model data.
     */
    private class ModelViewHolderBinder :
        CommonAdapter.ItemBinder<ItemInfo> {
        override fun bind(model: ItemInfo, holder: CommonViewHolder, position: Int, extras: Int) {
            val binding = ItemSdModelBinding.bind(holder.itemView)

            binding.itemModelName.text = model.name
            binding.modelView.setModelData(model)
        }

        override fun getLayoutId(viewType: Int) = R.layout.d8
    }
}
