/*
 * Defines the closed set of events the input feature emits outward, separate from its rendered
 * state; each subclass carries only the data its event needs: chosen media paths, a message to
 * reply to or edit, extra text, or a picked user or channel mention.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.featureInput.data.model.EditData
import com.selvevik.featureInput.data.model.MediaOutputPath
import com.selvevik.featureInput.data.model.ReplyData

sealed class InputExternalAction: BaseExternalAction() {

    /**
     * Carries no data, so one shared object instance serves every emission.
     */
    object HideKeyboard : InputExternalAction()
    data class MediaPath (val paths: List<MediaOutputPath>) : InputExternalAction()
    data class ReplyMessage(val replay: ReplyData) : InputExternalAction()
    data class EditMessage(val edit: EditData) : InputExternalAction()
    data class SelectMention(val mentionId: Long, val mentionValue: String) : InputExternalAction()
    data class ExtraMessage(val message: String) : InputExternalAction()
    data class SelectChannelMention(val groupId: Long, val channelValue: String) : InputExternalAction()
}
