package com.vallarel.photo.ai.template

import android.os.Bundle
import app.story.ui.PlayerManager
import app.story.ui.StoryViewerFragment
import com.quaterel.qhy.R
import i.s.a.f0_2
import i.s.a.o_2

class TemplateListActivity : o_2() {

    private lateinit var mFragment: StoryViewerFragment

    private fun setupFragment(savedState: Bundle?) {
        // The tag is the class simple name, the same tag passed to the transaction below; when a
        // fragment with it is found, that instance is reused instead of constructing another.
        val resumed = J().e0(StoryViewerFragment::class.java.simpleName)
        mFragment = if (resumed == null) {
            StoryViewerFragment()
        } else {
            resumed as StoryViewerFragment
        }

        setContentView(R.layout.ah)

        val transaction: f0_2 = J().k()
        transaction.r(R.id.rl, mFragment, StoryViewerFragment::class.java.simpleName)
        transaction.h()
    }

    override fun onBackPressed() {
        // super.onBackPressed() is never called, so leaving this screen depends entirely on
        // handleBack.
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
