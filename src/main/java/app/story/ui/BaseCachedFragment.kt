/*
 * Turns a layout id into the fragment's view and then calls the subclass setup hooks in a fixed
 * order.
 */
package app.story.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the story pages: the view is inflated from [getLayoutId]; once it exists,
 * [onViewCreated], [initContent] and [initListener] run in this order. [clearViews] drops what a
 * subclass keeps of the view.
 */
abstract class BaseCachedFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initContent()

    abstract fun initListener()

    abstract fun clearViews()

    open fun onViewCreated() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The framework's handling runs before the hooks; onViewCreated() with no arguments is a
        // separate overload, not a recursive call.
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initContent()
        initListener()
    }
}
