/*
 * Builds forward sender details from a stored user: id, first name as name and last name as
 * surname.
 */
@file:JvmName("ForwardMapperKt")

package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.user.User
import com.selvevik.featuremessages.data.model.ForwardDataModel

fun mapForward(user: User): ForwardDataModel = ForwardDataModel(
    originalSenderId = user.id,
    originalSenderName = user.firstName,
    originalSenderSurname = user.lastName
)
