/*
 * Converts a stored user into a sender model, setting isMe when the user's id equals myUserId.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.user.User
import com.selvevik.featuremessages.data.model.SenderDataModel

fun mapSender(user: User, myUserId: Long) = SenderDataModel(
        id = user.id,
        isMe = user.id == myUserId,
        name = user.firstName,
        surname = user.lastName,
        avatar = user.photo
)
