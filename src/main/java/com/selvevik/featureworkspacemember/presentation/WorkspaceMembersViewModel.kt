/*
 * Turns screen actions into lists of workspace members for the UI. hold routes each VmAction to
 * one handler, and each loader calls clearDisposable before starting its use case. A successful
 * load is mapped into a VmState, and a failure becomes VmState.Error carrying the error's titleId.
 * The full member list becomes an alphabetised list with letter headers, while query,
 * admin-or-owner and deactivated results become flat SearchResults. The four use cases are also
 * passed to BaseViewModel.
 */
package com.selvevik.featureworkspacemember.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceAdminOrOwnerMembersUseCase
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceDeactivatedMembersUseCase
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersByQueryUseCase
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersUseCase
import com.selvevik.featureworkspacemember.presentation.mapper.UiMapper
import com.selvevik.featureworkspacemember.presentation.model.CharUiModel
import com.selvevik.shareui.adapter.DisplayableItem

import toothpick.InjectConstructor

@InjectConstructor
internal class WorkspaceMembersViewModel(
    private val loadWorkspaceMembersUseCase: LoadWorkspaceMembersUseCase,
    private val loadWorkspaceMembersByQueryUseCase: LoadWorkspaceMembersByQueryUseCase,
    private val loadWorkspaceAdminOrOwnerMembersUseCase: LoadWorkspaceAdminOrOwnerMembersUseCase,
    private val loadWorkspaceDeactivatedMembersUseCase: LoadWorkspaceDeactivatedMembersUseCase,
    private val uiMapper: UiMapper,
) : BaseViewModel<VmAction, VmState>(
    loadWorkspaceMembersUseCase,
    loadWorkspaceMembersByQueryUseCase,
    loadWorkspaceAdminOrOwnerMembersUseCase,
    loadWorkspaceDeactivatedMembersUseCase
) {


    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadMembers -> loadMembers()
            is VmAction.ChangeAdminSort -> loadAdminOrOwnerMembers()
            is VmAction.ApplyDeactivatedFilter -> loadDeactivatedMembers()
            is VmAction.Search -> loadMembersByQuery(action.query)
            is VmAction.OpenChat -> openNeedProfile(action.id)
        }
    }

    /**
     * OpenChat is handled by showing the user's profile dialog for the given id through the
     * router.
     */
    private fun openNeedProfile(userId: Long) {
        router.dialogRouter.showUserProfile(userId)
    }

    private fun loadMembers() {
        clearDisposable()
        loadWorkspaceMembersUseCase.execute(
            Unit,
            { updateState(VmState.Members(buildDifferentCharacters(it))) },
            { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun loadMembersByQuery(query: String) {
        clearDisposable()
        loadWorkspaceMembersByQueryUseCase.execute(
            LoadWorkspaceMembersByQueryUseCase.Request(query),
            { updateSearchResults(it) },
            { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun loadAdminOrOwnerMembers() {
        clearDisposable()
        loadWorkspaceAdminOrOwnerMembersUseCase.execute(
            Unit,
            { updateSearchResults(it) },
            { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun loadDeactivatedMembers() {
        clearDisposable()
        loadWorkspaceDeactivatedMembersUseCase.execute(
            Unit,
            { updateSearchResults(it) },
            { updateError(VmState.Error(it.titleId)) }
        )
    }

    /**
     * The second SearchResults argument is true only when the mapped list is empty, so a query
     * with no matches yields SearchResults(emptyList, true).
     */
    private fun updateSearchResults(members: List<WorkspaceMemberData>) {
        val list = uiMapper.toWorkspaceMemberUiModel(members)
        updateState(VmState.SearchResults(list, list.isEmpty()))
    }

    // Sorts members by first name and inserts a letter header whenever the first letter changes
    private fun buildDifferentCharacters(workspaceMembers: List<WorkspaceMemberData>) =
        mutableListOf<DisplayableItem>().apply {
            // Names are sorted by their lowercase form so that case does not split a letter group.
            // In plain code-point order "Bob" would sort before "anna".
            val workspaceMemberPartitioned =
                workspaceMembers.sortedBy { it.firstName.lowercase() }
            workspaceMemberPartitioned.forEachWithNext { _, item, previous ->
                val itemChar = item.firstName.firstOrNull() ?: '_'
                val previousChar = previous?.firstName?.firstOrNull() ?: '_'
                // Headers are compared ignoring case and added in upper case. For Anna, alex, Bob
                // the output is A, Anna, alex, B, Bob.
                if (!itemChar.equals(previousChar, ignoreCase = true)) add(CharUiModel(itemChar.uppercaseChar()))
                add(uiMapper.toWorkspaceMemberUiModel(item))
            }
        }

    // Passes each item together with the one before it (null for the first item)
    private inline fun <T> List<T>.forEachWithNext(action: (Int, T, T?) -> Unit) {
        // At index 0, getOrNull(-1) returns null, which supplies the missing previous item.
        forEachIndexed { index, item -> action(index, item, getOrNull(index - 1)) }
    }

}
