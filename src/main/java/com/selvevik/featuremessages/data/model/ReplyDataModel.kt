/*
 * Describes a replied-to message: its id, sender, position, optional text and image, author name
 * and surname, file name and a coarse Type.
 */
package com.selvevik.featuremessages.data.model

import com.selvevik.featuremessages.data.model.message.MessageDataModel

data class ReplyDataModel(
    val id: MessageDataModel.MessageId,
    val senderId: Long,
    val internalId: Long,
    val position: Long,
    val text: String?,
    val type: Type,
    val replyImage: String?,
    val name: String,
    val surname: String?,
    val fileName: String?
) {

    enum class Type {
        VIDEO,
        IMAGE,
        FILE,
        OTHER,
        DELETED
    }
}
