/*
 * Accepts an item for the member row only when it is a WorkspaceMemberUiModel, ignoring the
 * surrounding list and the position.
 */
package com.selvevik.featureworkspacemember.presentation

import com.selvevik.featureworkspacemember.presentation.model.WorkspaceMemberUiModel

object WorkspaceMembersFragmentMemberDelegateInlinedAdapterDelegateLayoutContainerClosure :
    (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: List<Any>,
        position: Int
    ): Boolean =
        item is WorkspaceMemberUiModel
}
