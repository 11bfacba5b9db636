/*
 * Drives the member-mention picker. On creation it loads all member mentions and publishes them as
 * a list headed by a channel-wide entry. External find and close actions from the messages side
 * then either search or change the dialog state. Search results become a SearchMentionList, and
 * the channel entry is prepended only when the typed text occurs within "channel". Empty results
 * with no channel match, or a failed search, close the dialog. A selection is passed outward as
 * OutSelectMention with its id and value; screen changes go through updateState and outbound
 * events through forwardExternalAction.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.domain.LoadMemberMentionsUseCase
import com.selvevik.featuremessages.domain.SearchMemberMentionByQueryUseCase
import com.selvevik.featuremessages.presentation.mapper.UiMapper
import com.selvevik.featuremessages.presentation.model.mention.ChannelMemberMentionUiModel
import com.selvevik.shareui.adapter.DisplayableItem

import timber.log.Timber

import toothpick.InjectConstructor

@InjectConstructor
internal class MemberMentionViewModel(
    transformer: Transformer,
    private val uiMapper: UiMapper,
    loadMemberMentionsUseCase: LoadMemberMentionsUseCase,
    private val searchMemberMentionByQueryUseCase: SearchMemberMentionByQueryUseCase
) : BaseComponentViewModel<InMessagesExternalAction, OutMentionExternalAction, MentionAction, MentionState>(
    transformer = transformer,
    clazz = InMessagesExternalAction::class,
    loadMemberMentionsUseCase,
    searchMemberMentionByQueryUseCase
) {

    init {

        observeTransformerAction()

        // Load errors are swallowed, so on failure no MentionList is published at all.
        loadMemberMentionsUseCase.execute(Unit,
            onSuccess = this::showMentions,
            onError = {}
        )
    }

    override fun handleExternalAction(action: InMessagesExternalAction) {
        when (action) {
            is InMessagesExternalAction.CloseMentionDialog -> updateState(MentionState.CloseMentionDialog)
            is InMessagesExternalAction.FindMention -> {
                // Text that is empty or only whitespace skips the search and reopens the dialog
                // instead.
                if (action.mentionText.isNotBlank()) {
                    searchMentions(action.mentionText)
                } else {
                    updateState(MentionState.OpenMentionDialog)
                }
            }

            else -> {}
        }
    }

    /**
     * SelectMention is the only MentionAction, so this when needs no else branch.
     */
    override fun hold(action: MentionAction) {
        when (action) {
            is MentionAction.SelectMention -> {
                Timber.d("Input: Select mention = $action")
                forwardExternalAction(
                    OutMentionExternalAction.OutSelectMention(
                        mentionId = action.mentionId,
                        mentionValue = action.mentionValue
                    )
                )
            }
        }
    }

    /// Fetch data flow

    private fun searchMentions(mentionText: String) {
        // Each non-blank query runs a new search; there is no debounce or cancellation here, so
        // results arrive in whatever order the use case delivers them.
        searchMemberMentionByQueryUseCase.execute(
            request = SearchMemberMentionByQueryUseCase.Request(mentionText),
            onSuccess = { mentionData ->
                val needAddChannelMemberMention =
                    CHANNEL_MEMBER_MENTION_NAME.contains(mentionText)
                if (mentionData.isEmpty() && !needAddChannelMemberMention) {
                    updateState(MentionState.CloseMentionDialog)
                } else {
                    showSearchMentions(mentionData, needAddChannelMemberMention)
                }
            },
            onError = {
                updateState(MentionState.CloseMentionDialog)
            }
        )
    }

    private fun showMentions(mentions: List<MemberMentionData>) {
        val mentionUiModels = mutableListOf<DisplayableItem>().apply {
            // The channel-wide entry always leads the initial list, even when the member list is
            // empty.
            add(ChannelMemberMentionUiModel(CHANNEL_MEMBER_MENTION_ID))
            addAll(mentions.map(transform = uiMapper::toMemberMentionUiModel))
        }
        updateState(MentionState.MentionList(list = mentionUiModels))
    }

    private fun showSearchMentions(
        mentions: List<MemberMentionData>,
        needAddChannelMemberMention: Boolean
    ) {
        val mentionUiModels = mutableListOf<DisplayableItem>().apply {
            // The flag comes from a substring test against "channel": "cha" or "nel" add the
            // entry, while "channels" or "Chan" do not, since the match is case-sensitive.
            if (needAddChannelMemberMention) add(ChannelMemberMentionUiModel(CHANNEL_MEMBER_MENTION_ID))
            addAll(mentions.map(transform = uiMapper::toMemberMentionUiModel))
        }
        updateState(MentionState.SearchMentionList(list = mentionUiModels))
    }

    companion object {
        /**
         * Shared id for the channel-wide entry in both list builders.
         */
        const val CHANNEL_MEMBER_MENTION_ID = -1L
        const val CHANNEL_MEMBER_MENTION_NAME = "channel"
    }
}
