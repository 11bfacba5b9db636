/*
 * Actions the participants screen sends to its view model: the objects carry no data, and the rest
 * carry a user id or an optional search query.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object InvalidateParticipants : VmAction()
    data class OpenUserProfile(val userId: Long) : VmAction()
    data class OpenParticipantMenu(val userId: Long) : VmAction()
    data class SearchParticipants(val query: String? = null) : VmAction()
    object AddParticipants : VmAction()
}
