/*
 * Models an own message that joins a file, text, a link and a forwarded part with a status; the
 * identity and ordering values go to the MessageUIModel constructor.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * As a data class, a changed status or component gives an unequal instance.
 */
data class MyFileLinkForwardMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val file: FileUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    val forward: ForwardUIModel,

    override val senderId: Long,

    val status: MessageStatusUIModel,

    ) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Set in the body, so it is always true and left out of equals and copy.
     */
    override val isMy = true

}
