/*
 * Holds a group's fields as read from the database for this feature; apart from id and visible,
 * every field may be null.
 */
package com.selvevik.featureChatEdit.data.model

import com.selvevik.db.entity.group.Group

data class ChatDataModel(
        val id: Long,
        val description: String?,
        val image: String?,
        val inviteLink: String?,
        val name: String?,
        val type: Group.Type?,
        val visible: Boolean
)
