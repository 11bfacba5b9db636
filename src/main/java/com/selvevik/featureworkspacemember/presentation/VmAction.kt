/*
 * Sealed set of view model actions, so a when over them can be exhaustive.
 */
package com.selvevik.featureworkspacemember.presentation

import com.selvevik.core.base.BaseAction

internal sealed class VmAction: BaseAction() {

    object LoadMembers: VmAction()

    object ChangeAdminSort: VmAction()

    object ApplyDeactivatedFilter: VmAction()

    /**
     * Carries the raw query text.
     */
    data class Search(val query: String): VmAction()

    data class OpenChat(val id: Long): VmAction()

}
