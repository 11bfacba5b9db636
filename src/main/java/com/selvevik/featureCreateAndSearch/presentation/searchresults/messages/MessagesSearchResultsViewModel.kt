/*
 * Supplies message search results by plugging a message mapper into the shared search results view
 * model, and handles taps on a result. For ShowMessageInChat it asks a use case for the joined
 * counter id of the message's group. Once that id arrives, it opens the chat through the main
 * router and passes the message id.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase
import com.selvevik.featureCreateAndSearch.data.model.MessageDataModel
import com.selvevik.featureCreateAndSearch.domain.GetMessagesSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.mapper.mapMessage
import com.selvevik.featureCreateAndSearch.presentation.model.MessageUIModel
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.shareui.UniqCounterId
import toothpick.InjectConstructor

@InjectConstructor
internal class MessagesSearchResultsViewModel(
    getMessagesSearchResultsUseCase: GetMessagesSearchResultsUseCase,
    private val getJoinedCounterUniqIdByGroupIdUseCase: GetJoinedCounterUniqIdByGroupIdUseCase
) : SearchResultsViewModel<MessageDataModel, VmAction>(
    getMessagesSearchResultsUseCase,
    getJoinedCounterUniqIdByGroupIdUseCase
) {
    /**
     * Converts each data model into the UI model that the fragment's adapter displays.
     */
    override fun mapModel(dataModel: MessageDataModel): MessageUIModel =
        mapMessage(dataModel)

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ShowMessageInChat -> {
                // The chat opens only inside the callback, so nothing happens until the use case
                // delivers the resolved id for the group.
                getJoinedCounterUniqIdByGroupIdUseCase.execute(
                    GetJoinedCounterUniqIdByGroupIdUseCase.Request(action.groupId),
                {
                    router.mainRouter.openChat(
                        UniqCounterId(it),
                        null,
                        action.messageId
                    )
                })
            }
        }
    }
}
