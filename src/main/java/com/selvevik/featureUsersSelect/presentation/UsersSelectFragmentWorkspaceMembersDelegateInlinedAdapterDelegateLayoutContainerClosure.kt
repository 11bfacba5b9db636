/*
 * Matches items for the workspace member delegate: it returns true for any MemberUiModel, and the
 * list and position go unused.
 */
package com.selvevik.featureUsersSelect.presentation

import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel

object UsersSelectFragmentWorkspaceMembersDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is MemberUiModel
    }
}
