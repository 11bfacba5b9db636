/*
 * Shows the screen for adding a workspace. It inflates a fixed layout, sets a standard toolbar
 * with an iOS-style back icon and calls setupResizableKeyboard on the activity.
 */
package com.selvevik.featureauthworkspace.presentation.add

import android.os.Bundle
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureauthworkspace.R
import com.selvevik.shareui.toolbar.ToolbarState

class WorkspaceAddFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_workspace_add

    /**
     * Left empty, so this screen binds and injects no view model.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = R.drawable.ic_back_ios
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()
    }

    companion object {
        fun newInstance(): WorkspaceAddFragment = WorkspaceAddFragment()
    }
}
