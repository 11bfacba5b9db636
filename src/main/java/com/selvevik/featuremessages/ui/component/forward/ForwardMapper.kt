/*
 * Converts forwarded-message data into the UI model shown by the forward header.
 */
package com.selvevik.featuremessages.ui.component.forward

import com.selvevik.featuremessages.data.model.ForwardDataModel
import com.selvevik.featuremessages.ui.component.username.mapUserName

/**
 * The original sender's id, name, surname and the P2P flag all go to mapUserName to build the
 * displayed name.
 */
fun ForwardDataModel.mapForward(isP2PChat: Boolean) = ForwardUIModel(
    originalSenderId = this.originalSenderId,
    fromUserName = mapUserName(
        this.originalSenderId,
        this.originalSenderName,
        this.originalSenderSurname,
        isP2PChat,
    )
)
