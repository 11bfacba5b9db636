/*
 * Holds the original sender's id and the display name used in the forward header.
 */
package com.selvevik.featuremessages.ui.component.forward

import com.selvevik.featuremessages.ui.component.username.UserNameUIModel

data class ForwardUIModel(
    val originalSenderId: Long,
    val fromUserName: UserNameUIModel,
)
