package com.selvevik.featureSettingsSessions.presentation

import android.view.View

// Click on the "close all sessions" item: asks the view model to reset every session.
internal class SettingsSessionsFragmentItemSessionsCloseDelegateClosure1x1(
    private val delegateClosure: SettingsSessionsFragmentItemSessionsCloseDelegateClosure
) : View.OnClickListener {
    /**
     * Passes no session id, because the reset covers every session, not just the row that was
     * clicked.
     */
    override fun onClick(view: View) {
        delegateClosure.fragment.viewModel.forward(VmAction.ResetAllSessions)
    }
}
