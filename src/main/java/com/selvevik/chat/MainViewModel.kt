/*
 * Turns each MainAction into navigation through the inherited router. StartFragment opens the
 * splash screen with the intent id, and OpenSignInViaLink opens invite-link auth. OpenChats opens
 * the chats list, and OpenChat opens that list before opening one chat. No fields are kept here.
 */
package com.selvevik.chat

import com.selvevik.core.base.BaseViewModel
import toothpick.InjectConstructor

@InjectConstructor
class MainViewModel : BaseViewModel<MainAction, MainState>() {
    override fun hold(action: MainAction) {
        when (action) {
            is MainAction.StartFragment -> {
                router.mainRouter.openSplashScreen(intentId = action.intentId)
            }
            is MainAction.OpenSignInViaLink -> {
                router.authRouter.openAuthByInviteLink(inviteLink = action.inviteCode)
            }
            is MainAction.OpenChats -> {
                router.mainRouter.openChats()
            }
            is MainAction.OpenChat -> {
                // First open Chats screen
                router.mainRouter.openChats()

                router.mainRouter.openChat(
                    uniqCounterId = action.uniqCounterId
                )
            }
        }
    }
}
