/*
 * Hosts one StoryViewerFragment full-screen. onCreate reuses the fragment that the fragment
 * manager already holds under its class simple name, or creates a new one. It then sets the layout
 * and commits a replace into the container under that same tag. Back presses go to the fragment,
 * and onDestroy releases this activity from the shared PlayerManager.
 */
package com.vallarel.photo.ai.template

import android.os.Bundle
import app.story.ui.PlayerManager
import app.story.ui.StoryViewerFragment
import com.quaterel.qhy.R
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity

class TemplateListActivity : FragmentActivity() {

    private lateinit var mFragment: StoryViewerFragment

    private fun setupFragment(savedState: Bundle?) {
        // Looking up by the same tag used in the replace below lets a recreated activity keep the
        // restored fragment instead of creating a second instance.
        val resumed = supportFragmentManager.findFragmentByTag(StoryViewerFragment::class.java.simpleName)
        mFragment = if (resumed == null) {
            StoryViewerFragment()
        } else {
            resumed as StoryViewerFragment
        }

        setContentView(R.layout.ah)

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl, mFragment, StoryViewerFragment::class.java.simpleName)
        transaction.commit()
    }

    override fun onBackPressed() {
        // super is not called, so whether the activity closes on back depends entirely on what
        // handleBack does.
        mFragment.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.getInstance().release(this)
    }
}
