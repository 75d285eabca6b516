/*
 * Fills the shared story viewer from AppSession's item list instead of loading its own, and ends
 * the hosting activity on back.
 */
package app.story.ui

import android.os.Bundle
import app.home.ui.AppSession

/**
 * The vertical story viewer of the detail and template list screens: pages through the templates
 * the opener handed to AppSession, starting at the "position" argument.
 */
class StoryViewerFragment : BaseStoryDetailFragment() {

    /**
     * The new viewer gets its own copy of the arguments, so it starts at the same position without
     * sharing one Bundle; null arguments stay null.
     */
    override fun createDetailFragment(): BaseStoryDetailFragment =
        StoryViewerFragment().also { it.arguments = arguments?.let { args -> Bundle(args) } }

    override fun loadTemplates() {
        // An unset session list gives an empty viewer, and missing arguments or a missing position
        // start at page 0.
        val items = AppSession.getInstance().getItemsLiveData().value ?: ArrayList()
        bindTemplates(arguments?.getInt("position") ?: 0, items)
    }

    /** Back from the viewer closes its screen. */
    fun handleBack() {
        activity?.finish()
    }
}
