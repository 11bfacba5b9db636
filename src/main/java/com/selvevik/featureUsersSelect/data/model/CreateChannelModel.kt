/*
 * Holds the fields used to create a channel. The repository overwrites participantIds with the
 * selected members before sending.
 */
package com.selvevik.featureUsersSelect.data.model

data class CreateChannelModel(var name: String = "",
                              var visible: Boolean = false,
                              var description: String? = null,
                              var imageUrl: String? = null,
                              var inviteLink: String,
                              var participantIds: List<Long> = listOf()) {
}
