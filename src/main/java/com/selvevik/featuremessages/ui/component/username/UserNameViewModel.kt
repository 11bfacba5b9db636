/*
 * Handles actions from the sender name component. A UserNameClick opens the user profile dialog
 * through the inherited router, using the click's userId and chatId.
 */
package com.selvevik.featuremessages.ui.component.username

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel

import toothpick.InjectConstructor

@InjectConstructor
class UserNameViewModel : BaseViewModel<VmAction, BaseState>() {

    override fun hold(action: VmAction) {
        when (action) {
            is UserNameClick -> router.dialogRouter.showUserProfileFromChannel(action.userId, action.chatId)
        }
    }
}
