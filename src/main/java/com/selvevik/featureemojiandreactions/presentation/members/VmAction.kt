/*
 * Two actions for the members screen: load members by their ids, or open one member's profile.
 */
package com.selvevik.featureemojiandreactions.presentation.members

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class LoadReactionMembers(val memberIds: List<Long>) : VmAction()
    data class OpenMemberProfile(val userId: Long) : VmAction()
}
