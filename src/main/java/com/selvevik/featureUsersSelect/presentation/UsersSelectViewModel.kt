/*
 * Turns screen actions into use case calls and pushes the results out as states: members grouped
 * under letter headers, search results and the selected members. hold is the single entry point.
 * InitData must arrive before CreateChannel or AddMembers, because both read initData. A toggle
 * returns both all members and the selected ones, and the selected ids are cached here for opening
 * group creation.
 */
package com.selvevik.featureUsersSelect.presentation

import android.os.Bundle
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureUsersSelect.data.model.MemberData
import com.selvevik.featureUsersSelect.domain.AddUsersUseCase
import com.selvevik.featureUsersSelect.domain.CreateChannelUseCase
import com.selvevik.featureUsersSelect.domain.CreateGroupUseCase
import com.selvevik.featureUsersSelect.domain.LoadMembersUseCase
import com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase
import com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase
import com.selvevik.featureUsersSelect.presentation.model.CharUiModel
import com.selvevik.featureUsersSelect.presentation.model.InitDataModel
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import javax.inject.Inject

internal class UsersSelectViewModel @Inject constructor(
    private val toggleSelectUserUseCase: ToggleSelectUserUseCase,
    private val createChannelUseCase: CreateChannelUseCase,
    private val createGroupUseCase: CreateGroupUseCase,
    private val addUsersUseCase: AddUsersUseCase,
    private val loadMembersUseCase: LoadMembersUseCase,
    private val searchMemberByQueryUseCase: SearchMemberByQueryUseCase,
    private val mapper: EntityToUiMapper<MemberData, MemberUiModel>
) : BaseViewModel<VmAction, VmState>(
    toggleSelectUserUseCase,
    addUsersUseCase,
    loadMembersUseCase,
    searchMemberByQueryUseCase
) {
    /**
     * Set only by the InitData action, so reading it in doCreateChannel or doAddMembers before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var initData: InitDataModel
    /**
     * Replaced as a whole after each successful toggle and empty until the first one.
     */
    private var selectedUsersIds: List<Long> = ArrayList()

    /**
     * Each action goes to exactly one handler, and InitData only stores its data without pushing
     * any state.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.InitData -> initData = action.initData
            is VmAction.LoadWorkspaceMembers -> loadWorkspaceMembers()
            is VmAction.Search -> doLocalSearch(action.query)
            is VmAction.SelectItem -> doSelectItem(action.userId)
            is VmAction.OpenGroupCreate -> doOpenGroupCreate()
            is VmAction.CreateChannel -> doCreateChannel()
            is VmAction.AddMembers -> doAddMembers()
        }
    }

    /**
     * Unit is the request. On success the full list is rebuilt with letter headers, and on failure
     * the error's titleId is reported.
     */
    private fun loadWorkspaceMembers() = loadMembersUseCase.execute(
        Unit,
        {
            updateState(
                VmState.MemberData(
                    buildDifferentCharacters(it),
                )
            )
        }, { updateError(VmState.Error(it.titleId)) }
    )

    private fun doLocalSearch(query: String) = searchMemberByQueryUseCase.execute(
        SearchMemberByQueryUseCase.Request(query),
        {
            // Members that map to null are dropped, and visibility is true exactly when nothing
            // matched, so a query with no hits gives an empty list and true.
            val searchResults = mapper.toUi(it).filterNotNull()
            updateState(
                VmState.SearchResults(
                    list = searchResults,
                    visibility = searchResults.isEmpty()
                )
            )
        }, { updateError(VmState.Error(it.titleId)) }
    )

    private fun doSelectItem(userId: Long) =
        toggleSelectUserUseCase.execute(
            ToggleSelectUserUseCase.Request(userId),
            {
                // The grouped full list is pushed before the selected members, and the ids are
                // cached last, after both states are out.
                updateState(
                    VmState.MemberData(
                        buildDifferentCharacters(it.allMembers),
                    )
                )
                updateState(
                    VmState.SelectedMembers(mapper.toUi(it.selectedMembers).filterNotNull())
                )
                selectedUsersIds = it.selectedMembers.map { member -> member.userId }

            },
            { updateError(VmState.Error(it.titleId)) }
        )

    /**
     * Passes the ids cached by the last successful toggle, so it gets an empty list if nothing was
     * ever selected.
     */
    private fun doOpenGroupCreate() = router.mainRouter.openGroupCreate(selectedUsersIds)

    private fun doCreateChannel() {
        // The progress dialog is closed in both callbacks before navigating or reporting, so it
        // stays on screen only while the request runs.
        router.dialogRouter.showProgressDialog()
        createChannelUseCase.execute(
            CreateChannelUseCase.Request(
                name = initData.name,
                visible = initData.visible,
                description = initData.description,
                imageUrl = initData.imageUrl,
                inviteLink = initData.inviteLink
            ),
            {
                router.closeDialog()
                router.mainRouter.openChatAndClearBackStack(it)
            },
            {
                router.closeDialog()
                updateError(VmState.Error(it.titleId))
            }
        )
    }

    private fun doCreateGroup() {
        router.dialogRouter.showProgressDialog()
        createGroupUseCase.execute(
            CreateGroupUseCase.Request(
                name = initData.name,
                visible = initData.visible,
                description = initData.description,
                imageUrl = initData.imageUrl,
                inviteLink = initData.inviteLink
            ),
            {
                router.closeDialog()
                router.mainRouter.openChatAndClearBackStack(it)
            },
            {
                router.closeDialog()
                updateError(VmState.Error(it.titleId))
            }
        )
    }

    private fun doAddMembers() =
        addUsersUseCase.execute(
            AddUsersUseCase.Request(
                chatId = initData.chatId ?: 0L
            ),
            { router.backWithResult(ResultCode.ResultOk, Bundle()) },
            { updateError(VmState.Error(it.titleId)) }
        )

    /**
     * Builds the member list with live members sorted by first name, and puts an uppercase letter
     * header before each run that shares a first letter.
     */
    private fun buildDifferentCharacters(members: List<MemberData>): List<DisplayableItem> {
        val returnList = mutableListOf<DisplayableItem>()
        // Deleted members are dropped before sorting, so they get neither a row nor a header. The
        // sort ignores case, so "adam" sorts before "Zoe".
        val sortedMembers = members.filter { !it.isDeleted }.sortedBy { it.firstName.lowercase() }
        sortedMembers.forEachWithNext { index, current, next ->
            val previousChar = next?.firstName?.firstOrNull() ?: '_'
            // Empty first names sort to the front, and their '_' matches the '_' used when there
            // is no previous member, so those rows get no header.
            val currentChar = current.firstName.firstOrNull() ?: '_'

            // A letter header starts every run of names with a new first letter
            if (!currentChar.equals(previousChar, true)) {
                val header = CharUiModel(currentChar.uppercaseChar())
                returnList.add(header)
            }

            // Members that the mapper maps to null get no row.
            mapper.toUi(current)?.let { returnList.add(it) }
        }

        return returnList
    }

    // Passes each element together with the element before it
    private fun <T> List<T>.forEachWithNext(action: (index: Int, element: T, nextElement: T?) -> Unit) {
        forEachIndexed { index: Int, element: T ->
            action(index, element, getOrNull(index - 1))
        }
    }


}
