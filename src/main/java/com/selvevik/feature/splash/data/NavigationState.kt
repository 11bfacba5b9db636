/*
 * Lists the screens the splash flow can route to; the chat and share targets carry the identifier
 * the next screen needs.
 */
package com.selvevik.feature.splash.data

import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId

sealed class NavigationState {
	data class GoToChat(val uniqCounterId: UniqCounterId): NavigationState()
	data class GoToShare(val shareId: IntentId.ShareId): NavigationState()
	object GoToAuth: NavigationState()
	object GoToAccountCreate: NavigationState()
	object GoToMain: NavigationState()
}
