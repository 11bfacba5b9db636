/*
 * Constructor-injected view model for the share workspace dialog, taking VmAction values in hold,
 * typed to VmState.
 */
package com.selvevik.featureshare.presentation.workspace

import com.selvevik.core.base.BaseViewModel
import toothpick.InjectConstructor

@InjectConstructor
internal class ShareWorkspaceDialogViewModel : BaseViewModel<VmAction, VmState>() {

    override fun hold(action: VmAction) {
    }

}
