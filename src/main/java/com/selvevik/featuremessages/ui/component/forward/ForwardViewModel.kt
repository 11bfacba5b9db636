/*
 * Handles actions from the forward header. A ForwardClick opens the user profile dialog through
 * the router, using the clicked user and chat ids.
 */
package com.selvevik.featuremessages.ui.component.forward

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel

import toothpick.InjectConstructor

@InjectConstructor
class ForwardViewModel : BaseViewModel<VmAction, BaseState>() {
    override fun hold(action: VmAction) {
        // Only ForwardClick is matched, and any other action does nothing here.
        when (action) {
            is ForwardClick -> router.dialogRouter.showUserProfileFromChannel(
                action.userId,
                action.chatId,
            )
        }
    }
}
