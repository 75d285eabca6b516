/*
 * Shows a highlight overlay over a target view, cutting a rounded rectangle around its window
 * bounds and laying an inflated layout's background image over the same spot. The show method
 * builds the click options, then the guide shape and layout, then the controller, and reports the
 * overlay's visibility through the listener. The click handler reads the controller through a
 * captured variable that is assigned only once the controller is built. A lazily created shared
 * instance is exposed through the companion.
 */
package app.home.ui

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import app.datastore.DataStoreHelper
import app.ui.overlay.Guide
import app.ui.overlay.Options
import app.ui.overlay.PermissionProxyActivity
import app.ui.overlay.Shape
import app.core.util.ScreenUtil
import app.ui.support.ImageLoader
import app.view.callback.ItemSelectionListener
import app.view.item.ViewItem
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.DialogFirstMainEntryBinding
import androidx.fragment.app.FragmentActivity

class HighlightGuide {
    interface VisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    fun show(
        activity: FragmentActivity,
        rootView: View,
        modelView: View,
        clickHeightArea: () -> Unit,
        showingCallback: VisibilityListener
    ) {
        val loc = IntArray(2)
        modelView.getLocationInWindow(loc)
        val x = loc[0]
        val y = loc[1]
        // Only shown when the target view is at least 10px away from the window's top-left corner
        if (x < 10 || y < 10) return
        var showController: ViewItem? = null
        val options = Options.Builder().apply {
            setClickListener { view ->
                onHighlightClicked(showController, clickHeightArea, view)
            }
        }.build()
        // The rectangle uses window coordinates; for example, x=40 and y=300 with a 200x80 view
        // give RectF(40, 300, 240, 380).
        val rect = RectF(
            x.toFloat(),
            y.toFloat(),
            (x + modelView.width).toFloat(),
            (y + modelView.height).toFloat()
        )
        // The corner radius is 16 converted to pixels by ScreenUtil for this activity.
        val guide = Guide.newInstance()
            .setShape(rect, Shape.ROUND_RECTANGLE, ScreenUtil.toPixels(
                activity,
                16f
            ), options)
        guide.setLayout(R.layout.bp)
        guide.setBindListener { view, item ->
            bindDialog(modelView, view, item)
        }
        showController = PermissionProxyActivity.newGuideBuilder(activity).apply {
            // Selection reports true and deselection reports false to the caller's listener.
            setItemListener(object : ItemSelectionListener {
                override fun onItemSelected(item: ViewItem?) {
                    showingCallback.onVisibilityChanged(true)
                }

                override fun onItemDeselected(item: ViewItem?) {
                    showingCallback.onVisibilityChanged(false)
                }
            })
            setAlignment("relative")
            setCancelable(true)
            setRootView(rootView)
            setGuide(guide)
        }.build()
        // Written each time show gets past the position check, after the controller is built.
        DataStoreHelper.instance.saveBoolean("k_f_e_m", false)
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HighlightGuide()
        }

        private fun onHighlightClicked(
            showController: ViewItem?,
            clickHeightArea: () -> Unit,
            view: View
        ) {
            // The overlay is dismissed before the caller's click action runs.
            showController?.dismiss()
            clickHeightArea()
        }

        private fun bindDialog(
            modelView: View,
            view: View,
            item: ViewItem
        ) {
            val binding = DialogFirstMainEntryBinding.bind(view)

            try {
                // The location is read again at bind time, so the margins follow the view's
                // position when the layout binds. A failed cast leaves ivBg unplaced, but the
                // image still loads.
                val layoutParams = binding.ivBg.layoutParams as ViewGroup.MarginLayoutParams
                val loc = IntArray(2)
                modelView.getLocationInWindow(loc)
                val x = loc[0]
                val y = loc[1]
                layoutParams.topMargin = y
                layoutParams.marginStart = x
                layoutParams.width = modelView.width
                layoutParams.height = modelView.height
                binding.ivBg.layoutParams = layoutParams
            } catch (e: Exception) {
            }
            ImageLoader.loadResourceSafe(R.drawable.dx, binding.iv)
        }
    }
}
