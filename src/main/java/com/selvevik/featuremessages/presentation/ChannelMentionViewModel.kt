/*
 * Drives the channel mention picker through ChannelState updates. On creation it loads the channel
 * mentions, and later it searches them by the text it receives. FindChannel and CloseChannelDialog
 * arrive as InMessagesExternalAction through the transformer. Blank text opens the dialog, and any
 * other text starts a search. When the user picks a channel, hold sends it outward as
 * OutChannelExternalAction.OutSelectChannel.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.featuremessages.domain.LoadChannelMentionsUseCase
import com.selvevik.featuremessages.domain.SearchChannelMentionByQueryUseCase
import com.selvevik.featuremessages.presentation.mapper.UiMapper
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class ChannelMentionViewModel(
    transformer: Transformer,
    private val uiMapper: UiMapper,
    loadChannelMentionsUseCase: LoadChannelMentionsUseCase,
    private val searchChannelMentionByQueryUseCase: SearchChannelMentionByQueryUseCase
) : BaseComponentViewModel<InMessagesExternalAction, OutChannelExternalAction, ChannelAction, ChannelState>(
    transformer, InMessagesExternalAction::class,
    loadChannelMentionsUseCase, searchChannelMentionByQueryUseCase) {

    init {
        // This is called before the initial load is started.
        super.observeTransformerAction()

        // An empty result leaves the state unchanged, and errors are ignored, so in both cases no
        // ChannelList is published.
        loadChannelMentionsUseCase.execute(
            request = Unit,
            onSuccess = { channelList ->
                if (channelList.isNotEmpty()) {
                    updateState(
                        ChannelState.ChannelList(
                            uiMapper.toChannelMentionUiModel(
                                channelList
                            )
                        )
                    )
                }
            },
            onError = { }
        )
    }

    /**
     * Only FindChannel and CloseChannelDialog are handled here; every other
     * InMessagesExternalAction, such as SendMessage or FindMention, falls through to Unit.
     */
    override fun handleExternalAction(action: InMessagesExternalAction) {
        when (action) {
            is InMessagesExternalAction.FindChannel -> {
                // Blank text such as "  " opens the dialog without a search, while text such as
                // "ne" is searched as given.
                if (action.channelText.isNotBlank()) {
                    searchChannelByQuery(action.channelText)
                } else {
                    updateState(ChannelState.OpenChannelDialog)
                }
            }
            is InMessagesExternalAction.CloseChannelDialog -> {
                updateState(ChannelState.CloseChannelDialog)
            }
            else -> Unit
        }
    }

    override fun hold(action: ChannelAction) {
        when (action) {
            is ChannelAction.SelectChannel -> {
                Timber.d("Input: Select channel = $action")
                // Only the id and value are forwarded; this step does not change the picker's own
                // state.
                forwardExternalAction(OutChannelExternalAction.OutSelectChannel(action.channelId, action.channelValue))
            }
        }
    }

    /**
     * Every outcome updates the state: matches become SearchChannelList, while an empty result or
     * an error sends CloseChannelDialog.
     */
    private fun searchChannelByQuery(query: String) {
        searchChannelMentionByQueryUseCase.execute(
            request = SearchChannelMentionByQueryUseCase.Request(query),
            onSuccess = { channelList ->
                if (channelList.isNotEmpty()) {
                    updateState(
                        ChannelState.SearchChannelList(
                            uiMapper.toSearchChannelMentionUiModel(
                                channelList
                            )
                        )
                    )
                } else {
                    updateState(ChannelState.CloseChannelDialog)
                }
            },
            onError = {
                updateState(ChannelState.CloseChannelDialog)
            }
        )
    }
}
