/*
 * Shows a bottom-anchored share sheet listing share targets. newInstance stores the content, URL
 * and type in the fragment arguments and shows the dialog, and lazy properties read them back on
 * first use. onCreateView logs the show event and inflates the layout. onViewCreated builds the
 * list from the apps that ShareAppManager returns for the SupportedApps package names, appends
 * copy-link and more entries, and passes them to ShareAdapter. The adapter's click callback picks
 * an action from the item's flags and then dismisses the dialog.
 */
package app.share.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.common.utils.U
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.DialogShareBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemShareAppBinding
import app.analytics.Analytics
import app.mine.viewmodel.ShareAppInfo
import app.mine.viewmodel.ShareAppManager
import app.mine.viewmodel.ShareLauncher
import app.core.util.ScreenUtil

class ShareDialog : DialogFragment() {
    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            content: String,
            url: String,
            type: Int
        ): ShareDialog {
            val dialog = ShareDialog()
            // The arguments are set before the dialog is shown, so the lazy properties below can
            // read them once the fragment is created.
            dialog.arguments = bundleOf(
                "share_content" to content,
                "share_url" to url,
                "share_type" to type
            )
            U.showFragment(dialog, fragmentManager, ShareDialog::class.java.simpleName)
            return dialog
        }
    }

    val shareContent by lazy {
        // This needs the "share_content" argument; if the arguments or the key are missing, the
        // cast of null to String throws on first access.
        arguments?.get("share_content") as String
    }

    private val shareUrl by lazy {
        arguments?.get("share_url") as String
    }

    lateinit var binding: DialogShareBinding

    private val shareType by lazy {
        arguments?.get("share_type") as Int
    }

    /**
     * Gives the analytics scene label: a shareType of 0 gives "face", and any other value, such as
     * 1, gives "fashion".
     */
    private val shareScene
        get() = if (shareType == 0) "face" else "fashion"

    private val supportedApps = SupportedApps()

    override fun onStart() {
        super.onStart()
        // The transparent background lets only the inflated layout show, without the default
        // window frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.navigationBarColor = Color.WHITE
        val params = dialog?.window?.attributes
        params?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Writing the attributes back to the window applies the bottom gravity and the full-width,
        // content-height size.
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareRvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, including the first, gets an 18dp left gap.
                outRect.left = ScreenUtil.dip2px(context, 18.0)
            }
        })

        val recyclerView: RecyclerView = binding.shareRvList
        val adapter = ShareAdapter {
            // The flags value picks the action: 1 copies the link, 2 opens the generic share, and
            // any other value shares to the item as a real app.
            when (it.flags) {
                1 -> {
                    Analytics.logEvent("share_to_app", shareScene, "copylink")
                    val clipboard =
                        U.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", shareUrl)
                    // Only the URL is copied to the clipboard, not shareContent.
                    clipboard.setPrimaryClip(clip)
                    val copyContent = getString(R.string.copy_success)
                    U.toast(copyContent)
                }
                2 -> {
                    Analytics.logEvent("share_to_app", shareScene, "more")
                    ShareLauncher.launchMore(context, shareContent)
                }
                else -> {
                    // A package outside the three known ones is logged with an empty label.
                    Analytics.logEvent("share_to_app", shareScene, when (it.packageName) {
                        "com.sina.weibo" -> "weibo"
                        "com.tencent.mm" -> "wechat"
                        "com.tencent.mobileqq" -> "qq"
                        else -> ""
                    })
                    ShareLauncher.launchApp(context, it, shareContent)
                }
            }
            // The dialog closes after any item is handled.
            dismiss()
        }
        val apps = ShareAppManager.getInstance()
            .getAppsByPackageNames(supportedApps)
        // Each of the three known packages gets its own icon, and any other package keeps the
        // labelRes it came with.
        apps.forEach { app ->
            when(app.packageName){
                "com.tencent.mobileqq" -> app.labelRes = R.drawable.ic_share_qq
                "com.tencent.mm" -> app.labelRes = R.drawable.ic_share_wechat
                "com.sina.weibo" -> app.labelRes = R.drawable.ic_share_weibo
            }
        }

        // Both synthetic entries are added after the app entries, so copy-link and then more
        // always end the list.
        apps.add(ShareAppInfo().apply {
            flags = 1
            appName = getString(R.string.copy_link)
            labelRes = R.drawable.ic_share_copy_link
        })

        apps.add(ShareAppInfo().apply {
            flags = 2
            appName = getString(R.string.share_more)
            labelRes = R.drawable.ic_share_more
        })
        // The items are filled before the adapter is attached, so the first layout already shows
        // every entry.
        adapter.items.addAll(apps)
        adapter.notifyDataSetChanged()

        recyclerView.adapter = adapter
        binding.shareTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs each time the view is created, so a recreated view logs the show event again.
        Analytics.showEvent("share_dialog_show", shareScene)
        binding = DialogShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.ShareDialogStyle
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }



    // Package names of the apps offered as direct share targets
    class SupportedApps : ArrayList<String>() {
        /**
         * The order here is the order passed to ShareAppManager.
         */
        init {
            add("com.sina.weibo")
            add("com.tencent.mm")
            add("com.tencent.mobileqq")
        }
    }

    class ShareAdapter(val callBack: (shareAppInfo: ShareAppInfo) -> Unit) :
        RecyclerView.Adapter<ShareAdapter.ViewHolder>() {
        val items = ArrayList<ShareAppInfo>()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item is stored as the view's tag so the click handler reads whatever item is
            // bound at click time, not an item captured for an earlier position.
            holder.itemView.tag = items[position]
            holder.itemView.setOnClickListener {
                callBack.invoke(it.tag as ShareAppInfo)
            }
            holder.name.text = items[position].appName
            holder.icon.setImageResource( items[position].labelRes)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemShareAppBinding.inflate(LayoutInflater.from(parent.context))
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ViewHolder(binding: ItemShareAppBinding) : RecyclerView.ViewHolder(binding.root) {
            val icon = binding.shareItemIvIcon
            val name = binding.shareItemTvName
        }
    }

}
