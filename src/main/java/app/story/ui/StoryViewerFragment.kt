package app.story.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaterel.qhy.R

/**
 * The vertical story viewer page shown inside the detail and template list screens (the story
 * pager layout); its host gets the start position in the "position" argument.
 */
class StoryViewerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ct, container, false)
    }

    /** Back from the viewer closes its screen. */
    fun handleBack() {
        activity?.finish()
    }
}
