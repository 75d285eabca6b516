/*
 * Hosts the "mine" tab: the header buttons open settings, login, the VIP form and the contact
 * dialog, and a ViewPager2 shows two pages of the user's works. Each page holds a RecyclerView
 * backed by a MultiTypeAdapter that the fragment owns. Data flows from the MineViewModel live data
 * into those adapters' item lists. The page adapter is then told to rebind that page, which
 * recomputes whether its grid or its placeholder shows. onResume asks for fresh lists, and the
 * observers deliver them. The MagicIndicator tabs follow the pager because the pager's callbacks
 * are forwarded to them, and the binding lives only between onCreateView and onDestroyView.
 */
package com.vallarel.photo.ai.func.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ai.network.PictureMineItem
import app.contactus.ContactUsDialog
import app.data.FormHelper
import app.data.type.MediaKind
import app.mine.viewmodel.IndividualProductAdapter
import app.mine.viewmodel.MinePictureAdapter
import app.mine.viewmodel.MineViewModel
import app.mine.viewmodel.PictureOpener
import app.model2.IndividualProductItemEntity
import app.ui.ScaledTabView
import com.drakeet.multitype.MultiTypeAdapter
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMinePictureBinding
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineVideoBinding
import com.quaterel.qhy.R
import com.vallarel.photo.ai.func.login.LoginActivity
import com.vallarel.photo.ai.func.mine.setting.SettingActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The mine tab: settings, login, VIP and contact-us entries and the user's works in two pages,
 * videos (the made templates) and photos, both read from the shared MineViewModel.
 */
class MineFragment : Fragment() {

    /**
     * Holds the factory and the two page indices; each index is used as the pager position, the
     * tab index and the PageAdapter view type at once.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()

        /**
         * The order must match the titles list in setupTabs: index 0 is the video page and index 1
         * is the picture page.
         */
        private const val PAGE_VIDEO = 0
        private const val PAGE_PICTURE = 1
    }

    /** The process-wide works list, also read by MainActivity for deep links to a work. */
    val viewModel: MineViewModel
        get() = MineViewModel.instance

    /**
     * Set in onCreateView and cleared in onDestroyView, so the observers reach it only through
     * safe calls.
     */
    private var binding: FragmentMineBinding? = null
    /**
     * These adapters belong to the fragment rather than to its view, so the item lists survive a
     * view rebuild, and each page's RecyclerView is pointed at them when the page is created.
     */
    private val videoAdapter = MultiTypeAdapter()
    private val pictureAdapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMineBinding.inflate(inflater, container, false)
        binding = b
        b.ivMineSetting.setOnClickListener { SettingActivity.start(requireContext()) }
        // the login row: phone, WeChat and one-key all sign in on the login screen
        for (login in listOf(b.llLogin, b.llLoginIconPhone, b.llLoginIconWx, b.tvFastLogin)) {
            login.setOnClickListener { LoginActivity.start(requireContext()) }
        }
        // The VIP entry does not open a screen here; it hands FormHelper the WoDe source and
        // false.
        b.ivMineVip.root.setOnClickListener { FormHelper.applySource(FormHelper.FormSource.WoDe, false) }
        b.ivMineService.setOnClickListener { ContactUsDialog.newInstance(requireActivity()) }

        // Made videos open through PictureOpener with MediaKind.VIDEO; context?.let drops the tap
        // if the fragment is no longer attached.
        videoAdapter.register(IndividualProductItemEntity::class.java, IndividualProductAdapter { item ->
            context?.let { PictureOpener.INSTANCE.openPicture(MediaKind.VIDEO, it, item, null) }
        })
        // Finished photos go through openPicture below rather than through PictureOpener.
        pictureAdapter.register(PictureMineItem::class.java, MinePictureAdapter { item -> openPicture(item) })

        // The page adapter is set before setupTabs, because the tab clicks change this pager's
        // currentItem.
        b.viewpage.adapter = PageAdapter()
        setupTabs(b)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observers to the view, so they stop at
        // onDestroyView and are added again when the view is recreated; the list is copied, so the
        // adapter never holds the live data's own list.
        viewModel.templateLiveData.observe(viewLifecycleOwner) { list ->
            videoAdapter.items = ArrayList(list)
            videoAdapter.notifyDataSetChanged()
            // Rebinding the page reruns onBindViewHolder, which reads the adapter that was just
            // filled; for example, a list that goes from 0 to 3 items hides the placeholder and
            // shows the grid.
            binding?.viewpage?.adapter?.notifyItemChanged(PAGE_VIDEO)
        }
        viewModel.pictureLiveData.observe(viewLifecycleOwner) { list ->
            pictureAdapter.items = ArrayList(list)
            pictureAdapter.notifyDataSetChanged()
            binding?.viewpage?.adapter?.notifyItemChanged(PAGE_PICTURE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Works can change while the tab is hidden (new makes, deletes), so each visit reloads.
        viewModel.requestModelList(1)
        viewModel.requestPictureList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point, so clicks and observers that fire late find null and do
        // nothing.
        binding = null
    }

    /** A finished photo opens in the viewer for its result image. */
    private fun openPicture(item: PictureMineItem) {
        // Returns without any message when the item has no result URL or the fragment is detached.
        val url = item.resultUrl
        val ctx: Context = context ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Without an app that can handle the URI, resolveActivity returns null and nothing starts,
        // so startActivity never throws ActivityNotFoundException here.
        if (intent.resolveActivity(ctx.packageManager) != null) {
            ctx.startActivity(intent)
        }
    }

    private fun setupTabs(b: FragmentMineBinding) {
        // The first title belongs to PAGE_VIDEO and the second to PAGE_PICTURE, following the
        // index order.
        val titles = listOf(getString(R.string.yl), getString(R.string.li))
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tab = ScaledTabView(context)
                tab.text = titles[index]
                tab.normalColor = context.getColor(R.color.cr)
                tab.selectedColor = context.getColor(R.color.bl)
                // A tab tap moves the pager, and the pager then reports the selection back through
                // the callback below.
                tab.setOnClickListener { b.viewpage.currentItem = index }
                return tab
            }

            // With no indicator, only the title views show which tab is selected.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        b.tabLayout.navigator = navigator
        // Forwarding all three pager callbacks lets the navigator follow swipes as well as taps.
        b.viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                b.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                b.tabLayout.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                b.tabLayout.onPageScrollStateChanged(state)
            }
        })
    }

    /** The two work pages; an empty page shows its placeholder instead of the list. */
    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.PageHolder>() {
        /**
         * Keeps the four views that onBindViewHolder toggles, so both page layouts can be bound
         * the same way.
         */
        inner class PageHolder(
            val root: View,
            val list: RecyclerView,
            val placeholder: View,
            val loading: View
        ) : RecyclerView.ViewHolder(root)

        /**
         * Always two pages, video and picture.
         */
        override fun getItemCount(): Int = 2

        /**
         * The view type equals the position, so each page gets its own layout and a holder is
         * never reused for the other page.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = if (viewType == PAGE_VIDEO) {
                val page = FragmentMineVideoBinding.inflate(inflater, parent, false)
                page.rv.adapter = videoAdapter
                PageHolder(page.root, page.rv, page.ivMinePlaceHolder, page.loadingView)
            } else {
                val page = FragmentMinePictureBinding.inflate(inflater, parent, false)
                page.rv.adapter = pictureAdapter
                PageHolder(page.root, page.rv, page.ivMinePlaceHolder, page.loadingView)
            }
            // ViewPager2 requires every page to fill the whole pager, and it throws when a page's
            // size is not match_parent.
            holder.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Both pages show their works in a two-column grid.
            holder.list.layoutManager = GridLayoutManager(parent.context, 2)
            return holder
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Emptiness is read from the adapter at bind time, which is why the observers call
            // notifyItemChanged after filling it.
            val empty = if (position == PAGE_VIDEO) videoAdapter.items.isEmpty() else pictureAdapter.items.isEmpty()
            // The loading view is hidden on every bind, so it never stays visible once a list has
            // arrived, even an empty one.
            holder.loading.visibility = View.GONE
            holder.list.visibility = if (empty) View.GONE else View.VISIBLE
            holder.placeholder.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
