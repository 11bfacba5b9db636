/*
 * Shows the workspace entrance layout and sets a standard toolbar with navigation icon 0. It
 * creates no view model. When its views are set up, it asks the host activity to set up a
 * resizable keyboard.
 */
package com.selvevik.featureauthworkspace.presentation.entrance

import android.os.Bundle
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureauthworkspace.R
import com.selvevik.shareui.toolbar.ToolbarState

class WorkspaceEntranceFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_workspace_entrance

    companion object {
        fun newInstance() = WorkspaceEntranceFragment()
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        this.updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = 0
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This runs on every view setup, so the keyboard setting is applied again each time the
        // view is recreated.
        baseActivity.setupResizableKeyboard()
    }
}
