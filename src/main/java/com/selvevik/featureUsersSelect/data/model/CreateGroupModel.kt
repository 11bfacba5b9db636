/*
 * Holds the same fields as the channel model, for creating a group; inviteLink has no default, so
 * callers must pass it.
 */
package com.selvevik.featureUsersSelect.data.model

data class CreateGroupModel(var name: String = "",
                            var visible: Boolean = false,
                            var description: String? = null,
                            var imageUrl: String? = null,
                            var inviteLink: String,
                            var participantIds: List<Long> = listOf()) {
}
