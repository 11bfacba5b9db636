/*
 * Immutable chat data in which id and visible are required, while description, image, invite link,
 * name and Group type may be null.
 */
package com.selvevik.featureSettingsProfile.data.model

import com.selvevik.db.entity.group.Group

data class ChatDataModel(
    val id: Long,
    val description: String?,
    val image: String?,
    val inviteLink: String?,
    val name: String?,
    val type: Group.Type?,
    val visible: Boolean,
)
