/*
 * Mutable group creation input; inviteLink is the only field without a default.
 */
package com.selvevik.featureGroupCreate.data.model

data class CreateGroupModel(
    var name: String = "",
    var visible: Boolean = false,
    var description: String? = null,
    var imageUrl: String? = null,
    var inviteLink: String,
    var participantIds: List<Long> = listOf()
)
