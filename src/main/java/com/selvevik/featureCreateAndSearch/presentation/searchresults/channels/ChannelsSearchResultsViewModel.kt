/*
 * Channel version of the shared search results view model. It passes the use cases to the base
 * class, maps channel data to UI models and handles taps. Opening a channel first resolves its
 * joined counter id, then records the found channel and opens the chat with that id.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.channels

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase
import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel
import com.selvevik.featureCreateAndSearch.domain.FoundChannelUseCase
import com.selvevik.featureCreateAndSearch.domain.GetChannelsSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.mapper.mapChannel
import com.selvevik.featureCreateAndSearch.presentation.model.ChannelUIModel
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.shareui.UniqCounterId
import toothpick.InjectConstructor

@InjectConstructor
internal class ChannelsSearchResultsViewModel(
    getChannelsSearchResultsUseCase: GetChannelsSearchResultsUseCase,
    private val getJoinedCounterUniqIdByGroupIdUseCase: GetJoinedCounterUniqIdByGroupIdUseCase,
    private val foundChannelUseCase: FoundChannelUseCase
) : SearchResultsViewModel<ChannelDataModel, VmAction>(
    getChannelsSearchResultsUseCase,
    getJoinedCounterUniqIdByGroupIdUseCase,
    foundChannelUseCase
) {

    override fun mapModel(dataModel: ChannelDataModel): ChannelUIModel = mapChannel(dataModel)

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenChannel -> {
                // Both steps run inside the callback, so nothing is recorded or opened until the
                // uniq id is resolved. The found-channel use case runs before navigation.
                getJoinedCounterUniqIdByGroupIdUseCase
                    .execute(GetJoinedCounterUniqIdByGroupIdUseCase.Request(action.channelId), { uniqChannelId: Long ->
                        foundChannelUseCase.execute(FoundChannelUseCase.Request(action.channelId))
                        router.mainRouter.openChat(UniqCounterId(uniqChannelId))
                    })
            }
        }
    }
}
