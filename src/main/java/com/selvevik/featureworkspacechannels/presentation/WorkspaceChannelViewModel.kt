/*
 * Drives the workspace channels screen: it loads public channels, groups them under letter
 * headers, runs searches, and opens or joins a channel. Actions arrive through hold and go to use
 * cases whose callbacks push a VmState or an error. Opening a channel fetches its counter first,
 * and a join happens only for groups the user is not in.
 */
package com.selvevik.featureworkspacechannels.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase
import com.selvevik.featureContacts.domain.JoinGroupByIdUseCase
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import com.selvevik.featureworkspacechannels.domain.LoadWorkspacePublicChannelByQueryUseCase
import com.selvevik.featureworkspacechannels.domain.LoadWorkspacePublicChannelUseCase
import com.selvevik.featureworkspacechannels.presentation.mapper.UiMapper
import com.selvevik.featureworkspacechannels.presentation.model.CharUiModel
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.DisplayableItem
import toothpick.InjectConstructor

@InjectConstructor
internal class WorkspaceChannelViewModel(
    private val loadWorkspacePublicChannelUseCase: LoadWorkspacePublicChannelUseCase,
    private val loadWorkspacePublicChannelByQueryUseCase: LoadWorkspacePublicChannelByQueryUseCase,
    private val getCounterByGroupIdUseCase: GetCounterByGroupIdUseCase,
    private val joinGroupByIdUseCase: JoinGroupByIdUseCase,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>(
    loadWorkspacePublicChannelUseCase,
    loadWorkspacePublicChannelByQueryUseCase,
    getCounterByGroupIdUseCase,
    joinGroupByIdUseCase
) {
    /**
     * Loading starts when the view model is built, with no action needed from the screen.
     */
    init {
        loadChannels()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadChannels -> loadChannels()
            is VmAction.Search -> loadChannelsByQuery(action.query)
            is VmAction.OpenFlowNewChannel -> router.mainRouter.openChannelCreate()
            is VmAction.OpenChannel -> openChannel(action.groupId)
        }
    }

    /**
     * The full list passes through buildDifferentCharacters, so the screen receives headers mixed
     * in with channels.
     */
    private fun loadChannels() {
        loadWorkspacePublicChannelUseCase.execute(
            request = Unit,
            onSuccess = { updateState(VmState.Channels(buildDifferentCharacters(it))) },
            onError = { updateError(VmState.Error(res = it.descriptionId)) }
        )
    }

    /**
     * Search results are mapped without headers, and the flag is true when nothing matched.
     */
    private fun loadChannelsByQuery(query: String) {
        val params = LoadWorkspacePublicChannelByQueryUseCase.Request(query)
        loadWorkspacePublicChannelByQueryUseCase.execute(
            request = params,
            onSuccess = {
                val list = uiMapper.toChannelUiModel(it)
                updateState(VmState.SearchResults(list, list.isEmpty()))
            },
            onError = { updateError(VmState.Error(res = it.descriptionId)) }
        )
    }

    /**
     * A member goes straight to the chat. Otherwise the group is joined first, and the counter's
     * uniq value is kept as the chat id.
     */
    private fun openChannel(groupId: Long) {
        getCounterByGroupIdUseCase.execute(
            request = GetCounterByGroupIdUseCase.Request(groupId),
            onSuccess = {
                if (!it.isJoined) {
                    joinGroup(groupId, it.uniq)
                } else {
                    router.mainRouter.openChatAndClearBackStack(UniqCounterId(it.uniq))
                }
            },
            onError = { updateError(VmState.Error(res = it.descriptionId)) }
        )
    }

    /**
     * The chat opens only when the join reports true. A false result changes no state.
     */
    private fun joinGroup(groupId: Long, uniqueId: Long) {
        joinGroupByIdUseCase.execute(
            request = JoinGroupByIdUseCase.Request(groupId),
            onSuccess = { joined ->
                if (joined) router.mainRouter.openChatAndClearBackStack(UniqCounterId(uniqueId))
            },
            onError = { updateError(VmState.Error(res = it.descriptionId)) }
        )
    }

    /**
     * Example: "beta", "Apple" and "alpha", all with members, sort to alpha, Apple, beta and yield
     * A, alpha, Apple, B, beta. An empty name sorts first and gets no header, because a missing
     * previous item also counts as '_'.
     */
    private fun buildDifferentCharacters(workspaceChannels: List<WorkspaceChannelData>)
            : List<DisplayableItem> {
        val result = mutableListOf<DisplayableItem>()
        // Sorting ignores case, like the header check below, so each letter gets one header.
        workspaceChannels.filter { it.participantCount > 0 } // hide channels of zero people
            .sortedBy { it.name.lowercase() }
            .forEachWithNext { _, current, previous ->
                val currentChar = current.name.firstOrNull() ?: '_'
                val previousChar = previous?.name?.firstOrNull() ?: '_'
                if (!currentChar.equals(previousChar, ignoreCase = true)) {
                    // Headers are upper case, so a group whose first channel starts with 'a' still
                    // shows 'A'.
                    val allocationChar = currentChar.toUpperCase()
                    result.add(CharUiModel(allocationChar))
                }
                result.add(uiMapper.toChannelUiModel(current))
            }
        return result
    }

    // Passes each element together with the element before it (null for the first one)
    private inline fun <T> List<T>.forEachWithNext(action: (Int, T, T?) -> Unit) {
        // getOrNull turns index -1 into null, so the first element needs no special case.
        forEachIndexed { index, current ->
            val previous = getOrNull(index - 1)
            action.invoke(index, current, previous)
        }
    }
}
