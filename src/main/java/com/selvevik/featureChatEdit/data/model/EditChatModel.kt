/*
 * Holds the edited chat values to be sent to the server; id and inviteLink must be supplied, and
 * the other fields have defaults.
 */
package com.selvevik.featureChatEdit.data.model

data class EditChatModel(
        var id: Long,
        var name: String = "",
        var visible: Boolean = false,
        var description: String? = null,
        var imageUrl: String? = null,
        var inviteLink: String
)
