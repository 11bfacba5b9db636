/*
 * Routes external actions between the chat screen's features. Each incoming action is matched by
 * type, converted by the mapper injected for that type, and emitted on the inherited extraAction.
 * Input actions are turned into messages actions. Gallery, member mention and channel mention
 * actions are turned into input actions.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.core.transformer.BaseTransformer
import com.selvevik.featureGallery.presentation.details.MediaOutputAction
import com.selvevik.featureInput.presentation.OutInputExternalAction
import com.selvevik.featuremessages.presentation.OutChannelExternalAction
import com.selvevik.featuremessages.presentation.OutMentionExternalAction
import com.selvevik.featuremessages.presentation.OutMessageExternalAction
import com.selvevik.featuremessages.presentation.OutMessagesExternalAction
import toothpick.InjectConstructor

@InjectConstructor
class InputMessageTransformer(
    private val toMessageMapper: InputToMessageMapper,
    private val toInputMapper: MessagesToInputMapper,
    private val fromMessageMapper: MessageToInputMapper,
    private val fromGalleryMapper: MediaMessageToInputMapper,
    private val fromMemberMentionMapper: MemberMentionToInputMapper,
    private val fromChannelMentionMapper: ChannelMentionToInputMapper
) : BaseTransformer() {

    /**
     * The first matching branch wins, so the order only matters for an action that implements more
     * than one of these types. Any other action is ignored and nothing is emitted.
     */
    override fun forwardExternalAction(action: BaseExternalAction) = when {
        action is OutInputExternalAction -> extraAction.onNext(toMessageMapper(action))
        action is OutMessagesExternalAction -> extraAction.onNext(toInputMapper(action))
        action is OutMessageExternalAction -> extraAction.onNext(fromMessageMapper(action))
        action is MediaOutputAction -> extraAction.onNext(fromGalleryMapper(action))
        action is OutMentionExternalAction -> extraAction.onNext(fromMemberMentionMapper(action))
        action is OutChannelExternalAction -> extraAction.onNext(fromChannelMentionMapper(action))
        else -> {
        }
    }
}
