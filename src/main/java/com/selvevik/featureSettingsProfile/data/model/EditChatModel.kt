/*
 * Mutable chat edit state in which id and inviteLink have no defaults, name starts empty and
 * visible starts false.
 */
package com.selvevik.featureSettingsProfile.data.model

data class EditChatModel(
    var id: Long,
    var name: String = "",
    var visible: Boolean = false,
    var description: String? = null,
    var imageUrl: String? = null,
    var inviteLink: String
)
