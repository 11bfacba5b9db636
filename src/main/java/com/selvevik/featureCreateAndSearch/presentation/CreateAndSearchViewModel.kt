/*
 * Drives the create-and-search screen. It first sets a state with isSearching false, then fills
 * recentlyFound from the recent-items use case, mapping each item for display. hold dispatches
 * each VmAction. Queries switch between recent and searching mode, open actions get a joined
 * counter id and open that chat through the router, and clear goes to the clear use case. Every
 * state change copies currentState, so nothing changes while it is null.
 */
package com.selvevik.featureCreateAndSearch.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase
import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByUserIdUseCase
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel
import com.selvevik.featureCreateAndSearch.domain.ClearRecentlyFoundItemsUseCase
import com.selvevik.featureCreateAndSearch.domain.GetRecentlyFoundItemsUseCase
import com.selvevik.featureCreateAndSearch.domain.SearchUseCase
import com.selvevik.featureCreateAndSearch.presentation.mapper.mapFoundItem
import com.selvevik.shareui.UniqCounterId
import javax.inject.Inject

class CreateAndSearchViewModel @Inject constructor(
    private val searhUserCase: SearchUseCase,
    getRecentlyFoundItemsUseCase: GetRecentlyFoundItemsUseCase,
    private val getJoinedCounterUniqIdByUserIdUseCase: GetJoinedCounterUniqIdByUserIdUseCase,
    private val getJoinedCounterUniqIdByGroupIdUseCase: GetJoinedCounterUniqIdByGroupIdUseCase,
    private val clearRecentlyFoundItemsUseCase: ClearRecentlyFoundItemsUseCase,
) : BaseViewModel<VmAction, VmState>(
    searhUserCase,
    getRecentlyFoundItemsUseCase,
    getJoinedCounterUniqIdByUserIdUseCase,
    getJoinedCounterUniqIdByGroupIdUseCase,
    clearRecentlyFoundItemsUseCase
) {
    init {
        // This state must be set before the recent-items call, so the callback's currentState?.let
        // has a state to copy; otherwise the loaded list would be dropped.
        val initState = VmState(isSearching = false)
        updateState(initState)

        getRecentlyFoundItemsUseCase.execute(Unit, { foundItems: List<FoundItemDataModel> ->
            currentState?.let {
                // Only recentlyFound is replaced; isSearching keeps its current value, so a search
                // already in progress stays in searching mode.
                updateState(it.copy(recentlyFound = foundItems.map { item -> mapFoundItem(item) }))
            }
        })
    }

    override fun hold(action: VmAction) {
        when(action) {
            is VmAction.Search -> {
                search(action.query)
            }

            is VmAction.SearchClosed -> {
                showRecent()
            }

            is VmAction.OpenFlowNewChannel -> {
                router.mainRouter.openChannelCreate()
            }

            is VmAction.OpenChatWithUser -> {
                // The user id is turned into a joined counter id, and the chat opens only when the
                // callback delivers it.
                getJoinedCounterUniqIdByUserIdUseCase.execute(GetJoinedCounterUniqIdByUserIdUseCase.Request(action.userId), {
                    router.mainRouter.openChat(UniqCounterId(it))
                })
            }

            is VmAction.OpenChannel -> {
                // Same flow as for a user, but the joined counter id is looked up by the channel
                // id.
                getJoinedCounterUniqIdByGroupIdUseCase.execute(GetJoinedCounterUniqIdByGroupIdUseCase.Request(action.channelId), {
                    router.mainRouter.openChat(UniqCounterId(it))
                })
            }

            is VmAction.ClearRecentlyFound -> {
                // No callback is given and no state changes, so this view model does not empty
                // recentlyFound itself.
                clearRecentlyFoundItemsUseCase.execute(Unit)
            }
        }
    }

    private fun showRecent() {
        currentState?.let {
            updateState(
                it.copy(
                    isSearching = false
                )
            )
        }
    }

    private fun showSearching() {
        currentState?.let {
            updateState(
                it.copy(
                    isSearching = true
                )
            )
        }
    }

    private fun search(query: String) {
        // Even an empty query is sent, with no callback, so results are not stored in this state;
        // only the mode flag changes below.
        searhUserCase.execute(SearchUseCase.Request(query))

        // Only "" returns to recent mode; any other query, even " ", switches to searching.
        if (query.isEmpty()) {
            showRecent()
        } else {
            showSearching()
        }
    }
}
