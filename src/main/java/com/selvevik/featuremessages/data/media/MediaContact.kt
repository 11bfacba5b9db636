/*
 * Describes a shared contact, where only firstName and phoneNumber are required.
 */
package com.selvevik.featuremessages.data.media

data class MediaContact(
    val firstName: String,
    val phoneNumber: Long,
    val lastName: String?,
    val photo: String?,
    val userId: Long?,
    val isHaveContact: Boolean = false
)
