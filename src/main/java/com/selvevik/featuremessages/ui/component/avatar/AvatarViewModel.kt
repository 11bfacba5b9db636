/*
 * Handles avatar actions: a click opens that user's profile dialog for the given chat through the
 * router.
 */
package com.selvevik.featuremessages.ui.component.avatar

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import toothpick.InjectConstructor

@InjectConstructor
class AvatarViewModel : BaseViewModel<VmAction, BaseState>() {

    override fun hold(action: VmAction) {
        when (action) {
            is AvatarClick -> {
                router.dialogRouter.showUserProfileFromChannel(action.userId, action.chatId)
            }
        }
    }
}
