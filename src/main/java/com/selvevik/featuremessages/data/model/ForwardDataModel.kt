/*
 * Names the original sender of a forwarded message; the surname may be null.
 */
package com.selvevik.featuremessages.data.model

data class ForwardDataModel(
    val originalSenderId: Long,
    val originalSenderName: String,
    val originalSenderSurname: String?,
)
