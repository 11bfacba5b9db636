/*
 * Models an own message that joins a file, text and a link with a status, without forward or reply
 * parts; senderId is overridden but not passed to the base constructor.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Data class equality spans all constructor properties, components and status included.
 */
data class MyFileLinkMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val file: FileUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,

    override val senderId: Long,

    val status: MessageStatusUIModel,

    ) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Constant true, and outside equality since it is not a constructor property.
     */
    override val isMy = true

}
