/*
 * Holds the display data for one reply preview: sender name, resolved text, content type, optional
 * image and the replied message's internal id.
 */
package com.selvevik.featuremessages.ui.component.reply

import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.MessageMultiMediaImage

data class ReplyUIModel(
    val userName: UserNameUIModel,
    val text: StringResources,
    val type: Type,
    val replyImage: MessageMultiMediaImage?,
    val internalRepliedMessageId: Long,
) {

    /**
     * Each value matches a ReplyDataModel.Type of the same name through toUI.
     */
    enum class Type {
        VIDEO,
        IMAGE,
        FILE,
        OTHER,
        DELETED,
    }
}
